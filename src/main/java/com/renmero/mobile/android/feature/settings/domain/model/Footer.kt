/*
 * Plain domain pair of header and description text for a footer.
 */
package com.renmero.mobile.android.feature.settings.domain.model

data class Footer(
    val headerText: String,
    val descriptionText: String,
)
