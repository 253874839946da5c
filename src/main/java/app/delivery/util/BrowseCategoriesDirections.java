/*
 * NavDirections for the global browse-categories action. Optional category, title,
 * categoryTilesClicked and sourceEventId values sit in the public arguments map, and getArguments
 * turns them into a Bundle, writing a default for each absent key. The getters read the map with
 * no defaults. equals, hashCode and toString are built on those getters, and equals also compares
 * which keys are present.
 */
package app.delivery.util;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.domain.model.Category;

import java.io.Serializable;
import java.util.HashMap;


public class BrowseCategoriesDirections implements NavDirections {
    /**
     * Nothing in this class writes to this map, so values arrive through the public field. Each
     * getter casts its entry, so a value of the wrong type fails with ClassCastException when it
     * is read.
     */
    public final HashMap arguments = new HashMap<>();

    public BrowseCategoriesDirections() {
    }

    /**
     * The marker is ignored, so this constructor behaves exactly like the no-argument one.
     */
    public BrowseCategoriesDirections(NavArgsMarker marker) {
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_global_browseCategories;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("category")) {
            Category category = (Category) this.arguments.get("category");
            // isAssignableFrom tests the declared class Category, not the instance, so the branch
            // taken is the same on every call. A null category always goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
                bundle.putParcelable("category", Parcelable.class.cast(category));
            } else if (Serializable.class.isAssignableFrom(Category.class)) {
                bundle.putSerializable("category", Serializable.class.cast(category));
            } else {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent category is written as an explicit null entry, so the receiver finds the
            // key with no value.
            bundle.putSerializable("category", null);
        }
        if (this.arguments.containsKey("title")) {
            bundle.putString("title", (String) this.arguments.get("title"));
        } else {
            bundle.putString("title", " ");
        }
        if (this.arguments.containsKey("categoryTilesClicked")) {
            // A present key must map to a non-null Boolean; a null value throws
            // NullPointerException on unboxing.
            bundle.putBoolean("categoryTilesClicked", ((Boolean) this.arguments.get("categoryTilesClicked")).booleanValue());
        } else {
            bundle.putBoolean("categoryTilesClicked", false);
        }
        if (this.arguments.containsKey("sourceEventId")) {
            bundle.putString("sourceEventId", (String) this.arguments.get("sourceEventId"));
        } else {
            bundle.putString("sourceEventId", null);
        }
        return bundle;
    }

    @Nullable
    public Category getCategory() {
        return (Category) this.arguments.get("category");
    }

    @NonNull
    public String getTitle() {
        // Returns null when no title entry exists. Only getArguments supplies the single-space
        // default.
        return (String) this.arguments.get("title");
    }

    /**
     * A missing "categoryTilesClicked" reads as false, as getArguments does.
     */
    public boolean getCategoryTilesClicked() {
        return Boolean.TRUE.equals(this.arguments.get("categoryTilesClicked"));
    }

    @Nullable
    public String getSourceEventId() {
        return (String) this.arguments.get("sourceEventId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BrowseCategoriesDirections.class != obj.getClass()) {
            return false;
        }
        BrowseCategoriesDirections browseCategoriesDirections = (BrowseCategoriesDirections) obj;
        // Key presence is compared as well as the value. An instance holding category mapped to
        // null differs from one with no category key, though both getters return null.
        if (this.arguments.containsKey("category") != browseCategoriesDirections.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(browseCategoriesDirections.getCategory()) : browseCategoriesDirections.getCategory() != null) {
            return false;
        }
        if (this.arguments.containsKey("title") != browseCategoriesDirections.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(browseCategoriesDirections.getTitle()) : browseCategoriesDirections.getTitle() != null) {
            return false;
        }
        // A stored FALSE and a missing entry both read as false through the getter, yet still
        // differ here because key presence is checked first.
        if (this.arguments.containsKey("categoryTilesClicked") != browseCategoriesDirections.arguments.containsKey("categoryTilesClicked") || getCategoryTilesClicked() != browseCategoriesDirections.getCategoryTilesClicked() || this.arguments.containsKey("sourceEventId") != browseCategoriesDirections.arguments.containsKey("sourceEventId")) {
            return false;
        }
        if (getSourceEventId() != null ? getSourceEventId().equals(browseCategoriesDirections.getSourceEventId()) : browseCategoriesDirections.getSourceEventId() == null) {
            return getActionId() == browseCategoriesDirections.getActionId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four getter values and the action id with multiplier 31, letting int overflow
        // wrap. With every value null or false this gives 28629151 plus the action id. Key
        // presence is not hashed, so equal objects still hash alike.
        return (((((((((getCategory() != null ? getCategory().hashCode() : 0) + 31) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getCategoryTilesClicked() ? 1 : 0)) * 31) + (getSourceEventId() != null ? getSourceEventId().hashCode() : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalBrowseCategories(actionId=").append(getActionId()).append("){category=");
        builder.append(getCategory());
        builder.append(", title=");
        builder.append(getTitle());
        builder.append(", categoryTilesClicked=");
        builder.append(getCategoryTilesClicked());
        builder.append(", sourceEventId=");
        builder.append(getSourceEventId());
        builder.append("}");
        return builder.toString();
    }
}
