/*
 * Holds one payment-screen asset; the empty constructor leaves id, title and url unset, and
 * reading any of them before assignment throws.
 */
package com.quarinia.phototune.module.payment.model

import kotlin.properties.Delegates

class PaymentListItem {

    var id by Delegates.notNull<Long>()
    lateinit var url: String
    lateinit var title: String

    constructor(url: String, title: String, id: Long) {
        this.url = url
        this.title = title
        this.id = id
    }

    constructor()

}
