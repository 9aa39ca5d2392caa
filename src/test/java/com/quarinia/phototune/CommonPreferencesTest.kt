/*
 * Robolectric tests of CommonPreferences. They show that it keeps nothing until load gives it a
 * context, and that what it writes persists for a second instance loaded on the same application.
 */
package com.quarinia.phototune

import com.quarinia.phototune.utils.CommonPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonPreferencesTest {

    @Test
    fun nothingIsKeptBeforeLoadAndDefaultsApplyAfterIt() {
        val preferences = CommonPreferences()
        preferences.setPaidStatus(true)
        // A setPaidStatus call before load is not kept, so isPaid stays null rather than false.
        assertNull(preferences.isPaid())
        preferences.load(RuntimeEnvironment.getApplication())
        assertEquals(false, preferences.isPaid())
        assertEquals("free", preferences.fetchPaymentPlan())
        assertEquals(0L, preferences.fetchPlanDate())
    }

    @Test
    fun valuesAreWrittenToTheSharedFile() {
        val app = RuntimeEnvironment.getApplication()
        CommonPreferences().apply { load(app) }.setPaymentPlan("phototune.onetime.v.1")
        // A new instance reads the plan written by the first, so writes reach shared storage and
        // not only memory.
        val reread = CommonPreferences().apply { load(app) }
        assertEquals("phototune.onetime.v.1", reread.fetchPaymentPlan())
    }
}
