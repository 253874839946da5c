/*
 * Holds the title, optional description and additional text of a navigation card.
 */
package com.renmero.mobile.android.core.ui.salt.legacy

data class CardContent(
    val cardTitle: CardTitle,
    val description: CardLabel? = null,
    val additionalText: CardLabel? = null
)
