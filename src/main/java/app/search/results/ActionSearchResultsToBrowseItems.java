/*
 * Navigation action identified by R.id.action_searchResults_to_browseItems, carrying five optional
 * arguments: a Category array, a Category, a title string, a CatalogueTagReference and a
 * split-view flag. Values sit in the public arguments map; getArguments converts them into a
 * Bundle with a default for each absent key, while the getters read the map directly. equals,
 * hashCode and toString are built from those getters, and equals also compares which keys are
 * present.
 */
package app.search.results;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.domain.model.Category;
import com.renmero.mobile.android.common.reference.CatalogueTagReference;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class ActionSearchResultsToBrowseItems implements NavDirections {
    /**
     * Raw map keyed by argument name; each value must have the type its getter casts to, or
     * reading it throws ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    public ActionSearchResultsToBrowseItems() {
    }

    public ActionSearchResultsToBrowseItems(@SuppressWarnings("unused") ConstructorMarker marker) {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("tagHistory")) {
            Category[] tagHistory = (Category[]) arguments.get("tagHistory");
            // putParcelableArray accepts the Category array only because Category is Parcelable,
            // which also means the Parcelable branch is the one taken for category below.
            __result.putParcelableArray("tagHistory", tagHistory);
        } else {
            // An absent history is written as a null array, so the key always exists in the
            // bundle.
            __result.putParcelableArray("tagHistory", null);
        }
        if (arguments.containsKey("category")) {
            Category category = (Category) arguments.get("category");
            if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
                __result.putParcelable("category", Parcelable.class.cast(category));
            } else if (Serializable.class.isAssignableFrom(Category.class)) {
                __result.putSerializable("category", Serializable.class.cast(category));
            } else {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("category", null);
        }
        if (arguments.containsKey("title")) {
            String title = (String) arguments.get("title");
            __result.putString("title", title);
        } else {
            // Default for an absent title, a single space, used only in this bundle.
            __result.putString("title", " ");
        }
        if (arguments.containsKey("tagReference")) {
            CatalogueTagReference tagReference = (CatalogueTagReference) arguments.get("tagReference");
            // Same order of checks as category: Parcelable, then Serializable, then an exception;
            // an absent key is written as a null Serializable.
            if (Parcelable.class.isAssignableFrom(CatalogueTagReference.class) || tagReference == null) {
                __result.putParcelable("tagReference", Parcelable.class.cast(tagReference));
            } else if (Serializable.class.isAssignableFrom(CatalogueTagReference.class)) {
                __result.putSerializable("tagReference", Serializable.class.cast(tagReference));
            } else {
                throw new UnsupportedOperationException(CatalogueTagReference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("tagReference", null);
        }
        if (arguments.containsKey("splitView")) {
            // The stored value is unboxed, so it must be a Boolean; an absent key gives false.
            boolean splitView = (boolean) arguments.get("splitView");
            __result.putBoolean("splitView", splitView);
        } else {
            __result.putBoolean("splitView", false);
        }
        return __result;
    }

    public int getActionId() {
        return R.id.action_searchResults_to_browseItems;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Category[] getTagHistory() {
        return (Category[]) arguments.get("tagHistory");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Category getCategory() {
        return (Category) arguments.get("category");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
        // Reads the map directly, so it returns null when the key is absent; the one-space default
        // exists only in getArguments.
        return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public CatalogueTagReference getTagReference() {
        return (CatalogueTagReference) arguments.get("tagReference");
    }

    /**
     * Unboxes the map value. Like getArguments, it gives false when the key is absent or holds
     * null.
     */
    @SuppressWarnings("unchecked")
    public boolean isSplitView() {
        Object splitView = arguments.get("splitView");
        return splitView != null && (boolean) splitView;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionSearchResultsToBrowseItems.class != object.getClass()) {
            return false;
        }
        ActionSearchResultsToBrowseItems that = (ActionSearchResultsToBrowseItems) object;
        // Each argument is compared twice, first by whether both maps hold the key and then by
        // value, so a key mapped to null differs from a missing key.
        if (arguments.containsKey("tagHistory") != that.arguments.containsKey("tagHistory")) {
            return false;
        }
        // Arrays.equals compares element by element, so two distinct arrays of equal Categories
        // match, as do two null arrays.
        if (!Arrays.equals(getTagHistory(), that.getTagHistory())) {
            return false;
        }
        if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (arguments.containsKey("tagReference") != that.arguments.containsKey("tagReference")) {
            return false;
        }
        if (getTagReference() != null ? !getTagReference().equals(that.getTagReference()) : that.getTagReference() != null) {
            return false;
        }
        if (arguments.containsKey("splitView") != that.arguments.containsKey("splitView")) {
            return false;
        }
        if (isSplitView() != that.isSplitView()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode hashes the elements and gives 0 for null. With every key absent the
        // result is 31^5 = 28629151 after the splitView step, then 887503681 plus the action id,
        // wrapping on int overflow.
        result = 31 * result + Arrays.hashCode(getTagHistory());
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getTagReference() != null ? getTagReference().hashCode() : 0);
        result = 31 * result + (isSplitView() ? 1 : 0);
        result = 31 * result + R.id.action_searchResults_to_browseItems;
        return result;
    }

    @Override
    public String toString() {
        // tagHistory is concatenated as an array, so it prints the array's type and identity hash
        // rather than its elements.
        return "ActionSearchResultsToBrowseItems(actionId=" + R.id.action_searchResults_to_browseItems + "){"
                + "tagHistory=" + getTagHistory()
                + ", category=" + getCategory()
                + ", title=" + getTitle()
                + ", tagReference=" + getTagReference()
                + ", splitView=" + isSplitView()
                + "}";
    }
}
