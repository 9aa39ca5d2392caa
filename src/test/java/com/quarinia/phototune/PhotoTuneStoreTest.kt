/*
 * Robolectric tests of how PhotoTuneStore maps store documents to items. Each query fills the
 * LiveData passed in, and errors go to a second LiveData.
 */
package com.quarinia.phototune

import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.FirebaseFirestore
import com.quarinia.phototune.module.canvas.model.FilterItem
import com.quarinia.phototune.module.payment.model.PaymentListItem
import com.quarinia.phototune.repo.PhotoTuneStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhotoTuneStoreTest {

    private val store = PhotoTuneStore(FirebaseFirestore.getInstance())
    private val errors = MutableLiveData<Throwable>()

    @Test
    fun mapsDocumentFieldsAndTurnsUnknownKeysIntoUrls() {
        val filters = MutableLiveData<List<FilterItem>>()
        store.getAllFilters(filters, errors)
        idle(10)
        val items = filters.value!!
        assertEquals(listOf(1L, 2L, 3L), items.map { it.id })
        assertEquals(listOf(false, false, true), items.map { it.isPremium })
        // Rows keep their numeric range as Longs, and a row with no files maps to an empty urls
        // map.
        assertEquals(0L to 100L, items[0].min to items[0].max)
        assertEquals(emptyMap<String, String>(), items[0].urls)
        // A file key becomes a drawable resource URI in the app's package, named by the key
        // without its extension.
        assertEquals(mapOf("blush01.png" to "android.resource://com.quarinia.phototune/drawable/blush01"), items[1].urls)
        assertEquals("#AD1457", items[1].categoryColor)
    }

    @Test
    fun readsPaymentPages() {
        val pages = MutableLiveData<List<PaymentListItem>>()
        store.getAllPaymentAssets(pages, errors)
        idle(10)
        assertEquals(listOf(1L, 2L, 3L), pages.value!!.map { it.id })
        // Payment pages map their image the same way, to a drawable resource URI.
        assertEquals("android.resource://com.quarinia.phototune/drawable/leak_1", pages.value!![1].url)
    }
}
