// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here), a
// sign-in service that is not rebuilt: anonymous sign-in completes at once with no user.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    fun signInAnonymously(): Task<Void?> = Tasks.forResult(null)

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
