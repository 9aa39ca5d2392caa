/*
 * Robolectric tests of the premium purchase screen. They cover its pages list from the store and
 * its auto-scrolling, the plan radio buttons and the texts they switch, the start button before
 * prices are known, and the unpaid result it hands back to the canvas.
 */
package com.quarinia.phototune

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarinia.phototune.custom.AutoScrollRecyclerView
import com.quarinia.phototune.module.payment.PaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {

    /**
     * Set up afresh for each test, since JUnit makes a new instance per test.
     */
    private val payment = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()

    private fun <T : View> view(id: Int): T = payment.findViewById<T>(id)!!

    @Test
    fun listsStorePagesAndScrollsThemByItselfInALoop() {
        // Lets the store's pages arrive before the list is read.
        idle(100)
        val pager = view<AutoScrollRecyclerView>(R.id.pager)
        val manager = pager.layoutManager as LinearLayoutManager
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals("Every premium filter", pager.getChildAt(0).findViewById<TextView>(R.id.title)!!.text)
        // Each 3000 ms step matches AutoScrollRecyclerView's interval, so one step moves one page.
        // After the third page the list starts again at 0, which needs loop enabled.
        val shown = (0 until 3).map {
            idle(3000)
            manager.findFirstCompletelyVisibleItemPosition()
        }
        assertEquals(listOf(1, 2, 0), shown)
    }

    @Test
    fun plansSwitchCheckedPlanAndTexts() {
        view<View>(R.id.monthPlan).performClick()
        assertTrue(view<RadioButton>(R.id.monthButton).isChecked)
        assertFalse(view<RadioButton>(R.id.oneTimeText).isChecked)
        // The monthly plan shows the free trial text and hides the hot label, which only the
        // one-time plan shows.
        assertEquals("Start Free Trial", view<TextView>(R.id.startButton).text)
        assertEquals(View.GONE, view<View>(R.id.hottext).visibility)
        view<View>(R.id.yearButton).performClick()
        assertTrue(view<RadioButton>(R.id.yearButton).isChecked)
        assertFalse(view<RadioButton>(R.id.monthButton).isChecked)
        view<View>(R.id.oneTimeText).performClick()
        assertTrue(view<RadioButton>(R.id.oneTimeText).isChecked)
        assertFalse(view<RadioButton>(R.id.yearButton).isChecked)
        assertEquals("Continue", view<TextView>(R.id.startButton).text)
        assertEquals(View.VISIBLE, view<View>(R.id.hottext).visibility)
    }

    @Test
    fun startWithoutPricesAsksToWait() {
        view<View>(R.id.startButton).performClick()
        // With no prices loaded yet, start only shows this toast.
        assertEquals("Please wait for some time", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun closeFromCanvasReturnsUnpaidAndCanvasSaysSo() {
        val canvas = startCanvas()
        canvas.binding.paymentLogoTextButton.performClick()
        val opened = shadowOf(canvas).nextStartedActivityForResult.intent
        assertEquals(PaymentActivity::class.java.name, opened.component!!.className)
        // Started with the intent the canvas sent, as the system would have started it.
        val fromCanvas = Robolectric.buildActivity(PaymentActivity::class.java, opened).setup().get()
        fromCanvas.findViewById<View>(R.id.close)!!.performClick()
        val result = shadowOf(fromCanvas)
        assertTrue(fromCanvas.isFinishing)
        // The default passed here is true, so reading false proves the extra was set.
        assertEquals(false, result.resultIntent.getBooleanExtra("isPaid", true))
        // Hands the payment result back to the canvas, whose result handling shows the failure
        // toast.
        shadowOf(canvas).receiveResult(opened, result.resultCode, result.resultIntent)
        assertEquals("Payment Unsuccessful", ShadowToast.getTextOfLatestToast())
    }
}
