/*
 * Builds the same global browse-items navigation as BrowseItemsDirections, with the same action
 * id, argument keys, Bundle defaults and equality rules. Its second constructor takes a
 * NavArgsMarker instead. The public map is read only when getArguments or a getter runs, so
 * entries may be put in any order before navigating.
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


public class BrowseItemsGlobalDirections implements NavDirections {
    /**
     * Holds whatever callers put under the five argument keys. A missing key and a key mapped to
     * null read the same through the getters, but not through equals.
     */
    public final HashMap arguments = new HashMap<>();

    public BrowseItemsGlobalDirections() {
    }

    /**
     * Accepts the marker only to select this overload and keeps nothing from it.
     */
    public BrowseItemsGlobalDirections(NavArgsMarker marker) {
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
            // The array goes in as given. A missing history is written as a null array, so the
            // receiver still finds the key.
            bundle.putParcelableArray("tagHistory", (Category[]) this.arguments.get("tagHistory"));
        } else {
            bundle.putParcelableArray("tagHistory", null);
        }
        if (this.arguments.containsKey("category")) {
            Category category = (Category) this.arguments.get("category");
            // The class test is static, so it picks the same branch for every call, and a null
            // category is sent down the Parcelable path.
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
            // The title default is a single space.
            bundle.putString("title", " ");
        }
        if (this.arguments.containsKey("tagReference")) {
            CatalogueTagReference catalogueTagReference = (CatalogueTagReference) this.arguments.get("tagReference");
            // CatalogueTagReference follows the same rule as Category. A class that is neither
            // Parcelable nor Serializable throws UnsupportedOperationException at Bundle-building
            // time.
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
            // The unboxing throws NullPointerException if the key exists with a null value.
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
     * toString depend on this getter.
     */
    public boolean getSplitView() {
        return Boolean.TRUE.equals(this.arguments.get("splitView"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass is compared exactly, so this never equals a BrowseItemsDirections carrying
        // identical arguments, even though both share one action id.
        if (obj == null || BrowseItemsGlobalDirections.class != obj.getClass()) {
            return false;
        }
        BrowseItemsGlobalDirections browseItemsGlobalDirections = (BrowseItemsGlobalDirections) obj;
        if (this.arguments.containsKey("tagHistory") != browseItemsGlobalDirections.arguments.containsKey("tagHistory")) {
            return false;
        }
        // Element-wise array comparison. Two null histories count as equal.
        if (!Arrays.equals(getTagHistory(), browseItemsGlobalDirections.getTagHistory())) {
            return false;
        }
        if (this.arguments.containsKey("category") != browseItemsGlobalDirections.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(browseItemsGlobalDirections.getCategory()) : browseItemsGlobalDirections.getCategory() != null) {
            return false;
        }
        if (this.arguments.containsKey("title") != browseItemsGlobalDirections.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null ? !getTitle().equals(browseItemsGlobalDirections.getTitle()) : browseItemsGlobalDirections.getTitle() != null) {
            return false;
        }
        if (this.arguments.containsKey("tagReference") != browseItemsGlobalDirections.arguments.containsKey("tagReference")) {
            return false;
        }
        if (getTagReference() != null ? !getTagReference().equals(browseItemsGlobalDirections.getTagReference()) : browseItemsGlobalDirections.getTagReference() != null) {
            return false;
        }
        // A stored FALSE and an absent splitView have the same getter value but still fail the
        // presence comparison.
        return this.arguments.containsKey("splitView") == browseItemsGlobalDirections.arguments.containsKey("splitView") && getSplitView() == browseItemsGlobalDirections.getSplitView() && getActionId() == browseItemsGlobalDirections.getActionId();
    }

    @Override
    public int hashCode() {
        // Five multiplications by 31 over history, category, title, tagReference and the splitView
        // bit, then the action id. With all values empty this gives 887503681 plus that id.
        return ((((((((((Arrays.hashCode(getTagHistory()) + 31) * 31) + (getCategory() != null ? getCategory().hashCode() : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + (getTagReference() != null ? getTagReference().hashCode() : 0)) * 31) + (getSplitView() ? 1 : 0)) * 31) + getActionId();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalBrowseItems(actionId=").append(getActionId()).append("){tagHistory=");
        // An array prints as its type and identity hash, so two equal instances can show different
        // text here.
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
