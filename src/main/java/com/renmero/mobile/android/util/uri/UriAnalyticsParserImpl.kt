package com.renmero.mobile.android.util.uri

import android.content.res.Resources
import android.net.Uri

import com.renmero.mobile.android.R
import com.renmero.mobile.android.core.util.UriAnalyticsParser
import com.renmero.mobile.android.core.util.UriParser

class UriAnalyticsParserImpl(
    private val resources: Resources,
    private val uriParser: UriParser
) : UriAnalyticsParser {

    /**
     * For the app's own scheme the host is folded into the path, e.g. host
     * "basket" and path "/items" give "/basket/items". Other schemes keep only the path.
     */
    override fun parseAnalyticsValue(input: String): String =
        input.let {
            val uri: Uri = uriParser.parseUri(input)
            if (resources.getString(R.string.app_scheme) == uri.scheme) {
                if (uri.path.isNullOrEmpty()) {
                    SHORT_URI_TEMPLATE.format(uri.host)
                } else {
                    LONG_URI_TEMPLATE.format(uri.host, uri.path)
                }
            } else {
                uri.path.orEmpty()
            }
        }

    private companion object {

        const val SHORT_URI_TEMPLATE = "/%s"
        const val LONG_URI_TEMPLATE = "/%s%s"
    }
}
