/*
 * Bundles the pharmacy form's base URL, form URL and product items.
 */
package com.renmero.mobile.android.lib.pharmacyform.domain.model

public data class PharmacyFormData(
    val baseUrl: String,
    val url: String,
    val items: List<PharmacyProductItem>,
)
