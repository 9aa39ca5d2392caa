/*
 * When a NormalAdapter asks for a reset, restores CanvasActivity's original bitmap on the GL
 * surface and requests a redraw.
 */
package com.quarinia.phototune.module.canvas

class FilterNormalListener(private val activity:CanvasActivity):NormalAdapter.INormalListener {


    override fun resetBitmap() {
        activity.mImageBitmap=activity.mOriginalBitmap
        activity.imageGlSurfaceView.setImageBitmap(activity.mImageBitmap)
        activity.imageGlSurfaceView.requestRender()
    }
}
