/*
 * Groups an ordered list of fields under an optional title.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model

data class Section(
    val fields: List<Field>,
    val title: String?
)
