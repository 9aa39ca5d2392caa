/*
 * Robolectric tests of the editing screen that drive its control panel, seek bar and GL image view
 * the way a user would. They then read back the filter config, intensities and visibilities that
 * result. Filter and effect rows come from the store, so positions here follow the store's order
 * after the fixed first row. Premium rows behave differently for a user who has not paid. row, tap
 * and tune find a list row by adapter position and click inside it.
 */
package com.quarinia.phototune

import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarinia.phototune.module.canvas.dialog.DiscardBottomSheetDialogFragment
import com.quarinia.phototune.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CanvasActivityTest {

    /**
     * Built anew for each test, since JUnit creates one test instance per test method.
     */
    private val canvas = startCanvas()
    private val controls = canvas.binding.imageControlPanel
    private val seekbar = canvas.binding.seekbarPanel
    private val gl get() = canvas.imageGlSurfaceView

    /**
     * A view holder exists only for rows that are laid out, so a position that is off screen fails
     * with a null error.
     */
    private fun row(position: Int): View =
        controls.filterEffectRecycler.findViewHolderForAdapterPosition(position)!!.itemView

    private fun tap(position: Int) = row(position).findViewById<View>(R.id.image)!!.performClick()

    private fun tune(position: Int) = row(position).findViewById<View>(R.id.tuneItem)!!.performClick()

    /**
     * Starts at 1 to skip the fixed Normal row, and lists the store titles in list order.
     */
    private fun titles() = (1 until controls.filterEffectRecycler.adapter!!.itemCount)
        .map { row(it).findViewById<TextView>(R.id.title)!!.text.toString() }

    /**
     * Uses down time and event time 0 and a point at (1, 1), and goes through dispatchTouchEvent
     * so the view's own touch handling receives it.
     */
    private fun touch(action: Int) = gl.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))

    @Test
    fun showsPickedImageTurnedAndOriginalWhileHeld() {
        assertEquals(20 to 40, canvas.mOriginalBitmap.width to canvas.mOriginalBitmap.height)
        // Checks for the same object, not an equal copy: the GL view shows the loaded bitmap
        // itself.
        assertSame(canvas.mOriginalBitmap, (gl.drawable as BitmapDrawable).bitmap)
        touch(MotionEvent.ACTION_DOWN)
        assertEquals(View.VISIBLE, canvas.binding.originalImage.visibility)
        touch(MotionEvent.ACTION_UP)
        assertEquals(View.INVISIBLE, canvas.binding.originalImage.visibility)
    }

    @Test
    fun filtersComeFromStoreAndTapAppliesThem() {
        assertEquals("Normal", row(0).findViewById<TextView>(R.id.title)!!.text)
        assertEquals(listOf("Mono", "Blush", "Kodachrome"), titles())
        val thumbnail = row(1).findViewById<ImageView>(R.id.image)!!
        // Thumbnails load in the background, so the row may have no drawable yet.
        waitUntil { thumbnail.drawable != null }
        assertNotNull(thumbnail.drawable)
        tap(1)
        assertEquals("@adjust saturation 0", gl.filterConfig)
        assertEquals(View.INVISIBLE, canvas.binding.loadingScreen.visibility)
        // Unlike Mono, the Blush config names a file, and the loading screen stays up while that
        // file loads.
        tap(2)
        assertEquals("@adjust lut blush01.png", gl.filterConfig)
        assertEquals(View.VISIBLE, canvas.binding.loadingScreen.visibility)
        // Waits up to five seconds on each thread named image loader. The screen is still shown
        // after those threads end, so hiding it happens later, outside them.
        Thread.getAllStackTraces().keys.filter { it.name == "image loader" }.forEach { it.join(5000) }
        assertEquals(View.VISIBLE, canvas.binding.loadingScreen.visibility)
        waitUntil { canvas.binding.loadingScreen.visibility != View.VISIBLE }
        assertEquals(View.INVISIBLE, canvas.binding.loadingScreen.visibility)
    }

    @Test
    fun premiumFilterForUnpaidUserShowsCrownAndPaymentAndBlocksExport() {
        assertNull(row(1).findViewById<ImageView>(R.id.premiumIcon)!!.drawable)
        // Row 3 is the store's premium filter, so only that row gets a crown drawable.
        assertNotNull(row(3).findViewById<ImageView>(R.id.premiumIcon)!!.drawable)
        tap(3)
        assertEquals(View.VISIBLE, canvas.binding.paymentScreen.visibility)
        assertEquals(View.INVISIBLE, row(3).findViewById<View>(R.id.tuneItem)!!.visibility)
        canvas.binding.download.performClick()
        assertEquals("Please upgrade to Premium for applying changes", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, canvas.binding.exportProgreesLayout.visibility)
    }

    @Test
    fun tuneSetsIntensityAndApplyKeepsWhatCancelDrops() {
        tune(1)
        assertEquals(View.VISIBLE, seekbar.root.visibility)
        assertEquals("Mono", seekbar.controlTitle.text)
        assertEquals(1f, gl.filterIntensity)
        seekbar.controlSeekbar.progress = 40
        // Progress 40 gives 0.4 for this filter, and the label shows the raw progress.
        assertEquals(0.4f, gl.filterIntensity)
        assertEquals("40", seekbar.seekbarValue.text)
        seekbar.close.performClick()
        assertEquals(1f, gl.filterIntensity)
        assertEquals(View.VISIBLE, controls.root.visibility)
        // Closing drops the change: intensity is back at 1 and nothing was added to the filter
        // manager.
        assertEquals(0, canvas.filterManager.returnFilterCount())
        tune(1)
        seekbar.done.performClick()
        // Done stores the config with the leading space that FilterManager.addItem puts before
        // each entry.
        assertEquals(" @adjust saturation 0", canvas.filterManager.returnConfigString())
        assertEquals(View.INVISIBLE, seekbar.root.visibility)
    }

    @Test
    fun effectsComeFromStoreAndOnlyFreeOnesTuneForUnpaidUser() {
        controls.effect.performClick()
        idle(100)
        // The effect tab swaps the same list's rows for the store's effects, and idle lets them
        // load first.
        assertEquals(listOf("Dark Red", "Grain"), titles())
        tune(2)
        assertEquals(View.INVISIBLE, seekbar.root.visibility)
        tap(1)
        tune(1)
        assertEquals(View.VISIBLE, seekbar.root.visibility)
        assertEquals("Dark Red", seekbar.controlTitle.text)
    }

    @Test
    fun tweaksOpenSeekBarAndSetTheirValue() {
        controls.tweak.performClick()
        assertEquals(View.VISIBLE, controls.tweakPanel.visibility)
        // Each entry pairs a tweak button with the title it should show and a reader of the value
        // it sets. The four colour tweaks each own a slot of filterIntensities, while blur and
        // haze share the single filterIntensity.
        val tweaks = listOf(
            Triple(controls.brightness, R.string.brightness) { gl.filterIntensities[0] },
            Triple(controls.contrast, R.string.contrast) { gl.filterIntensities[1] },
            Triple(controls.saturation, R.string.saturation) { gl.filterIntensities[2] },
            Triple(controls.warmth, R.string.warmth) { gl.filterIntensities[3] },
            Triple(controls.blur, R.string.blur) { gl.filterIntensity },
            Triple(controls.haze, R.string.haze) { gl.filterIntensity },
        )
        // Values at progress 100: 1 for brightness, blur and haze, and 3 for contrast, saturation
        // and warmth.
        val atMax = listOf(1f, 3f, 3f, 3f, 1f, 1f)
        tweaks.forEachIndexed { i, (button, title, value) ->
            button.performClick()
            assertEquals(View.VISIBLE, seekbar.root.visibility)
            assertEquals(canvas.getString(title), seekbar.controlTitle.text)
            seekbar.controlSeekbar.progress = 100
            assertEquals(atMax[i], value())
            seekbar.close.performClick()
            assertEquals("", gl.filterConfig)
        }
    }

    @Test
    fun undoTakesBackLastAdjustmentAndRedoBringsItBack() {
        canvas.undo()
        // Undo with nothing applied has to leave the config empty rather than fail.
        assertEquals("", gl.filterConfig)
        controls.brightness.performClick()
        seekbar.done.performClick()
        tap(1)
        tune(1)
        seekbar.done.performClick()
        val both = canvas.filterManager.returnConfigString()
        canvas.binding.undo.performClick()
        // Undo removes only the last entry, the Mono filter. That leaves the brightness tweak's
        // basic config and the unfiltered original bitmap.
        assertEquals(" ${Constants.FILTER_BASIC_CONFIG}", gl.filterConfig)
        assertEquals(1, canvas.filterManager.returnFilterCount())
        assertSame(canvas.mOriginalBitmap, (gl.drawable as BitmapDrawable).bitmap)
        canvas.binding.redo.performClick()
        assertEquals(both, gl.filterConfig)
        // A second redo has nothing left to bring back, so the count stays at two.
        canvas.binding.redo.performClick()
        assertEquals(2, canvas.filterManager.returnFilterCount())
    }

    @Test
    fun exportWritesPngToPicturesAndResetsProgress() {
        canvas.binding.download.performClick()
        assertEquals(View.VISIBLE, canvas.binding.exportProgreesLayout.visibility)
        assertEquals(View.INVISIBLE, canvas.binding.controlPanel.visibility)
        val resolver = canvas.contentResolver
        val columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.RELATIVE_PATH, MediaStore.Images.Media.MIME_TYPE)
        resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("Pictures/PhotoTune", it.getString(1))
            assertEquals("image/png", it.getString(2))
            val uri = android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0))
            val head = resolver.openInputStream(uri)!!.use { s -> s.readBytes().take(4) }
            // Every PNG file starts with the byte 0x89 followed by the letters PNG.
            assertEquals(listOf(0x89, 'P'.code, 'N'.code, 'G'.code).map { b -> b.toByte() }, head)
        }
        // Once the export has finished, the overlay goes away, the panel returns and the saving
        // bar's start margin is back at 0.
        idle(5000)
        assertEquals(View.GONE, canvas.binding.exportProgreesLayout.visibility)
        assertEquals(View.VISIBLE, canvas.binding.controlPanel.visibility)
        val bar = canvas.binding.writeProgressLayout.savingProgress.layoutParams as ConstraintLayout.LayoutParams
        assertEquals(0, bar.marginStart)
    }

    @Test
    fun discardClosesCanvasAndNoKeepsIt() {
        fun sheet(): DiscardBottomSheetDialogFragment? =
            canvas.supportFragmentManager.findFragmentByTag("DISCARD") as DiscardBottomSheetDialogFragment?
        canvas.binding.menu.performClick()
        // Showing a dialog fragment commits asynchronously, so the sheet is looked up by its tag
        // only after the queue has run.
        idle(100)
        sheet()!!.requireView().findViewById<View>(R.id.noTV)!!.performClick()
        idle(100)
        assertNull(sheet())
        assertFalse(canvas.isFinishing)
        canvas.binding.menu.performClick()
        idle(100)
        sheet()!!.requireView().findViewById<View>(R.id.discardTV)!!.performClick()
        assertTrue(canvas.isFinishing)
    }
}
