/*
 * Loads filter, effect and payment-screen records from Firestore collections and hands them to
 * callers through LiveData. Each fetch method starts an asynchronous one-shot query, maps every
 * returned document into a model object, then sets either the whole list on the supplied list
 * LiveData or the exception on the error LiveData. Filters and effects share one field mapping
 * into FilterItem, with unrecognised fields gathered into its urls map; payment assets map three
 * fixed fields into PaymentListItem. setUpCache changes the shared Firestore instance and belongs
 * before any query.
 */
package com.quarinia.phototune.repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestoreSettings
import com.quarinia.phototune.module.canvas.model.FilterItem
import com.quarinia.phototune.module.payment.model.PaymentListItem
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class PhotoTuneStore(val db: FirebaseFirestore) {

    companion object {
        private val EXECUTOR = ThreadPoolExecutor(2, 4, 60, TimeUnit.SECONDS, LinkedBlockingQueue())
        private val TAG = "PhotoTuneStore"
    }

    /**
     * Turns on offline persistence with no cache size cap, so later queries can be served from
     * disk when offline; Firestore only accepts new settings before the instance is first used, so
     * call this before any fetch.
     */
    fun setUpCache() {

        val settings = firestoreSettings {
            isPersistenceEnabled = true
            cacheSizeBytes = FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED
        }
        db.firestoreSettings = settings
    }

    /**
     * Nothing is set until the query completes; then the list or the exception is set, and Task
     * listeners run on the main thread, which setValue requires.
     */
    fun getAllFilters(
        mutableFilterList: MutableLiveData<List<FilterItem>>,
        throwable: MutableLiveData<Throwable>
    ) {
        // Sorting on id means Firestore leaves out any document lacking an id field, and results
        // come back lowest id first, e.g. 1, 2, 10.
        val docRef = db.collection("filters").orderBy("id", Query.Direction.ASCENDING)
        docRef.get()
            .addOnSuccessListener { result ->
                val filterList = ArrayList<FilterItem>()
                for (document in result.documents) {
                    val filterItem = FilterItem()
                    // A new insertion-ordered map per item keeps extra fields in the order the
                    // document map yields them.
                    filterItem.urls = LinkedHashMap()
                    val map = document.data
                    Log.e(TAG,"map-->"+map)
                    // Typed casts expect Firestore's native types: integers arrive as Long and
                    // booleans as Boolean, so a number stored as a double in max, min or id throws
                    // ClassCastException inside this listener.
                    map!!.forEach {
                        when (it.key) {
                            "name" -> {
                                filterItem.name = it.value.toString()
                            }
                            "categoryName" -> {
                                filterItem.categoryName = it.value.toString()
                            }
                            "categoryColor" -> {
                                filterItem.categoryColor = it.value.toString()
                            }
                            "isPremium" -> {
                                filterItem.isPremium = it.value as Boolean
                            }
                            "max" -> {
                                filterItem.max = it.value as Long
                            }
                            "min" -> {
                                filterItem.min = it.value as Long
                            }
                            "config" -> {
                                filterItem.config = it.value.toString()
                            }
                            "id" -> {
                                filterItem.id = it.value as Long
                            }
                            "thumbnail" -> {
                                filterItem.thumbnail = it.value.toString()
                            }
                            "thumbnailWebp" -> {
                                filterItem.thumbnailWebp = it.value.toString()
                            }
                            else -> {
                                // Every other field is treated as a named URL and must be a
                                // string; for example a field hd holding a string lands in urls
                                // under the key hd.
                                filterItem.urls[it.key] = it.value as String
                            }
                        }
                    }
                    filterList.add(filterItem)
                }
                // The list is published only after all documents are mapped, so observers never
                // see a partial result.
                mutableFilterList.value = filterList
            }
            .addOnFailureListener { exception ->
                throwable.value = exception
            }
    }

    /**
     * Same mapping as getAllFilters, applied to the effects collection and also ordered by
     * ascending id.
     */
    fun getAllEffects(
        mutableFilterList: MutableLiveData<List<FilterItem>>,
        throwable: MutableLiveData<Throwable>
    ) {
        val docRef = db.collection("effects").orderBy("id", Query.Direction.ASCENDING)
        docRef.get()
            .addOnSuccessListener { result ->
                val filterList = ArrayList<FilterItem>()
                for (document in result.documents) {
                    val filterItem = FilterItem()
                    filterItem.urls = LinkedHashMap()
                    val map = document.data
                    Log.e(TAG,"map-->"+map)
                    map!!.forEach {
                        when (it.key) {
                            "name" -> {
                                filterItem.name = it.value.toString()
                            }
                            "categoryName" -> {
                                filterItem.categoryName = it.value.toString()
                            }
                            "categoryColor" -> {
                                filterItem.categoryColor = it.value.toString()
                            }
                            "isPremium" -> {
                                filterItem.isPremium = it.value as Boolean
                            }
                            "max" -> {
                                filterItem.max = it.value as Long
                            }
                            "min" -> {
                                filterItem.min = it.value as Long
                            }
                            "config" -> {
                                filterItem.config = it.value.toString()
                            }
                            "id" -> {
                                filterItem.id = it.value as Long
                            }
                            "thumbnail" -> {
                                filterItem.thumbnail = it.value.toString()
                            }
                            "thumbnailWebp" -> {
                                filterItem.thumbnailWebp = it.value.toString()
                            }
                            else -> {
                                filterItem.urls[it.key] = it.value as String
                            }
                        }
                    }
                    filterList.add(filterItem)
                }
                mutableFilterList.value = filterList
            }
            .addOnFailureListener { exception ->
                throwable.value = exception
            }
    }

    fun getAllPaymentAssets(
        mutableFilterList: MutableLiveData<List<PaymentListItem>>,
        throwable: MutableLiveData<Throwable>
    ) {
        // No orderBy here, so documents arrive in Firestore's default order by document ID rather
        // than by the id field.
        val docRef = db.collection("paymentScreen")
        docRef.get()
            .addOnSuccessListener { result ->
                val assetList = ArrayList<PaymentListItem>()
                for (document in result.documents) {
                    val assetItem = PaymentListItem()
                    // Each document must hold id, title and url; getLong and getString return null
                    // for a missing field, and the !! then throws.
                    assetItem.id = document.getLong("id")!!
                    assetItem.title = document.getString("title")!!
                    assetItem.url = document.getString("url")!!
                    assetList.add(assetItem)
                }
                mutableFilterList.value = assetList
            }
            .addOnFailureListener { exception ->
                throwable.value = exception
            }
    }
}
