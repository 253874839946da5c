/*
 * Holds one card text line and its optional screen-reader description.
 */
package com.renmero.mobile.android.core.ui.salt.legacy

data class CardLabel(
    val title: String?,
    val contentDescription: String?
)
