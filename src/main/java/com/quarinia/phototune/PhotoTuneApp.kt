/*
 * Application class that adds multidex support; onCreate does nothing beyond the base class.
 */
package com.quarinia.phototune

import androidx.multidex.MultiDexApplication

class PhotoTuneApp : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()

    }
}
