/*
 * Shows the given bitmap as the only row of a RecyclerView, and a tap on that row is passed to the
 * listener as a request to reset the bitmap. The layout's data binding sends the click to the
 * holder, and the holder forwards it to the listener.
 */
package com.quarinia.phototune.module.canvas

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quarinia.phototune.databinding.ListNormalItemBindinfBinding

class NormalAdapter(
    private val bitmap: Bitmap,
    private val listener: INormalListener
) : RecyclerView.Adapter<NormalAdapter.NormalHolder>() {

    interface INormalListener{
        fun resetBitmap()
    }

    inner class NormalHolder(val binding : ListNormalItemBindinfBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            // Gives the layout this holder so that its click binding can call onItemClick.
            binding.normalHolder = this
        }

        fun onItemClick(){
            listener.resetBitmap()
        }

        fun bind(bitmap: Bitmap){
            binding.image.setImageBitmap(bitmap)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NormalHolder {
        return NormalHolder(
            ListNormalItemBindinfBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: NormalHolder, position: Int) {
        holder.bind(bitmap)
    }

    /**
     * The count is fixed at one, so the only position bound is 0 and it always shows the bitmap
     * passed to the constructor.
     */
    override fun getItemCount() = 1
}
