/*
 * Starts CustomerInformationDetailActivity for static content links, which arrive in two shapes.
 * The URL form is recognised when the resolved path equals the static content path, and it carries
 * the page id and rendering mode as query parameters. The URI form is recognised by a UriMatcher
 * holding two patterns, and it gets its id by running a slug regex over the path. Whichever form
 * matched, the id, the optional page type and the optional source and source event id from
 * extraParameters go into the intent's extras.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.content.Intent
import android.content.UriMatcher
import android.net.Uri
import android.os.Parcelable
import com.renmero.mobile.android.core.common.navigation.DeepLinkHelper
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.util.text.RegexFactory
import com.renmero.mobile.android.feature.staticcontent.ui.details.CustomerInformationDetailActivity
import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticPageType
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

class CustomerInformationDetailFromUriNavigationHandler(
    private val regexFactory: RegexFactory,
    private val uriMatcherFactory: (Int) -> UriMatcher,
) : FromUriNavigationHandler {

    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        // No leading slash is added here, and a null path never equals the string, so it just
        // reads as false.
        val isPageOpenedFromUrl = DeepLinkHelper.resolvePath(activity, uri) == activity.resources.getString(R.string.static_content_uri_part)

        val matcher = uriMatcherFactory.invoke(UriMatcher.NO_MATCH)
        matcher.addURI("*", activity.getString(R.string.customer_information_legacy_uri_part), 1)
        // Both patterns share code 1, so either one counts as a match.
        matcher.addURI("*", activity.getString(R.string.layout_editor_uri_part), 1)
        val isPageOpenedFromUri = matcher.match(uri) == 1

        // When both forms match, the URL form wins in every branch below.
        if (!isPageOpenedFromUrl && !isPageOpenedFromUri) {
            return false
        }

        val extraCustomerInformationId = if (isPageOpenedFromUrl) {
            // This is null when the query parameter is missing, and the activity is started
            // anyway.
            uri.getQueryParameter(activity.getString(R.string.static_page_id_query_name_uri_part))
        } else {
            // The first regex match anywhere in the path becomes the id; no match gives an empty
            // string rather than null.
            val slagPattern = activity.getString(R.string.customer_information_slug_validation_pattern)
            regexFactory(slagPattern)
                .find(uri.path.orEmpty())
                ?.value
                .orEmpty()
        }

        // Only the exact values html and componentized select a type. Any other value, and every
        // URI-form link, leaves it null.
        val extraCustomerInformationType = if (isPageOpenedFromUrl) {
            when (uri.getQueryParameter(activity.getString(R.string.static_page_rendering_mode_query_name_uri_part))) {
                "html" -> StaticPageType.Html
                "componentized" -> StaticPageType.Componentized
                else -> null
            }
        } else {
            null
        }

        // Both are optional; they come as text, which must name a Source and a UUID.
        val source = extraParameters["source"]?.let(PageViewEvent.Source::valueOf)
        val sourceEventId = extraParameters["sourceEventId"]?.let(UUID::fromString)

        activity.startActivity(Intent(activity, CustomerInformationDetailActivity::class.java).apply {
            putExtra("extraPageId", extraCustomerInformationId)
            // The cast selects the Parcelable overload of putExtra for the source.
            putExtra("source", source as Parcelable?)
            putExtra("sourceEventId", sourceEventId)
            // The type extra is added only when it is known, while the other three extras are
            // always put, even as null.
            extraCustomerInformationType?.run { putExtra("extraCustomerInformationType", extraCustomerInformationType) }
        })
        return true
    }
}
