// Stand-in for the org.wysaid GPU image library's native bridge (not served here), part of a
// renderer that is not rebuilt: it only loads the images that a filter config names, through the
// app's LoadImageCallback, as the native library asks for them.
package org.wysaid.nativePort

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

object CGENativeLibrary {

    interface LoadImageCallback {
        fun loadImage(name: String, arg: Any?): Bitmap
        fun loadImageOK(bmp: Bitmap, arg: Any?)
    }

    private var loadImageCallback: LoadImageCallback? = null
    private var loadImageArg: Any? = null

    @JvmStatic
    fun setLoadImageCallback(callback: LoadImageCallback?, arg: Any?) {
        loadImageCallback = callback
        loadImageArg = arg
    }

    /**
     * Loads each image that the config names, such as "name.png" in "@adjust lut name.png", off
     * the main thread, then hands it to loadImageOK on the main thread.
     */
    internal fun loadImagesOf(config: String) {
        val callback = loadImageCallback ?: return
        val arg = loadImageArg
        val names = Regex("""\S+\.(png|jpg|jpeg|webp)""").findAll(config).map { it.value }.toList()
        if (names.isEmpty()) {
            return
        }
        val mainHandler = Handler(Looper.getMainLooper())
        Thread {
            names.forEach { name ->
                val bitmap = callback.loadImage(name, arg)
                mainHandler.post { callback.loadImageOK(bitmap, arg) }
            }
        }.start()
    }
}
