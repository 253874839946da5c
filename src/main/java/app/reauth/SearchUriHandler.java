/*
 * Resolves a search deep link. A non-empty "entry" query becomes a search-results tab destination
 * with the term and its source in a Bundle. A missing or empty entry opens the search entry
 * screen.
 */
package app.reauth;

import android.net.Uri;
import android.os.Bundle;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.feature.search.SearchSource;
import com.renmero.mobile.android.feature.search.entry.view.SearchEntryActivity;

import java.util.HashMap;

import app.di.context.Parameters;
import app.search.results.SearchResultsFragmentArgs;
import kotlin.jvm.internal.Intrinsics;

public final class SearchUriHandler implements DeepLinkRouter.UriResolver {
    public static final SearchUriHandler INSTANCE = new SearchUriHandler();

    @Override
    public final DeepLinkRouter.Destination resolve(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // getQueryParameter returns decoded values and throws for non-hierarchical Uris.
        String searchTerm = uri.getQueryParameter("entry");
        String customSource = uri.getQueryParameter("source");
        Parameters searchParameters = null;
        // Only null and "" count as missing; a whitespace-only term is passed through as a search
        // term.
        boolean deformed = searchTerm == null || searchTerm.length() == 0;
        if (!deformed) {
            // Any non-null source, including an empty one, becomes a Custom source; example:
            // entry=milk&source=promo gives Custom("promo"), while entry=milk alone gives Standard
            // DEEP_LINK.
            if (customSource != null) {
                searchParameters = new Parameters(searchTerm, new SearchSource.Custom(customSource));
            } else {
                searchParameters = new Parameters(searchTerm, new SearchSource.Standard(SearchSource.Standard.Type.DEEP_LINK));
            }
        }
        DeepLinkRouter.Destination destination;
        // searchParameters is non-null exactly when a usable term was found.
        if (searchParameters != null) {
            String query = searchParameters.getQuery();
            SearchSource source = searchParameters.getSource();
            HashMap map = new HashMap<>();
            if (query == null) {
                throw new IllegalArgumentException("Argument \"searchTerm\" is marked as non-null but was passed a null value.");
            }
            map.put("searchTerm", query);
            if (source == null) {
                throw new IllegalArgumentException("Argument \"searchSource\" is marked as non-null but was passed a null value.");
            }
            map.put("searchSource", source);
            Bundle bundle = new SearchResultsFragmentArgs(map).toBundle();
            destination = new DeepLinkRouter.Destination(R.id.searchResults, bundle);
        } else {
            // Without a term, the search entry activity is opened instead of a results tab.
            destination = new DeepLinkRouter.Destination(SearchEntryActivity.class);
        }
        return destination;
    }
}
