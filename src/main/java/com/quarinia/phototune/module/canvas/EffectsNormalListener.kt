/*
 * When a NormalAdapter asks for a reset, puts CanvasActivity's original bitmap back on the GL
 * surface and requests a redraw.
 */
package com.quarinia.phototune.module.canvas

class EffectsNormalListener(private val activity:CanvasActivity):NormalAdapter.INormalListener {

    override fun resetBitmap() {
        activity.mImageBitmap=activity.mOriginalBitmap
        activity.imageGlSurfaceView.setImageBitmap(activity.mImageBitmap)
        activity.imageGlSurfaceView.requestRender()
    }

}
