/*
 * RecyclerView list adapter that shows filter cards with a category colour, a name, a thumbnail
 * and, for unpaid users, a crown on premium items. It keeps a single selected row. Tapping a
 * different row calls the listener, shows that row's overlay and rebinds the row that was selected
 * before so its overlay goes away. The layout gets each holder as a binding variable and calls
 * onItemClick and showSeekBar through it.
 */
package com.quarinia.phototune.module.canvas

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quarinia.phototune.R
import com.quarinia.phototune.databinding.ListFilterItemBinding
import com.quarinia.phototune.module.canvas.model.FilterItem

class FilterAdapter(private val isPaidUser:Boolean,private val bitmap: Bitmap,private val activity:AppCompatActivity,private val thumbnails:IntArray,private var listener: IFilterAdapterListener) : ListAdapter<FilterItem, FilterAdapter.FilterViewHolder>(
    FilterItemDiffCallback()) {


    /**
     * -1 means no row is selected yet, so the first tap on any row counts as a new selection.
     */
    private var selectedPosition = -1;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val filterItemBinding =
            ListFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(filterItemBinding,bitmap)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // thumbnails is read by position, so it needs at least as many entries as the list.
        // Otherwise this throws ArrayIndexOutOfBoundsException.
        holder.bind(getItem(position),position,thumbnails[position])
    }


    inner class FilterViewHolder(binding:ListFilterItemBinding,bitmap: Bitmap):RecyclerView.ViewHolder(binding.root){
        private lateinit var filterItem:FilterItem
        private val filterItemBinding=binding
        private val filterBitmap=bitmap

        init {
            binding.filterHolder=this
        }
        private var itemPosition:Int=-1
        fun bind(filterItem: FilterItem,position: Int,thumbnail:Int){
            itemPosition=position
            this.filterItem = filterItem

            filterItemBinding.apply{
                // Color.parseColor throws IllegalArgumentException on a malformed string, so
                // categoryColor must be a colour string such as "#RRGGBB".
                filterCard.setCardBackgroundColor(Color.parseColor(filterItem.categoryColor))
                title.setBackgroundColor(Color.parseColor(filterItem.categoryColor))
                title.text=filterItem.name
                // Clears drawables left over from a recycled holder, so a reused row does not
                // briefly show the previous item's crown or image.
                premiumIcon.setImageDrawable(null)
                image.setImageDrawable(null)

                if(!isPaidUser){
                    if(filterItem.isPremium){
                        val crownIcon=activity.getDrawable(R.drawable.ic_crown)
                        Log.e("premT","premium"+crownIcon)
                        premiumIcon.setImageDrawable(crownIcon)
                        premiumIcon.visibility= VISIBLE
                    }
                }
                // Glide loads the thumbnail asynchronously and binds the request to this view.
                Glide.with(root.context)
                    .load(filterItem.thumbnailWebp)
                    .into(image)
                // Only the selected row shows its overlay. Other rows show their tune control, which
                // onItemClick hides on a premium pick by an unpaid user.
                if(itemPosition!=selectedPosition){
                    overlay.visibility= INVISIBLE
                    tuneItem.visibility= VISIBLE
                }else{
                    overlay.visibility= VISIBLE
                }
            }


        }
        /**
         * Tapping the row that is already selected does nothing. For example, with row 2 selected,
         * tapping row 4 calls the listener, shows row 4's overlay, sets selectedPosition to 4 and
         * rebinds row 2, which hides its overlay.
         */
        fun onItemClick() {

            if (itemPosition != selectedPosition) {
                // Row 0 first restores the original bitmap, and then its config is applied.
                if (itemPosition == 0) {
                    listener.resetBitmap()
                }

                listener.onConfigSelected(filterItem)
                filterItemBinding.overlay.visibility = VISIBLE

                if(!isPaidUser){
                    if(filterItem.isPremium){
                        filterItemBinding.tuneItem.visibility= INVISIBLE
                    }
                }
                val prev = selectedPosition
                selectedPosition = itemPosition

                // Only the previous row is notified, because the tapped row's overlay was already
                // set directly above.
                notifyItemChanged(prev)
            }
        }


        fun showSeekBar(){
            listener.showSeekBarFilterItem(filterItem)
        }

    }



    /**
     * Callbacks from the adapter. The host uses them to apply a picked config, open its seek bar
     * or restore the original bitmap.
     */
    interface IFilterAdapterListener{
        fun onConfigSelected(filterItem: FilterItem)
        fun showSeekBarFilterItem(filterItem: FilterItem)
        fun resetBitmap()
    }

}
