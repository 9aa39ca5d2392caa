/*
 * Plain JUnit tests of FilterManager's list of filter entries. They cover the config string
 * addItem builds, how removeLastPosition shrinks the list, how returnFilterIndex finds entries and
 * how calcIntensity maps a fraction onto a range.
 */
package com.quarinia.phototune

import com.quarinia.phototune.filter.FilterData
import com.quarinia.phototune.filter.FilterManager
import org.junit.Assert.assertEquals
import org.junit.Test

class FilterManagerTest {

    private val manager = FilterManager()

    @Test
    fun addItemUpdatesAKnownConfigInsteadOfAddingIt() {
        assertEquals(" a", manager.addItem(FilterData("a", 0.2f)))
        assertEquals(" a b", manager.addItem(FilterData("b", 0.5f)))
        // Re-adding config a keeps its place and the count, and only updates its intensity.
        assertEquals(" a b", manager.addItem(FilterData("a", 0.9f)))
        assertEquals(2, manager.returnFilterCount())
        assertEquals(0.9f, manager.returnFilterDataForIndex(0).intensity)
    }

    @Test
    fun removeLastPositionReturnsWhatIsLeft() {
        manager.addItem(FilterData("a", 1f))
        manager.addItem(FilterData("b", 1f))
        assertEquals(" a", manager.removeLastPosition())
        assertEquals("", manager.removeLastPosition())
    }

    @Test(expected = NoSuchElementException::class)
    fun removeLastPositionOfNothingThrows() {
        manager.removeLastPosition()
    }

    @Test
    fun returnFilterIndexGivesSizeForAnUnknownConfig() {
        manager.addItem(FilterData("a", 1f))
        manager.addItem(FilterData("b", 1f))
        assertEquals(1, manager.returnFilterIndex("b"))
        // An unknown config gets the list size, which is the position it would take if appended.
        assertEquals(2, manager.returnFilterIndex("c"))
    }

    @Test
    fun calcIntensityMapsBothHalvesAndClampsTheEnds() {
        // 0.25 is halfway through the lower half, so the result is halfway from 0 to 1. 0.75
        // likewise gives 1 + 0.5 × (2 − 1) = 1.5.
        assertEquals(0.5f, manager.calcIntensity(0.25f, 0f, 1f, 2f), 1e-6f)
        assertEquals(1.5f, manager.calcIntensity(0.75f, 0f, 1f, 2f), 1e-6f)
        // Fractions below 0 or above 1 clamp to the first or last range value.
        assertEquals(0f, manager.calcIntensity(-0.1f, 0f, 1f, 2f), 1e-6f)
        assertEquals(2f, manager.calcIntensity(1.2f, 0f, 1f, 2f), 1e-6f)
    }
}
