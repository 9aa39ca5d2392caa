// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served here): a small
// working replacement that reads its collections from a JSON data file, firestore.json beside this
// folder's sources, or the file that the system property phototune.firestore.data names.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

class FirebaseFirestore private constructor(private val collections: JSONObject) {

    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    /**
     * The documents of the named collection in the data file's order; an unknown name is empty.
     */
    fun collection(collectionPath: String): Query {
        val documents = collections.optJSONArray(collectionPath) ?: JSONArray()
        return Query((0 until documents.length()).map { DocumentSnapshot(toMap(documents.getJSONObject(it))) })
    }

    companion object {
        private var instance: FirebaseFirestore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseFirestore {
            return instance ?: FirebaseFirestore(JSONObject(readData())).also { instance = it }
        }

        private fun readData(): String {
            val path = System.getProperty("phototune.firestore.data")
            if (path != null) {
                return File(path).readText()
            }
            return FirebaseFirestore::class.java.getResource("/firestore.json")!!.readText()
        }

        /**
         * Whole numbers become Long and booleans stay Boolean, as Firestore returns them.
         */
        private fun toMap(json: JSONObject): Map<String, Any> {
            val map = LinkedHashMap<String, Any>()
            json.keys().forEach { key ->
                val value = json.get(key)
                map[key] = if (value is Int) value.toLong() else value
            }
            return map
        }
    }
}

open class Query internal constructor(private val documents: List<DocumentSnapshot>) {

    enum class Direction { ASCENDING, DESCENDING }

    /**
     * Sorts by the field and, as Firestore does, leaves out the documents that lack it.
     */
    @Suppress("UNCHECKED_CAST")
    fun orderBy(field: String, direction: Direction): Query {
        val sorted = documents.filter { it.data.containsKey(field) }
            .sortedBy { it.data[field] as Comparable<Any> }
        return Query(if (direction == Direction.ASCENDING) sorted else sorted.reversed())
    }

    /**
     * A completed task; its listeners run on the main thread.
     */
    fun get(): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot(documents))
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

class DocumentSnapshot internal constructor(val data: Map<String, Any>) {

    fun getLong(field: String): Long? = data[field] as Long?

    fun getString(field: String): String? = data[field] as String?
}
