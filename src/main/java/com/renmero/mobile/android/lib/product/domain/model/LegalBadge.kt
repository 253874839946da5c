/*
 * Describes a legal badge by its icon image URL, its label and a show flag.
 */
package com.renmero.mobile.android.lib.product.domain.model

public data class LegalBadge(
    val iconImageUrl: String,
    val label: String,
    val show: Boolean,
)
