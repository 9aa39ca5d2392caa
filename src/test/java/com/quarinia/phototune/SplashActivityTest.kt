/*
 * Drives the splash screen through Robolectric and checks four things: its two-font logo, the
 * storage permission request, the delayed jump to AddImageActivity, and the billing receiver it
 * registers. Each test builds a fresh activity. Where timing matters, the test advances the main
 * looper with idle rather than waiting in real time.
 */
package com.quarinia.phototune

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.text.Spanned
import android.widget.TextView
import com.quarinia.phototune.custom.CustomTypefaceSpan
import com.quarinia.phototune.module.SplashActivity
import com.quarinia.phototune.module.canvas.AddImageActivity
import com.quarinia.phototune.utils.CommonPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() runs the lifecycle through resume, so the permission request and any delayed start
     * are already scheduled when a test gets the controller.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup()

    private fun start() = launch().get()

    @Test
    fun showsLogoInTwoFonts() {
        val logo = start().findViewById<TextView>(R.id.logoText)!!.text as Spanned
        assertEquals("PHOTOTUNE", logo.toString())
        val spans = logo.getSpans(0, logo.length, CustomTypefaceSpan::class.java)
        // The spans split the nine letters at 5: 0 to 5 covers "PHOTO" and 5 to 9 covers "TUNE",
        // each in its own typeface.
        assertEquals(listOf(0 to 5, 5 to 9), spans.map { logo.getSpanStart(it) to logo.getSpanEnd(it) })
    }

    @Test
    fun grantedPermissionOpensHomeAfterASecond() {
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        val splash = start()
        // Nothing has started at 900 ms, but the home screen has started by 1100 ms, so the delay
        // falls between the two.
        idle(900)
        assertNull(shadowOf(app).nextStartedActivity)
        idle(200)
        assertEquals(AddImageActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(true, splash.isFinishing)
    }

    @Test
    fun grantInDialogOpensHomeOnce() {
        val controller = launch()
        val request = shadowOf(controller.get()).lastRequestedPermission
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Pausing and resuming after the grant checks that onResume adds no second start to the
        // one the grant began.
        controller.pause().resume()
        idle(1100)
        // This drains every started intent, so a duplicate start would appear as a second list
        // entry.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.mapNotNull { it.component?.className }
        assertEquals(listOf(AddImageActivity::class.java.name), started.toList())
    }

    @Test
    fun deniedPermissionIsToldAndNotAskedAgainOnResume() {
        val controller = launch()
        val splash = controller.get()
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(listOf(WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Storage Permission is denied", ShadowToast.getTextOfLatestToast())
        controller.pause().resume()
        // The same request object means that resuming made no new permission request.
        assertSame(request, shadowOf(splash).lastRequestedPermission)
    }

    @Test
    fun purchaseCheckRunsAndLeavesUnpaid() {
        start()
        val actions = shadowOf(app).registeredReceivers.flatMap { it.intentFilter.actionsIterator().asSequence().toList() }
        // Only the billing purchase-update action is registered, and the preferences still say
        // unpaid.
        assertEquals(listOf("com.android.vending.billing.PURCHASES_UPDATED"), actions)
        assertEquals(false, CommonPreferences.getInstance()!!.isPaid())
    }
}
