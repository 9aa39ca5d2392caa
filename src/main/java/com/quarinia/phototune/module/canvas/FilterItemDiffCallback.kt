package com.quarinia.phototune.module.canvas

import androidx.recyclerview.widget.DiffUtil
import com.quarinia.phototune.module.canvas.model.FilterItem

/**
 * Items are the same filter when their store ids match, and show the same when their name,
 * config and premium flag do.
 */
class FilterItemDiffCallback : DiffUtil.ItemCallback<FilterItem>() {

    override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
        return oldItem.name == newItem.name && oldItem.config == newItem.config &&
            oldItem.isPremium == newItem.isPremium
    }
}
