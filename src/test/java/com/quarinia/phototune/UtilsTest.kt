/*
 * Tests Utils against the fake gallery photo and the app's raw filter and effect resources: the
 * orientation lookup, the oriented image decode, and the parsed filter and effect lists.
 */
package com.quarinia.phototune

import android.net.Uri
import com.quarinia.phototune.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun orientationComesFromTheSingleRowOrIsUpright() {
        val photo = galleryPhoto(40, 20, 0)
        assertEquals(0, Utils.getOrientation(app, photo))
        val image = Utils.getCorrectlyOrientedImage(app, photo)!!
        assertEquals(40 to 20, image.width to image.height)
        // A URI with no registered cursor still gives 0, the upright default.
        assertEquals(0, Utils.getOrientation(app, Uri.parse("content://gallery.example/photos/unknown")))
    }

    @Test
    fun readsFilterAndEffectSchemasFromRaw() {
        val filters = Utils.returnFilterList(app)
        assertEquals(listOf("Mono", "Blush"), filters.map { it.name })
        assertEquals(listOf(false, true), filters.map { it.isPremium })
        // A filter's image name maps to an android.resource URI built from the package and the
        // drawable name.
        assertEquals("android.resource://com.quarinia.phototune/drawable/blush01", filters[1].urls["blush01.png"])
        assertEquals(listOf("@blend sl dark_red_1.png 100", "@blend ol grain_1.png 80"), Utils.returnEffectList(app).map { it.config })
    }
}
