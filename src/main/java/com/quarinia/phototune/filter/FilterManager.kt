/*
 * Keeps an ordered list of filters, at most one per config through addItem, and joins their
 * configs into one string in insertion order. Callers add by config but edit, read or remove by
 * position.
 */
package com.quarinia.phototune.filter

class FilterManager {

    private val filterDataCollection: ArrayList<FilterData> = ArrayList()

    /**
     * A matching config updates the stored intensity in place and keeps its position; a new config
     * is appended.
     */
    fun addItem(filterData: FilterData): String {
        val result = filterDataCollection.firstOrNull { it.config == filterData.config }

        result?.let {
            result.intensity = filterData.intensity
        } ?: run {
            filterDataCollection.add(filterData)
        }

        return returnConfigString()
    }

    fun updateIntensity(intensity: Float, position: Int) {
        filterDataCollection[position].intensity = intensity
    }

    fun removeFilterAtPosition(position: Int) {
        filterDataCollection.removeAt(position)
    }

    fun removeLastPosition(): String {
        filterDataCollection.removeLast()
        return returnConfigString()
    }

    /**
     * Each config gets one leading space, so configs a and b give " a b", and no filters give an
     * empty result.
     */
    fun returnConfigString(): String {
        val stringBuffer = StringBuffer()

        filterDataCollection.forEach {
            stringBuffer.append(" ${it.config}")
        }

        return stringBuffer.toString()
    }

    /**
     * When the config is not found, this returns the list size, which is the index an appended
     * filter would take.
     */
    fun returnFilterIndex(config: String): Int {
        val result = filterDataCollection.firstOrNull { it.config == config }
        result?.let {
            return filterDataCollection.indexOf(result)
        }
        return filterDataCollection.size
    }

    fun returnFilterCount(): Int {
        return filterDataCollection.size
    }

    fun returnFilterDataForIndex(position: Int): FilterData {
        return filterDataCollection[position]
    }

    /**
     * Maps a 0 to 1 slider onto two straight segments that meet at originValue at 0.5. With min 0,
     * origin 1 and max 2, an input of 0.25 gives 0.5, and 0.75 gives 2 + (1 - 2) * 0.25 * 2 = 1.5;
     * inputs outside 0 to 1 clamp to min or max.
     */
    fun calcIntensity(
        _intensity: Float,
        minValue: Float,
        originValue: Float,
        maxValue: Float,
    ): Float {
        var intensity: Float = minValue
        if (_intensity <= 0.0f) {
            intensity = minValue
        } else if (_intensity >= 1.0f) {
            intensity = maxValue
        } else if (_intensity <= 0.5f) {
            intensity += (originValue - minValue) * _intensity * 2
        } else {
            intensity = maxValue + (originValue - maxValue) * (1.0f - _intensity) * 2
        }

        return intensity
    }

}
