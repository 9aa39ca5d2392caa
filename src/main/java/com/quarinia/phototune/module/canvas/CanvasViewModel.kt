/*
 * Wraps a Firestore-backed PhotoTuneStore and exposes its filter and effect queries to the canvas
 * screen as LiveData. The store's cache is set up once, in init. Each getter creates a new
 * MutableLiveData and has the store fill it. Both queries send their failures to one shared error
 * LiveData.
 */
package com.quarinia.phototune.module.canvas

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.quarinia.phototune.module.canvas.model.FilterItem
import com.quarinia.phototune.repo.PhotoTuneStore

class CanvasViewModel(application: Application) : AndroidViewModel(application) {
    private var photoTuneStore: PhotoTuneStore = PhotoTuneStore(Firebase.firestore)

    /**
     * Collects failures from both store queries.
     */
    private val errorData = MutableLiveData<Throwable>()

    init {
        photoTuneStore.setUpCache()
    }

    fun getPhotoTuneStore(): PhotoTuneStore {
        return photoTuneStore
    }

    /**
     * Calls to getFilterLiveData and getEffectLiveData made after this use the store passed in
     * here.
     */
    fun setPhotoTuneStore(photoTuneStore: PhotoTuneStore) {
        this.photoTuneStore = photoTuneStore
    }

    /**
     * Each call starts a new query and returns a new LiveData. A caller should keep the returned
     * object rather than call this again.
     */
    fun getFilterLiveData(): LiveData<List<FilterItem>> {
        val mutableLiveData = MutableLiveData<List<FilterItem>>()
        photoTuneStore.getAllFilters(mutableLiveData, errorData)
        return mutableLiveData
    }

    fun getEffectLiveData(): LiveData<List<FilterItem>> {
        val mutableLiveData = MutableLiveData<List<FilterItem>>()
        photoTuneStore.getAllEffects(mutableLiveData, errorData)
        return mutableLiveData
    }

}
