/*
 * Loads filter and effect lists from raw JSON resources and decodes photos upright. The list
 * loaders read a resource to text through returnJsonStringFromResourceDir and hand the text to
 * Gson. getCorrectlyOrientedImage decodes a content Uri and rotates it by the degrees
 * getOrientation reads from the media store.
 */
package com.quarinia.phototune.utils

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quarinia.phototune.R
import com.quarinia.phototune.module.canvas.model.FilterItem
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

object Utils {

    fun returnFilterList(context: Context) : List<FilterItem> {
        val jsonString = returnJsonStringFromResourceDir(context, R.raw.filter_schema)
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the ArrayList<FilterItem> element type at run
        // time, which Gson needs to build FilterItem objects instead of generic maps.
        val listType = object : TypeToken<ArrayList<FilterItem>>() {}.type
        return gson.fromJson(jsonString, listType)
    }

    fun returnEffectList(context: Context) : List<FilterItem> {
        val jsonString = returnJsonStringFromResourceDir(context, R.raw.effect_schema)
        val gson = Gson()
        val listType = object : TypeToken<ArrayList<FilterItem>>() {}.type
        return gson.fromJson(jsonString, listType)
    }

    fun returnJsonStringFromResourceDir(context: Context, resourceId: Int): String? {
        val inputStream: InputStream = context.resources.openRawResource(resourceId)
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buf = ByteArray(1024)
        var len: Int
        try {
            // Copies in 1024-byte chunks and writes only the len bytes each read returned, so a
            // final partial chunk adds no leftover bytes. toString later decodes the bytes with
            // the platform default charset.
            while (inputStream.read(buf).also { len = it } != -1) {
                byteArrayOutputStream.write(buf, 0, len)
            }
            byteArrayOutputStream.close()
            inputStream.close()
            return byteArrayOutputStream.toString()
        } catch (e: IOException) {
        }
        // This is reached only when a read throws; callers then get null instead of text.
        return null
    }


    @Throws(IOException::class)
    fun getCorrectlyOrientedImage(context: Context, photoUri: Uri): Bitmap? {
        val inputStream: InputStream? = context.contentResolver.openInputStream(photoUri)
        val orientation: Int = getOrientation(context, photoUri)
        var srcBitmap = BitmapFactory.decodeStream(inputStream)
        if (inputStream != null) {
            inputStream.close()
        }
        Log.e("utils", "srcBitmap before$srcBitmap")
        if (orientation > 0) {
            val matrix = Matrix()
            matrix.postRotate(orientation.toFloat())
            if (srcBitmap != null) {
                // With filtering on, the copy takes the rotated bounds. For example, a 4000x3000
                // photo with orientation 90 comes back as 3000x4000.
                srcBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.width, srcBitmap.height, matrix, true)
                Log.e("utils", "srcBitmap after$srcBitmap")
            }
        }
        return srcBitmap
    }

    fun getOrientation(context: Context, photoUri: Uri?): Int {
        val cursor: Cursor? = context.contentResolver.query(
            photoUri!!,
            arrayOf<String>(MediaStore.Images.ImageColumns.ORIENTATION), null, null, null
        )
        // Without a single orientation row the image is taken as upright.
        return cursor.use {
            // A null cursor also lands here, since null != 1, and use closes a non-null cursor in
            // either branch.
            if (cursor?.count != 1) {
                0
            } else {
                cursor.moveToFirst()
                cursor.getInt(0)
            }
        }
    }
}
