package com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.shopinshop

interface RichTextStringToHtmlMapper {

    /**
     * cssClass may be null. A text that cannot be converted gives null.
     */
    fun mapToHtml(text: String, cssClass: String?): String?
}
