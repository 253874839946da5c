/*
 * Pairs the URL of a certification's icon image with its label text.
 */
package com.renmero.mobile.android.feature.productdetails.ui

internal data class CertificationLabel(
    val iconImageUrl: String,
    val label: String
)
