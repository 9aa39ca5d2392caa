// Stand-in for the org.wysaid GPU image library's native bridge (not served here), part of a
// renderer that is not rebuilt: it only loads the images that a filter config names, through the
// app's LoadImageCallback, as the native library asks for them.
package org.wysaid.nativePort

import android.graphics.Bitmap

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
     * Loads each image that the config names, such as "name.png" in "@adjust lut name.png", on a
     * thread of its own, as the renderer's thread does, and hands it to loadImageOK there.
     */
    internal fun loadImagesOf(config: String) {
        val callback = loadImageCallback ?: return
        val arg = loadImageArg
        val names = Regex("""\S+\.(png|jpg|jpeg|webp)""").findAll(config).map { it.value }.toList()
        if (names.isEmpty()) {
            return
        }
        Thread {
            names.forEach { name ->
                callback.loadImageOK(callback.loadImage(name, arg), arg)
            }
        }.apply { name = "image loader" }.start()
    }
}
