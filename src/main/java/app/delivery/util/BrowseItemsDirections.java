/*
 * NavDirections for the global browse-items action. The tagHistory, category, title, tagReference
 * and splitView values live in the public arguments map, and getArguments copies them into a
 * Bundle, writing a default for every absent key. The getters return the raw map values. equals,
 * hashCode and toString read through those getters, and equals also compares which keys are
 * present.
 */
package app.delivery.util;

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


public class BrowseItemsDirections implements NavDirections {
    /**
     * This class never puts entries here, so callers fill the map directly. Each getter casts its
     * value, so a wrong type surfaces as ClassCastException the first time it is read.
     */
    public final HashMap arguments = new HashMap<>();

    public BrowseItemsDirections() {
    }

    /**
     * The marker value is neither stored nor read.
     */
    public BrowseItemsDirections(BrowseItemsArgsMarker marker) {
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_global_browseItems;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("tagHistory")) {
            // putParcelableArray takes a Parcelable[], so passing a Category[] compiles only
            // because Category is Parcelable. An absent history is written as a null array under
            // the key.
            bundle.putParcelableArray("tagHistory", (Category[]) this.arguments.get("tagHistory"));
        } else {
            bundle.putParcelableArray("tagHistory", null);
        }
        if (this.arguments.containsKey("category")) {
            Category category = (Category) this.arguments.get("category");
            // The check is on the declared class, so it is the same for every call, and a null
            // category is sent through putParcelable.
            if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
                bundle.putParcelable("category", Parcelable.class.cast(category));
            } else if (Serializable.class.isAssignableFrom(Category.class)) {
                bundle.putSerializable("category", Serializable.class.cast(category));
            } else {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("category", null);
        }
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        } else {
            // A missing title becomes a single space in the Bundle, while getTitle still returns
            // null.
            bundle.putString("title", " ");
        }
        if (this.arguments.containsKey("tagReference")) {
            CatalogueTagReference catalogueTagReference = (CatalogueTagReference) this.arguments.get("tagReference");
            // This follows the category pattern. A type that is neither Parcelable nor
            // Serializable would throw UnsupportedOperationException here, when the Bundle is
            // built, not when the value is stored.
            if (Parcelable.class.isAssignableFrom(CatalogueTagReference.class) || catalogueTagReference == null) {
                bundle.putParcelable("tagReference", Parcelable.class.cast(catalogueTagReference));
            } else if (Serializable.class.isAssignableFrom(CatalogueTagReference.class)) {
                bundle.putSerializable("tagReference", Serializable.class.cast(catalogueTagReference));
            } else {
                throw new UnsupportedOperationException(CatalogueTagReference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("tagReference", null);
        }
        if (this.arguments.containsKey("splitView")) {
            // A splitView key mapped to null throws NullPointerException when unboxed.
            bundle.putBoolean("splitView", ((Boolean) this.arguments.get("splitView")).booleanValue());
        } else {
            bundle.putBoolean("splitView", false);
        }
        return bundle;
    }

    @Nullable
    public Category[] getTagHistory() {
        return (Category[]) this.arguments.get("tagHistory");
    }

    @Nullable
    public Category getCategory() {
        return (Category) this.arguments.get("category");
    }

    @NonNull
    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Nullable
    public CatalogueTagReference getTagReference() {
        return (CatalogueTagReference) this.arguments.get("tagReference");
    }

    /**
     * A missing "splitView" entry reads as false, as in getArguments; equals, hashCode and
     * toString all call this.
     */
    public boolean getSplitView() {
        return Boolean.TRUE.equals(this.arguments.get("splitView"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BrowseItemsDirections.class != obj.getClass()) {
            return false;
        }
        BrowseItemsDirections browseItemsDirections = (BrowseItemsDirections) obj;
        if (this.arguments.containsKey("tagHistory") != browseItemsDirections.arguments.containsKey("tagHistory")) {
            return false;
        }
        // Arrays.equals compares element by element, so two distinct arrays holding equal
        // categories in the same order match, and two null arrays match too.
        if (!Arrays.equals(getTagHistory(), browseItemsDirections.getTagHistory())) {
            return false;
        }
        if (this.arguments.containsKey("category") != browseItemsDirections.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(browseItemsDirections.getCategory()) : browseItemsDirections.getCategory() != null) {
            return false;
        }
        if (this.arguments.containsKey("title") != browseItemsDirections.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(browseItemsDirections.getTitle()) : browseItemsDirections.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("tagReference") != browseItemsDirections.arguments.containsKey("tagReference")) {
            return false;
        }
        if (getTagReference() != null ? !getTagReference().equals(browseItemsDirections.getTagReference()) : browseItemsDirections.getTagReference() != null) {
            return false;
        }
        // The last checks are splitView presence, its boolean value, then the action id, which is
        // one constant for every instance of this class.
        return this.arguments.containsKey("splitView") == browseItemsDirections.arguments.containsKey("splitView") && getSplitView() == browseItemsDirections.getSplitView() && getActionId() == browseItemsDirections.getActionId();
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode is element-based, matching the Arrays.equals test, and a null history
        // hashes to 0. With every value null or false the result is 887503681 plus the action id,
        // with overflow wrapping.
        return ((((((((((Arrays.hashCode(getTagHistory()) + 31) * 31) + (getCategory() != null ? getCategory().hashCode() : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getTagReference() != null ? getTagReference().hashCode() : 0)) * 31) + (getSplitView() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalBrowseItems(actionId=").append(getActionId()).append("){tagHistory=");
        // Appending an array prints its type and identity hash, not the categories inside it.
        builder.append(getTagHistory());
        builder.append(", category=");
        builder.append(getCategory());
        builder.append(", title=");
        builder.append(getTitle());
        builder.append(", tagReference=");
        builder.append(getTagReference());
        builder.append(", splitView=");
        builder.append(getSplitView());
        builder.append("}");
        return builder.toString();
    }
}
