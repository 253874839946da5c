/*
 * Domain group of preferences whose title and subtitle may each be null.
 */
package com.renmero.mobile.android.feature.settings.domain.model

data class Group(
    val titleText: String?,
    val subtitleText: String?,
    val preferences: List<Preference>,
)
