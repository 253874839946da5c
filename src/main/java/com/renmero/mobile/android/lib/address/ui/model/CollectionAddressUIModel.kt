/*
 * Display texts for one collection address; the distance texts may be null.
 */
package com.renmero.mobile.android.lib.address.ui.model

internal data class CollectionAddressUIModel(
    val title: String,
    val description: String?,
    val contentDescription: String?,
    val additionalText: String?,
)
