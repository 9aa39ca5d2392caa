/*
 * Pairs a filter config string with a mutable intensity value.
 */
package com.quarinia.phototune.filter

data class FilterData(val config: String, var intensity: Float)
