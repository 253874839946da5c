/*
 * Holds short and extended descriptions with flags choosing display and expansion.
 */
package com.renmero.mobile.android.feature.checkout.summary.domain.model

data class ElectronicProductCollectionInfo(
    val shortDescription: String,
    val extendedDescription: String,
    val showShort: Boolean,
    val expandable: Boolean
)
