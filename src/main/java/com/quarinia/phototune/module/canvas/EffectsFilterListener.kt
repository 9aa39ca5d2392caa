/*
 * Handles picks from a FilterAdapter by writing directly into CanvasActivity's state. It records
 * the picked item, applies its config at full intensity on the GL surface and shows the loading
 * screen when the config contains "blend". When the user is not paid and the item is premium, it
 * raises the payment screen.
 */
package com.quarinia.phototune.module.canvas

import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.quarinia.phototune.filter.FilterData
import com.quarinia.phototune.module.canvas.model.FilterItem

class EffectsFilterListener(private val activity:CanvasActivity):FilterAdapter.IFilterAdapterListener {

    override fun onConfigSelected(filterItem: FilterItem) {
        activity.currentFilterItem=filterItem
        // Intensity starts at 1.0f for every newly picked item.
        activity.currentFilter = FilterData(filterItem.config, 1.0f)
        activity.imageGlSurfaceView.setFilterWithConfig(activity.currentFilter.config)
        // Records the filter manager's count at the moment of the pick.
        activity.filterPosition = activity.filterManager.returnFilterCount()
        if(activity.currentFilter.config.contains("blend")){
            activity.binding.loadingScreen.visibility=VISIBLE
        }else{
            activity.binding.loadingScreen.visibility= INVISIBLE
        }
        // Because the check is != true, a null from isPaid() counts as unpaid.
        if(activity.commonPreferences.isPaid()!=true && filterItem.isPremium){
            activity.isPaymentClicked=true
            activity.binding.paymentScreen.visibility=VISIBLE
        }else{
            activity.isPaymentClicked=false
            activity.binding.paymentScreen.visibility= INVISIBLE
        }
    }

    override fun showSeekBarFilterItem(filterItem: FilterItem) {
        // Paid users get the seek bar for every item. Unpaid users get it only for items that are
        // not premium.
        if(activity.commonPreferences.isPaid()==true){
            activity.updateFilterWithSeekBar(filterItem)
        }
        else{
            if(!filterItem.isPremium)
            activity.updateFilterWithSeekBar(filterItem)
        }


    }

    override fun resetBitmap() {
        // Points the working bitmap back at the original object and reloads it on the surface.
        activity.mImageBitmap=activity.mOriginalBitmap
        activity.imageGlSurfaceView.setImageBitmap(activity.mImageBitmap)
    }
}
