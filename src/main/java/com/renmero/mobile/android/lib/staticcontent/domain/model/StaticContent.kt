/*
 * A titled HTML page whose type and id may be null.
 */
package com.renmero.mobile.android.lib.staticcontent.domain.model

data class StaticContent(
    val title: String,
    val htmlContent: String,
    val type: StaticPageType?,
    val id: String?
)
