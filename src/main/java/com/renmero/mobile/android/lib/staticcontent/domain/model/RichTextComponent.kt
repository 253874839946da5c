/*
 * Holds an id, a name and optional rich text.
 */
package com.renmero.mobile.android.lib.staticcontent.domain.model

data class RichTextComponent(
    val id: String,
    val name: String,
    val richText: String?
)
