package com.renmero.mobile.android.lib.product.ui.model

/**
 * Defines product detail badges below image section.
 */
data class UnderImageBadges(
    val guaranteedLifeText: CharSequence?,
    val guaranteedLifeDescription: CharSequence?,
    val guaranteedLifeIsFocusable: Boolean,
    val iconAttributes: List<*>,
    val maxNumberOfIcons: Int?
)
