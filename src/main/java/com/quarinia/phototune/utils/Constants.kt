/*
 * Gathers the app's fixed values in nested objects: keys for filter entries, ranges for four
 * adjustments, filter command strings, drawable id lists for filter and effect thumbnails,
 * preference keys and payment codes. Every member is a compile-time const except the two thumbnail
 * arrays. Those arrays are built when the object is first initialised and then shared by all
 * callers.
 */
package com.quarinia.phototune.utils

import com.quarinia.phototune.R

object Constants {

    object FilterField{
        const val ID = "id"
        const val CATEGORY_COLOR = "categoryColor"
        const val CATEGORY_NAME = "categoryName"
        const val IS_PREMIUM = "isPremium"
        const val NAME = "name"
        const val CONFIG= "config"
        const val THUMBNAIL = "thumbnail"
        const val THUMBNAIL_WEBP = "thumbnailWebp"
        const val MAX = "max"
        const val MIN = "min"
    }

    /**
     * Each ORIGIN equals its MIN, so a control reset to origin sits at the low end of its range.
     * For contrast that is 0.1, not the 0 or 1 values written in FILTER_BASIC_CONFIG.
     */
    object FilterConfig{
        const val BRIGHTNESS_MIN = -1.0f
        const val BRIGHTNESS_MAX = 1.0f
        const val BRIGHTNESS_ORIGIN = -1.0f

        const val SHARPNESS_MIN = -1.0f
        const val SHARPNESS_MAX = 3.0f
        const val SHARPNESS_ORIGIN = -1.0f

        const val CONTRAST_MIN = 0.1f
        const val CONTRAST_MAX = 3.0f
        const val CONTRAST_ORIGIN = 0.1f

        const val SATURATION_MIN = 0.0f
        const val SATURATION_MAX = 3.0f
        const val SATURATION_ORIGIN = 0.0f
    }

    const val FILTER_BRIGHTNESS_CONFIG = "@adjust brightness 0"
    const val FILTER_CONTRAST_CONFIG = "@adjust contrast 1"
    const val FILTER_SATURATION_CONFIG = "@adjust saturation 1"
    const val FILTER_SHARPEN_CONFIG = "@adjust sharpen 0"
    /**
     * Joins the four adjust commands with single spaces into one string: brightness 0, contrast 1,
     * saturation 1, sharpen 0. Each value lies inside its FilterConfig range; for example,
     * contrast 1 falls within 0.1 to 3.
     */
    const val FILTER_BASIC_CONFIG = "$FILTER_BRIGHTNESS_CONFIG $FILTER_CONTRAST_CONFIG $FILTER_SATURATION_CONFIG $FILTER_SHARPEN_CONFIG"
    const val FILTER_BLUR_CONFIG = "@blur lerp 1 1.14795e-38"
    const val FILTER_HAZE_CONFIG = "@style haze -0.5 0.205 1 1 1 "

    /**
     * Holds 51 drawable ids in a fixed order. Only position identifies an entry, so reordering or
     * inserting changes which thumbnail any index yields.
     */
    val FILTER_THUMBNAIL = intArrayOf(
        R.drawable.bw1,
        R.drawable.bw2,
        R.drawable.bw3,
        R.drawable.blush01,
        R.drawable.bl02,
        R.drawable.bl03,
        R.drawable.blo4,
        R.drawable.k1,
        R.drawable.k2,
        R.drawable.k3,
        R.drawable.k4,
        R.drawable.k5,
        R.drawable.mi1,
        R.drawable.mi2,
        R.drawable.mi3,
        R.drawable.mi4,
        R.drawable.mi5,
        R.drawable.mi6,
        R.drawable.mo1,
        R.drawable.mo2,
        R.drawable.mo3,
        R.drawable.mo4,
        R.drawable.mo5,
        R.drawable.mo6,
        R.drawable.mo7,
        R.drawable.mo8,
        R.drawable.ot1,
        R.drawable.ot2,
        R.drawable.ot3,
        R.drawable.r1,
        R.drawable.r2,
        R.drawable.r3,
        R.drawable.r4,
        R.drawable.r5,
        R.drawable.r6,
        R.drawable.r7,
        R.drawable.r8,
        R.drawable.u1,
        R.drawable.u2,
        R.drawable.u3,
        R.drawable.u4,
        R.drawable.u5,
        R.drawable.u6,
        R.drawable.v1,
        R.drawable.v2,
        R.drawable.v4,
        R.drawable.v5,
        R.drawable.v6,
        R.drawable.v7,
        R.drawable.v8,
        R.drawable.v9
    )

    /**
     * Holds 27 effect thumbnail ids, likewise identified only by position.
     */
    val EFFECT_THUMBNAIL = intArrayOf(
        R.drawable.dark_red_1,
        R.drawable.dark_red_2,
        R.drawable.glitter_1,
        R.drawable.grain_1,
        R.drawable.grain_2,
        R.drawable.grain_3,
        R.drawable.grain_4,
        R.drawable.grain_5,
        R.drawable.grain_6,
        R.drawable.grain_7,
        R.drawable.grain_8,
        R.drawable.grain_9,
        R.drawable.grain_10,
        R.drawable.grain_11,
        R.drawable.grain_13,
        R.drawable.leak_1,
        R.drawable.leak_2,
        R.drawable.leak_3,
        R.drawable.leak_4,
        R.drawable.leak_5,
        R.drawable.leak_6,
        R.drawable.leak_7,
        R.drawable.leak_8,
        R.drawable.paper_1,
        R.drawable.honeycomb,
        R.drawable.plastic_1,
        R.drawable.plastic_2
    )

    /**
     * These are the key names CommonPreferences reads and writes. Renaming one leaves values
     * already stored under the old name unreachable.
     */
    object Preferences{
        const val PREF_NAME = "phototune_pref"
        const val IS_PAID = "is_paid"
        const val PLAN = "plan"
        const val EXP_DATE = "expired_date"
        const val PLAN_DATE = "plan_date"
    }

    /**
     * IS_PAID here is "isPaid", a different string from Preferences.IS_PAID ("is_paid"), so the
     * two keys are not interchangeable.
     */
    object Payment {
        const val PLAN_MONTHLY = 0
        const val PLAN_YEARLY = 1
        const val PLAN_ONE_TIME = 2
        const val REQ_CODE = 3
        const val IS_PAID = "isPaid"
    }


}
