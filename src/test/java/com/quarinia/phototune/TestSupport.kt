package com.quarinia.phototune

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import com.quarinia.phototune.module.canvas.CanvasActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor

/** A gallery's row for a photo: one row holding its MediaStore orientation. */
class OrientationCursor(private val degrees: Int) : BaseCursor() {
    override fun getCount() = 1
    override fun moveToFirst() = true
    override fun getInt(columnIndex: Int) = degrees
    override fun close() {}
}

/** A photo that a gallery app hands out: a width x height PNG with the given orientation. */
fun galleryPhoto(width: Int, height: Int, degrees: Int): Uri {
    val uri = Uri.parse("content://gallery.example/photos/7")
    val png = ByteArrayOutputStream()
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
    val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
    resolver.registerInputStreamSupplier(uri) { ByteArrayInputStream(png.toByteArray()) }
    resolver.setCursor(uri, OrientationCursor(degrees))
    return uri
}

fun startCanvas(): CanvasActivity {
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(app, CanvasActivity::class.java).setData(galleryPhoto(40, 20, 90))
    val canvas = Robolectric.buildActivity(CanvasActivity::class.java, intent).setup().get()
    idle(100)
    return canvas
}

fun idle(millis: Long) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** Runs the main looper until the condition holds, while Glide loads images off it. */
fun waitUntil(condition: () -> Boolean) {
    for (i in 0 until 100) {
        if (condition()) return
        Thread.sleep(50)
        idle(10)
    }
}
