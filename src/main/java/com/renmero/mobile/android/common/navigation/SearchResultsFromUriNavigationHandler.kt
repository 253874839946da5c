/*
 * Turns a deep link into the search results screen or the search entry screen. The path resolved
 * from the URI is compared with two string resources: any other path returns false and starts
 * nothing, while either of these two returns true. The entry path reads its query from "entry" and
 * an optional "source", and the results path reads it from "q". A non-empty query becomes
 * SearchResultsFragmentArgs shown through MainActivity, and a missing or empty one sends the URI
 * on to SearchEntryActivity.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.renmero.mobile.android.core.common.navigation.DeepLinkHelper
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.feature.search.entry.view.SearchEntryActivity
import com.renmero.mobile.android.feature.search.results.ui.SearchResultsFragmentArgs
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.util.link.SearchUriParser

import java.util.UUID

class SearchResultsFromUriNavigationHandler : FromUriNavigationHandler {

    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        val path = DeepLinkHelper.resolvePath(activity, uri)

        val isEntry = path == activity.resources.getString(R.string.deep_link_search_entry)
        val isResults = path == activity.resources.getString(R.string.deep_link_search_results)

        if (isEntry || isResults) {

            // Null here means no usable query, for example "?entry=" or a results link without
            // "q", and that sends control to the else branch at the end.
            val parameters = when {
                isEntry -> {
                    val entry = uri.getQueryParameter("entry")
                    val customSource = uri.getQueryParameter("source")

                    if (entry.isNullOrEmpty()) {
                        null
                    } else {
                        // When "source" is absent the search source falls back to the standard
                        // DEEP_LINK type; when present, its text becomes a custom source.
                        SearchUriParser.Parameters(
                            query = entry,
                            source = customSource?.let { SearchSource.Custom(it) } ?: SearchSource.Standard(SearchSource.Standard.Type.DEEP_LINK)
                        )
                    }
                }
                isResults -> {
                    val results = uri.getQueryParameter("q")

                    if (results.isNullOrEmpty()) {
                        null
                    } else {
                        // Results links always use the DEEP_LINK standard source, since no source
                        // parameter is read on this path.
                        SearchUriParser.Parameters(
                            query = results,
                            source = SearchSource.Standard(SearchSource.Standard.Type.DEEP_LINK)
                        )
                    }
                }
                else -> null
            }

            if (parameters != null) {
                // Both extras are optional; they come as text, which must name a UUID and a Source.
                val sourceEventId = extraParameters["sourceEventId"]?.let(UUID::fromString)
                // valueOf needs the exact, case-sensitive constant name, and throws
                // IllegalArgumentException for any other text.
                val pageViewSource = extraParameters["source"]?.let(PageViewEvent.Source::valueOf)
                // The last three constructor arguments are always passed as null on this path.
                val fragmentArgs = SearchResultsFragmentArgs(
                    parameters.query,
                    parameters.source,
                    sourceEventId,
                    pageViewSource,
                    null,
                    null,
                    null
                )
                // The results fragment is opened by destination id, with the args turned into a
                // Bundle.
                MainActivity.startNavigationWithArgs(
                    activity,
                    R.id.searchResultsFragment, fragmentArgs.toBundle()
                )
            } else {
                // Setting data to the original URI lets SearchEntryActivity see the same link that
                // could not be resolved to a query.
                Intent(activity, SearchEntryActivity::class.java).apply {
                    data = uri
                }.also {
                    activity.startActivity(it)
                }
            }

            // True is returned for both branches once the path matched, whether or not a query was
            // found.
            return true
        }

        return false
    }
}
