/*
 * Holds one search term, its record time and whether it was submitted.
 */
package com.renmero.mobile.android.feature.search.suggestions

internal data class LastSearchRecord(
    val term: String,
    val timestamp: Long,
    val boughtSomething: Boolean,
)
