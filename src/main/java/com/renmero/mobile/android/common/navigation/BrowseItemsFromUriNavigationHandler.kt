/*
 * Turns a browse deep link into navigation to the browse-items fragment inside MainActivity.
 * handleUri resolves the link's path and, depending on which of two paths matched, takes a
 * CatalogueTagReference from either the delimited items parameter or the tag reference parameter.
 * It returns false when neither yields one. Optional title, source and source event id from
 * extraParameters are then folded into BrowseItemsFragmentArgs, whose bundle goes to
 * MainActivity.startNavigationWithArgs.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.net.Uri
import com.renmero.mobile.android.core.common.navigation.DeepLinkHelper
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.core.common.reference.ReferenceFactory
import com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragmentArgs
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID
import java.util.regex.Pattern
import com.renmero.mobile.android.feature.main.R as mainR

class BrowseItemsFromUriNavigationHandler : FromUriNavigationHandler {

    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        // A null path becomes an empty string, which never equals a "/"-prefixed part, so it ends
        // in return false.
        val part = DeepLinkHelper.resolvePath(activity, uri) ?: ""
        val resources = activity.resources

        val tagReference = when {
            part == "/" + resources.getString(R.string.browse_items_uri_part) -> {
                val items = uri.getQueryParameter(resources.getString(R.string.items_query_uri_part))
                // The delimiter is quoted so that regex metacharacters in it split literally.
                // Blank pieces are dropped, and references for which ReferenceFactory.isRoundTrip
                // holds are removed. With a delimiter of "," the items "a,,b" give the pieces "a",
                // "" and "b", and only a and b become references.
                val themItems = items?.split(Regex(Pattern.quote(resources.getString(R.string.collection_items_delimiter))))
                    ?.filter { it.trim().isNotEmpty() }
                    ?.map { CatalogueTagReference.CREATOR.fromString(it) }
                    ?.filterNot { ReferenceFactory.isRoundTrip(it) }.orEmpty()
                // Only the last remaining reference is used, so an absent parameter or a fully
                // filtered list gives null and the handler returns false.
                themItems.lastOrNull()
            }
            part == "/" + resources.getString(R.string.category_uri_part) -> {
                val tagReferenceUriPart = uri.getQueryParameter(resources.getString(R.string.tag_reference_query_uri_part))
                tagReferenceUriPart?.let { CatalogueTagReference.CREATOR.fromString(it) }
            }
            else -> null
        } as CatalogueTagReference? ?: return false

        // Both are optional; they come as text, which must name a UUID and a Source.
        val sourceEventId = extraParameters["sourceEventId"]?.let(UUID::fromString)
        // Like UUID.fromString above, valueOf throws IllegalArgumentException on unknown text, so
        // a malformed value stops the call rather than being dropped.
        val source = extraParameters["source"]?.let(PageViewEvent.Source::valueOf)

        val args = BrowseItemsFragmentArgs(
            tagReference = tagReference,
            sourceEventId = sourceEventId,
            source = source,
        ).let { args ->
            val title = extraParameters["title"]
            // With a title the args are rebuilt with the other three fields carried over
            // unchanged; without one the first instance is used as is.
            if (title != null) {
                BrowseItemsFragmentArgs(
                    title = title,
                    tagReference = args.tagReference,
                    sourceEventId = args.sourceEventId,
                    source = args.source,
                )
            } else {
                args
            }
        }

        // The args reach browse_items_fragment in the main module's graph as a Bundle.
        MainActivity.startNavigationWithArgs(activity, mainR.id.browse_items_fragment, args.toBundle())
        return true
    }
}
