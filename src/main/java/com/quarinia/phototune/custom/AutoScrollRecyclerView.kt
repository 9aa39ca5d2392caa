package com.quarinia.phototune.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that moves on to its next item every few seconds once startAutoScroll is called.
 * With loop enabled it starts again from the first item after the last; otherwise it stops there.
 */
class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var loopEnabled = false
    private var currentPosition = 0

    private val scrollToNext = object : Runnable {
        override fun run() {
            val itemCount = adapter?.itemCount ?: 0
            var next = currentPosition + 1
            if (next >= itemCount) {
                if (!loopEnabled || itemCount == 0) {
                    return
                }
                next = 0
            }
            currentPosition = next
            smoothScrollToPosition(next)
            postDelayed(this, SCROLL_INTERVAL_MS)
        }
    }

    fun setLoopEnabled(enabled: Boolean) {
        loopEnabled = enabled
    }

    /**
     * Starts from the first item, as after a new adapter is set.
     */
    fun startAutoScroll() {
        removeCallbacks(scrollToNext)
        currentPosition = 0
        postDelayed(scrollToNext, SCROLL_INTERVAL_MS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(scrollToNext)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val SCROLL_INTERVAL_MS = 3000L
    }
}
