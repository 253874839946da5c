/*
 * Turns a navigation Bundle into typed arguments for the browse-categories screen and exposes them
 * through getters. fromBundle reads four keys (category, title, categoryTilesClicked and
 * sourceEventId) into the shared arguments map and fills a default for each absent key, so every
 * getter later finds its key. The getters cast straight out of that map, and equals, hashCode and
 * toString are all built on the getters, so the map is the only state.
 */
package app.browse.categories;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.renmero.mobile.android.common.domain.model.Category;

import java.io.Serializable;
import java.util.HashMap;



public class BrowseCategoriesFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; it is public and mutable, so any write to it changes what
     * the getters, equals and hashCode see. fromBundle puts all four keys, but an instance made
     * with the no-argument constructor starts empty.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static BrowseCategoriesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BrowseCategoriesFragmentArgs browseCategoriesFragmentArgs = new BrowseCategoriesFragmentArgs();
        // Set before any read so that a Parcelable Category can be unmarshalled with this class's
        // loader instead of the default one.
        bundle.setClassLoader(BrowseCategoriesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("category")) {
            // The value is read only if Category is Parcelable or Serializable; otherwise
            // fromBundle throws and no args object is returned.
            if (Parcelable.class.isAssignableFrom(Category.class) || Serializable.class.isAssignableFrom(Category.class)) {
                Category category = (Category) bundle.get("category");
                browseCategoriesFragmentArgs.arguments.put("category", category);
            } else {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            browseCategoriesFragmentArgs.arguments.put("category", null);
        }
        if (bundle.containsKey("title")) {
            String title = bundle.getString("title");
            // A title key that is present but holds null is rejected with
            // IllegalArgumentException, while an absent key falls back to a single space, so
            // getTitle stays non-null.
            if (title != null) {
                browseCategoriesFragmentArgs.arguments.put("title", title);
            } else {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
        } else {
            browseCategoriesFragmentArgs.arguments.put("title", " ");
        }
        if (bundle.containsKey("categoryTilesClicked")) {
            browseCategoriesFragmentArgs.arguments.put("categoryTilesClicked", Boolean.valueOf(bundle.getBoolean("categoryTilesClicked")));
        } else {
            // Defaulting to FALSE means isCategoryTilesClicked never unboxes null for args built
            // by fromBundle.
            browseCategoriesFragmentArgs.arguments.put("categoryTilesClicked", Boolean.FALSE);
        }
        if (bundle.containsKey("sourceEventId")) {
            // Unlike title, a present sourceEventId is stored without a null check, so it can be
            // null either way.
            browseCategoriesFragmentArgs.arguments.put("sourceEventId", bundle.getString("sourceEventId"));
        } else {
            browseCategoriesFragmentArgs.arguments.put("sourceEventId", null);
        }
        return browseCategoriesFragmentArgs;
    }

    @Nullable
    public Category getCategory() {
        return (Category) this.arguments.get("category");
    }

    public boolean isCategoryTilesClicked() {
        return ((Boolean) this.arguments.get("categoryTilesClicked")).booleanValue();
    }

    @Nullable
    public String getSourceEventId() {
        return (String) this.arguments.get("sourceEventId");
    }

    @NonNull
    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BrowseCategoriesFragmentArgs.class != obj.getClass()) {
            return false;
        }
        BrowseCategoriesFragmentArgs browseCategoriesFragmentArgs = (BrowseCategoriesFragmentArgs) obj;
        // Each argument is compared first by key presence, then by value, with null equal only to
        // null; the first mismatch returns false.
        if (this.arguments.containsKey("category") != browseCategoriesFragmentArgs.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null) {
            if (!getCategory().equals(browseCategoriesFragmentArgs.getCategory())) {
                return false;
            }
        } else if (browseCategoriesFragmentArgs.getCategory() != null) {
            return false;
        }
        if (this.arguments.containsKey("title") != browseCategoriesFragmentArgs.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (!getTitle().equals(browseCategoriesFragmentArgs.getTitle())) {
                return false;
            }
        } else if (browseCategoriesFragmentArgs.getTitle() != null) {
            return false;
        }
        // For categoryTilesClicked only key presence and the unboxed boolean are compared; the
        // same condition also requires the sourceEventId key presence to match.
        if (this.arguments.containsKey("categoryTilesClicked") != browseCategoriesFragmentArgs.arguments.containsKey("categoryTilesClicked") || isCategoryTilesClicked() != browseCategoriesFragmentArgs.isCategoryTilesClicked() || this.arguments.containsKey("sourceEventId") != browseCategoriesFragmentArgs.arguments.containsKey("sourceEventId")) {
            return false;
        }
        if (getSourceEventId() != null) {
            if (!getSourceEventId().equals(browseCategoriesFragmentArgs.getSourceEventId())) {
                return false;
            }
        } else if (browseCategoriesFragmentArgs.getSourceEventId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int sourceEventIdHash = 0;
        // Folds the fields with multiplier 31 in the same order as equals, and int overflow wraps.
        // Example: null category, title " " (hash 32), false and null sourceEventId give
        // ((31*31+32)*31+0)*31 = 954273.
        int hashCode = ((((((getCategory() != null ? getCategory().hashCode() : 0) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (isCategoryTilesClicked() ? 1 : 0)) * 31;
        if (getSourceEventId() != null) {
            sourceEventIdHash = getSourceEventId().hashCode();
        }
        return hashCode + sourceEventIdHash;
    }

    @Override
    public String toString() {
        return "BrowseCategoriesFragmentArgs{category=" + getCategory() + ", title=" + getTitle() + ", categoryTilesClicked=" + isCategoryTilesClicked() + ", sourceEventId=" + getSourceEventId() + "}";
    }
}
