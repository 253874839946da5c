package com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.shopinshop

interface RichTextStringToHtmlMapper {

    /**
     * Both inputs may be null, yet the result must be a non-null String.
     */
    fun mapToHtml(text: String?, cssClass: String?): String
}
