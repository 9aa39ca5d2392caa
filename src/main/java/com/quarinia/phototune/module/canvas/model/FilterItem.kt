/*
 * A mutable model of one filter, built either empty, for later field assignment, or all at once
 * with the full constructor. Fields that have no default stay unset until they are assigned, and
 * reading one before then throws.
 */
package com.quarinia.phototune.module.canvas.model

import kotlin.properties.Delegates

class FilterItem {
    lateinit var categoryColor: String
    lateinit var categoryName: String
    lateinit var config: String
    lateinit var name: String
    /**
     * The full constructor never sets id, so it must be assigned separately, or reading it throws
     * IllegalStateException.
     */
    var id by Delegates.notNull<Long>()
    var max by Delegates.notNull<Long>()
    var min by Delegates.notNull<Long>()
    lateinit var thumbnail: String
    lateinit var thumbnailWebp: String
    lateinit var urls: MutableMap<String, String>
    var isPremium = false

    /**
     * Leaves every lateinit and notNull field unset; only isPremium has a usable default of false.
     */
    constructor()
    constructor(
        config: String,
        name: String,
        min: Long,
        thumbnail: String,
        thumbnailWebp: String,
        max: Long,
        isPremium: Boolean,
        categoryColor: String,
        categoryName: String,
        urls: MutableMap<String, String>
    ) {
        this.categoryColor = categoryColor
        this.categoryName = categoryName
        this.config = config
        this.name = name
        this.min = min
        this.thumbnail = thumbnail
        this.thumbnailWebp = thumbnailWebp
        this.max = max
        this.isPremium = isPremium
        this.urls = urls
    }
}
