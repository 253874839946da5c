/*
 * Top-level form model: ordered sections with an optional title.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model

data class Form(
    val sections: List<Section>,
    val title: String?
)
