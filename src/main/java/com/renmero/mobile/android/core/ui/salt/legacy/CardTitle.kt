/*
 * Holds the card's title text and an optional icon resource id.
 */
package com.renmero.mobile.android.core.ui.salt.legacy

data class CardTitle(
    val title: String,
    val icon: Int?
)
