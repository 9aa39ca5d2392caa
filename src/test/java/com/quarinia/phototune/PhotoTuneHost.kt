/*
 * Runs as a single test so it can be started like any other, and writes an indented list of each
 * screen's visible text and named images to standard out. The launch intent comes from the package
 * manager, so the manifest supplies the intent, while the code builds SplashActivity itself.
 */
package com.quarinia.phototune

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.quarinia.phototune.module.SplashActivity
import com.quarinia.phototune.module.canvas.AddImageActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host that starts PhotoTune under Robolectric, as the README says: it launches the launcher
 * activity, grants the storage permission that it asks for, follows it to the home screen and
 * prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoTuneHost {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        show(splash)
        val request = shadowOf(splash).lastRequestedPermission
        println("Asked for: ${request.requestedPermissions.joinToString()} - granting")
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        // Granting on the shadow application makes later permission checks pass. The callback is
        // then called directly with one GRANTED result.
        splash.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)
        )
        // Gives the splash time to start its next screen, whose intent then builds the home
        // activity.
        idle(1000)
        val next = shadowOf(app).nextStartedActivity
        show(Robolectric.buildActivity(AddImageActivity::class.java, next).setup().get())
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        print(activity.window.decorView, "  ")
    }

    private fun print(view: View, indent: String) {
        // Skips invisible and gone views together with all their children.
        if (view.visibility != View.VISIBLE) return
        // TextView is checked first so buttons print their text. ImageViews need an id because
        // their resource entry name is printed. Group children print at the same indent, so the
        // output stays flat.
        when (view) {
            is TextView -> if (view.text.isNotEmpty()) println("$indent${view.text}")
            is ImageView -> if (view.drawable != null && view.id != View.NO_ID) {
                println("$indent[image ${view.resources.getResourceEntryName(view.id)}]")
            }
            is ViewGroup -> for (i in 0 until view.childCount) print(view.getChildAt(i), indent)
        }
    }
}
