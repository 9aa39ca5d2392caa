/*
 * Same handling as EffectsFilterListener, with three differences. The loading screen appears for
 * configs containing "@adjust lut ". The seek bar opens for every item, without a payment check. A
 * reset also requests a render.
 */
package com.quarinia.phototune.module.canvas

import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.quarinia.phototune.filter.FilterData
import com.quarinia.phototune.module.canvas.model.FilterItem

class FilterListener(private val activity:CanvasActivity) : FilterAdapter.IFilterAdapterListener {

    override fun onConfigSelected(filterItem: FilterItem) {
        activity.currentFilterItem=filterItem
        activity.currentFilter = FilterData(filterItem.config, 1.0f)
        activity.imageGlSurfaceView.setFilterWithConfig(activity.currentFilter.config)
        activity.filterPosition = activity.filterManager.returnFilterCount()
        // The match includes the trailing space after "lut".
        if(activity.currentFilter.config.contains("@adjust lut ")){
            activity.binding.loadingScreen.visibility= VISIBLE
        }else{
            activity.binding.loadingScreen.visibility= INVISIBLE
        }
        if(activity.commonPreferences.isPaid()!=true && filterItem.isPremium){
            activity.isPaymentClicked=true
            activity.binding.paymentScreen.visibility= VISIBLE
        }else{
            activity.isPaymentClicked=false
            activity.binding.paymentScreen.visibility= INVISIBLE
        }
    }

    override fun showSeekBarFilterItem(filterItem: FilterItem) {
            // Premium items are not blocked here. Payment gating happens only through the payment
            // screen set in onConfigSelected.
            activity.updateFilterWithSeekBar(filterItem)


    }

    override fun resetBitmap() {
        activity.mImageBitmap=activity.mOriginalBitmap
        activity.imageGlSurfaceView.setImageBitmap(activity.mImageBitmap)
        // Asks the GL surface to redraw with the restored bitmap.
        activity.imageGlSurfaceView.requestRender()
    }

}
