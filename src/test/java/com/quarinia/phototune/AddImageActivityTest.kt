/*
 * Robolectric tests of the home screen that starts a photo edit. Each click is made on a real view
 * of a set-up AddImageActivity, and the test checks the intent it starts or the drawer state it
 * leaves. clickAndGetStarted pairs one click with the next recorded started activity, so each
 * click it makes has to start exactly one activity.
 */
package com.quarinia.phototune

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.quarinia.phototune.module.canvas.AddImageActivity
import com.quarinia.phototune.module.canvas.CanvasActivity
import com.quarinia.phototune.module.policy.PrivacyPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddImageActivityTest {

    /**
     * JUnit makes a new test instance per test, so each test gets a freshly created and resumed
     * activity.
     */
    private val home = Robolectric.buildActivity(AddImageActivity::class.java).setup().get()

    private fun clickAndGetStarted(id: Int): Intent {
        home.findViewById<View>(id)!!.performClick()
        // Takes the oldest started intent not yet read, so a click that starts nothing would hand
        // back an earlier intent or none.
        return shadowOf(home).nextStartedActivity
    }

    /** Lets the drawer's slide run to its end, as the frames that draw it would. */
    private fun settle(drawer: DrawerLayout) {
        idle(1000)
        drawer.computeScroll()
        idle(100)
    }

    @Test
    fun menuOpensDrawerAndCloseClosesIt() {
        // The layout's root, the first child of the content frame, has to be the DrawerLayout or
        // this cast fails.
        val drawer = home.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as DrawerLayout
        home.findViewById<View>(R.id.menu)!!.performClick()
        // Opening is animated, so the check waits until the slide has finished, and closing is
        // settled the same way.
        settle(drawer)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        home.findViewById<View>(R.id.closeNavigation)!!.performClick()
        settle(drawer)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun drawerEntriesStartTheirIntents() {
        assertEquals(PrivacyPolicy::class.java.name, clickAndGetStarted(R.id.privacyPolicy).component!!.className)
        val review = clickAndGetStarted(R.id.review)
        assertEquals("com.android.vending", review.`package`)
        assertEquals("https://play.google.com/store/apps/details?id=com.quarinia.phototune", review.dataString)
        val share = clickAndGetStarted(R.id.share)
        // Share wraps the text intent in a chooser, so the text is read from the wrapped intent
        // under EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Introducing Premium Editing App https://share.example/app", sent.getStringExtra(Intent.EXTRA_TEXT))
        val mail = clickAndGetStarted(R.id.connect)
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@mail.example", mail.dataString)
    }

    @Test
    fun pickedImageOpensCanvas() {
        val pick = clickAndGetStarted(R.id.clickPhoto)
        assertEquals(Intent.ACTION_PICK, pick.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        // Feeds the picker's answer back as if the user chose this image, which makes the activity
        // start the canvas with it.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, Intent().setData(photo))
        val canvas = shadowOf(home).nextStartedActivity
        assertEquals(CanvasActivity::class.java.name, canvas.component!!.className)
        assertEquals(photo, canvas.data)
    }
}
