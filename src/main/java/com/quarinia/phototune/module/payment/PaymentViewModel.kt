/*
 * Gives the screen the payment assets loaded from Firestore through PhotoTuneStore, delivered as
 * LiveData that fills when the store's query completes.
 */
package com.quarinia.phototune.module.payment

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.quarinia.phototune.module.payment.model.PaymentListItem
import com.quarinia.phototune.repo.PhotoTuneStore

class PaymentViewModel(application: Application) :
    AndroidViewModel(application) {
    var photoTuneStore = PhotoTuneStore(Firebase.firestore)

    val paymentLiveData: LiveData<List<PaymentListItem>>
        get() {
            // Each read of this property makes a new LiveData and starts a new fetch, so callers
            // should read it once and observe the result.
            val data = MutableLiveData<List<PaymentListItem>>()
            photoTuneStore.getAllPaymentAssets(data, errorData)
            return data
        }

    /**
     * The store sends fetch errors here.
     */
    private val errorData = MutableLiveData<Throwable>()
}
