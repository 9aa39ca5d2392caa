// Stand-in for the org.wysaid GPU image library's view (not served here), a native OpenGL renderer
// that is not rebuilt: a plain view that shows the bitmap it is given and keeps the filter config
// and intensities, without applying them.
package org.wysaid.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import org.wysaid.nativePort.CGENativeLibrary

class ImageGLSurfaceView(context: Context) : ImageView(context) {

    fun interface OnSurfaceCreatedCallback {
        fun surfaceCreated()
    }

    fun interface QueryResultBitmapCallback {
        fun get(bmp: Bitmap?)
    }

    private var surfaceCreatedCallback: OnSurfaceCreatedCallback? = null

    var filterConfig = ""
        private set
    var filterIntensity = 1f
        private set
    val filterIntensities = HashMap<Int, Float>()

    fun setSurfaceCreatedCallback(callback: OnSurfaceCreatedCallback?) {
        surfaceCreatedCallback = callback
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        surfaceCreatedCallback?.surfaceCreated()
    }

    fun setFilterWithConfig(config: String) {
        filterConfig = config
        filterIntensities.clear()
        CGENativeLibrary.loadImagesOf(config)
    }

    fun setFilterIntensity(intensity: Float) {
        filterIntensity = intensity
    }

    fun setFilterIntensityForIndex(intensity: Float, index: Int) {
        filterIntensities[index] = intensity
    }

    fun requestRender() {
        invalidate()
    }

    /**
     * Hands back the bitmap that the view shows, or null before it is given one.
     */
    fun getResultBitmap(callback: QueryResultBitmapCallback) {
        callback.get((drawable as? BitmapDrawable)?.bitmap)
    }
}
