// Stand-in for Cloud Firestore's settings (see FirebaseFirestore.kt): kept, with no effect on
// the data file that the stand-in reads.
package com.google.firebase.firestore

class FirebaseFirestoreSettings private constructor(
    val isPersistenceEnabled: Boolean,
    val cacheSizeBytes: Long
) {

    class Builder {
        var isPersistenceEnabled = true
        var cacheSizeBytes = 100L * 1024 * 1024

        fun build() = FirebaseFirestoreSettings(isPersistenceEnabled, cacheSizeBytes)
    }

    companion object {
        const val CACHE_SIZE_UNLIMITED = -1L
    }
}
