/*
 * Pairs a guaranteed-life badge's text with its description, both required.
 */
package com.renmero.mobile.android.lib.product.domain.model

public data class GuaranteedLifeBadge(
    val text: String,
    val description: String,
)
