/*
 * Stores payment state (a paid flag, plan name, expiry date and plan date) in the private
 * preferences file through one shared instance. getInstance creates that instance once under a
 * class lock. load must then run with a Context: before it both fields are null, so setters do
 * nothing and getters return null.
 */
package com.quarinia.phototune.utils

import android.content.Context
import android.content.SharedPreferences

class CommonPreferences {
    private var pref : SharedPreferences? = null
    private var editor : SharedPreferences.Editor? = null

    fun load(context: Context) {
        pref = context.getSharedPreferences(Constants.Preferences.PREF_NAME, Context.MODE_PRIVATE)
        // Every setter reuses this one editor and calls commit, which writes synchronously, so the
        // value is on disk when the setter returns.
        editor = pref?.edit()
    }

    fun setPaidStatus(isPaid: Boolean) {
        editor?.putBoolean(Constants.Preferences.IS_PAID,isPaid)
        editor?.commit()
    }

    fun isPaid() : Boolean? {
        return pref?.getBoolean(Constants.Preferences.IS_PAID, false)
    }

    fun setPaymentPlan(plan: String) {
        editor?.putString(Constants.Preferences.PLAN, plan)
        editor?.commit()
    }

    fun fetchPaymentPlan() : String? {
        // A plan never set reads as "free". Dates never set read as 0.
        return pref?.getString(Constants.Preferences.PLAN, "free")
    }

    fun setExpiredDate(date: Long) {
        editor?.putLong(Constants.Preferences.EXP_DATE, date)
        editor?.commit()
    }

    fun fetchExpiredDate() : Long? {
        return pref?.getLong(Constants.Preferences.EXP_DATE, 0)
    }

    fun setPlanDate(date: Long) {
        editor?.putLong(Constants.Preferences.PLAN_DATE, date)
        editor?.commit()
    }

    fun fetchPlanDate() : Long? {
        return pref?.getLong(Constants.Preferences.PLAN_DATE, 0)
    }

    companion object {
        private var instance: CommonPreferences? = null

        fun getInstance(): CommonPreferences? {
            if(instance == null) {
                synchronized(CommonPreferences::class.java) {
                    if(instance == null) {
                        instance = CommonPreferences()
                    }
                }
            }
            return instance
        }
    }

}
