/*
 * Checks that CustomTypefaceSpan replaces a paint's typeface in both its draw and measure paths.
 * It fakes, through bold text and skew, only the styles the old typeface had but the new one
 * lacks.
 */
package com.quarinia.phototune

import android.graphics.Typeface
import android.text.TextPaint
import com.quarinia.phototune.custom.CustomTypefaceSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomTypefaceSpanTest {

    /** Keeps the fake styles set on it, which Robolectric's Paint drops. */
    private class StylePaint(style: Int) : TextPaint() {
        var fakeBold = false
        var skew = 0f

        init {
            // Sets the old typeface, whose style the span compares with its own.
            typeface = Typeface.create(Typeface.DEFAULT, style)
        }

        override fun setFakeBoldText(fakeBoldText: Boolean) {
            fakeBold = fakeBoldText
        }

        override fun setTextSkewX(skewX: Float) {
            skew = skewX
        }
    }

    @Test
    fun fakesOnlyTheStylesThatTheNewTypefaceLacks() {
        val italic = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC)
        val boldItalic = StylePaint(Typeface.BOLD_ITALIC)
        CustomTypefaceSpan("", italic).updateDrawState(boldItalic)
        // The paint was bold italic and the italic typeface lacks bold, so bold is faked while
        // italic needs no skew.
        assertTrue(boldItalic.fakeBold)
        assertEquals(0f, boldItalic.skew)
        assertSame(italic, boldItalic.typeface)

        val onItalic = StylePaint(Typeface.ITALIC)
        CustomTypefaceSpan("", Typeface.DEFAULT).updateMeasureState(onItalic)
        assertFalse(onItalic.fakeBold)
        // Italic that is lost on a plain typeface is faked with a skew of -0.25.
        assertEquals(-0.25f, onItalic.skew)
    }
}
