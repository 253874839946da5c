/*
 * Resolves a shop-tags deep link to the browse-items tab. It splits a query parameter into
 * catalogue tag references and keeps only the last valid one. It then builds the tab's argument
 * Bundle, filling every key the browse screen reads with either that reference or a fixed default.
 */
package app.reauth;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.domain.model.Category;
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference;
import com.renmero.mobile.android.core.common.reference.ReferenceFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import app.browse.category.products.BrowseItemsFragmentArgs;
import app.di.context.ContextHolder;

public final class ShopTagsUriHandler implements DeepLinkRouter.UriResolver {
    public final DeepLinkRouter router;

    public ShopTagsUriHandler(DeepLinkRouter router) {
        this.router = router;
    }

    @Override
    public final DeepLinkRouter.Destination resolve(Uri uri) {
        // The parameter name and separator come from string resources read through the router's
        // shared helper.
        ContextHolder tagsHelper = router.tagsHelper;
        // Dereferences the helper so that a null helper throws NullPointerException here.
        tagsHelper.getClass();
        List tagList = new ArrayList();
        // A missing parameter yields null and an empty tag list.
        String queryParameter = uri.getQueryParameter(tagsHelper.context.getString(R.string.uri_prefix_shop_tags_param));
        // Collections.emptyList() is immutable; nothing is added to tagList on this branch.
        if (queryParameter == null) {
            tagList = Collections.emptyList();
        } else {
            // Pattern.quote makes the separator match literally even if it contains regex
            // characters; String.split also drops trailing empty pieces.
            for (String tag : queryParameter.split(Pattern.quote(tagsHelper.context.getString(R.string.uri_prefix_shop_tags_param_separator)))) {
                // Blank pieces are skipped, but a kept tag is parsed untrimmed. Example with a
                // comma separator: "a,,b, ,c" keeps "a", "b" and "c".
                if (!tag.trim().isEmpty()) {
                    CatalogueTagReference ref = (CatalogueTagReference) CatalogueTagReference.CREATOR.fromString(tag);
                    // skip tags that equal the factory's default reference
                    if (!ReferenceFactory.Companion.isRoundTrip(ref)) {
                        tagList.add(ref);
                    }
                }
            }
        }
        // Only the last surviving tag is used; in the example above that is "c". An empty list
        // gives a null reference.
        CatalogueTagReference lastTag = tagList.isEmpty() ? null : (CatalogueTagReference) tagList.get(tagList.size() - 1);
        // Only "tagReference" is supplied, so every other key below takes its default branch.
        HashMap map = new HashMap<>();
        map.put("tagReference", lastTag);
        BrowseItemsFragmentArgs args = new BrowseItemsFragmentArgs(map);
        Bundle bundle = new Bundle();
        // With no history supplied, "tagHistory" is stored as a null array so the key still
        // exists.
        if (args.arguments.containsKey("tagHistory")) {
            bundle.putParcelableArray("tagHistory", (Category[]) args.arguments.get("tagHistory"));
        } else {
            bundle.putParcelableArray("tagHistory", null);
        }
        if (args.arguments.containsKey("category")) {
            Category category = (Category) args.arguments.get("category");
            if (!Parcelable.class.isAssignableFrom(Category.class) && category != null) {
                if (!Serializable.class.isAssignableFrom(Category.class)) {
                    throw new UnsupportedOperationException(Category.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("category", Serializable.class.cast(category));
            } else {
                bundle.putParcelable("category", Parcelable.class.cast(category));
            }
        } else {
            bundle.putSerializable("category", null);
        }
        // The default title is a single space.
        if (args.arguments.containsKey("title")) {
            bundle.putString("title", (String) args.arguments.get("title"));
        } else {
            bundle.putString("title", " ");
        }
        // The key is always present here, even when its value is null.
        if (args.arguments.containsKey("tagReference")) {
            CatalogueTagReference tagReference = (CatalogueTagReference) args.arguments.get("tagReference");
            // A null reference goes to the Parcelable branch, because casting null succeeds and
            // stores null.
            if (!Parcelable.class.isAssignableFrom(CatalogueTagReference.class) && tagReference != null) {
                if (!Serializable.class.isAssignableFrom(CatalogueTagReference.class)) {
                    throw new UnsupportedOperationException(CatalogueTagReference.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("tagReference", Serializable.class.cast(tagReference));
            } else {
                bundle.putParcelable("tagReference", Parcelable.class.cast(tagReference));
            }
        } else {
            bundle.putSerializable("tagReference", null);
        }
        // splitView defaults to false.
        if (args.arguments.containsKey("splitView")) {
            bundle.putBoolean("splitView", (Boolean) args.arguments.get("splitView"));
        } else {
            bundle.putBoolean("splitView", false);
        }
        // Always a tab destination, so DelegatingUriHandler navigates to the browse-items tab with
        // this Bundle.
        return new DeepLinkRouter.Destination(R.id.browse_items_fragment, bundle);
    }
}
