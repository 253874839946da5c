/*
 * Pairs two rich-text items, either of which may be null.
 */
package com.renmero.mobile.android.lib.staticcontent.domain.model

data class LegalFooterTextContent(
    val firstItem: RichTextComponent?,
    val secondItem: RichTextComponent?
)
