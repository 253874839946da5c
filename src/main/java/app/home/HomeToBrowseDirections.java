/*
 * Describes the navigation action from home to browse for the AndroidX Navigation component.
 * Optional values live in the public arguments map under the keys category, categoryTilesClicked
 * and sourceEventId, and the getters read them back. The map is empty after either constructor, so
 * callers add values by putting keys into it directly. getArguments() turns the map into a Bundle
 * with a default for each missing key. equals, hashCode and toString are built from the same three
 * values plus the action id.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.domain.model.Category;

import java.io.Serializable;
import java.util.HashMap;

public class HomeToBrowseDirections implements NavDirections {
    /**
     * A raw map whose values are cast on every read, so storing a value of the wrong type under a
     * key makes the matching getter throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    public HomeToBrowseDirections() {
    }

    /**
     * The HomeDirections argument is ignored; the map starts empty just as with the no-argument
     * constructor.
     */
    public HomeToBrowseDirections(HomeDirections directions) {
    }

    @Nullable
    public Category getCategory() {
        return (Category) this.arguments.get("category");
    }

    public boolean isCategoryTilesClicked() {
        Boolean value = (Boolean) this.arguments.get("categoryTilesClicked");
        // A missing key and a key mapped to null both read as false.
        return value != null && value.booleanValue();
    }

    @Nullable
    public String getSourceEventId() {
        return (String) this.arguments.get("sourceEventId");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_home_to_browse;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("category")) {
            Category category = (Category) this.arguments.get("category");
            // The check is on the Category type, not the value. If Category implements Parcelable,
            // the value is stored with putParcelable. Otherwise a non-null value must be
            // Serializable, or UnsupportedOperationException is thrown.
            if (!Parcelable.class.isAssignableFrom(Category.class)) {
                if (category != null) {
                    if (Serializable.class.isAssignableFrom(Category.class)) {
                        __result.putSerializable("category", Serializable.class.cast(category));
                    } else {
                        throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    // A null category under a non-Parcelable type is still written, as an explicit
                    // null entry.
                    __result.putParcelable("category", Parcelable.class.cast(category));
                }
            } else {
                __result.putParcelable("category", Parcelable.class.cast(category));
            }
        } else {
            // A missing category is written as a null entry, so the Bundle always contains the
            // key.
            __result.putSerializable("category", (Serializable) null);
        }
        if (this.arguments.containsKey("categoryTilesClicked")) {
            // The stored Boolean is unboxed here, so a value present under this key must be
            // non-null.
            __result.putBoolean("categoryTilesClicked", ((Boolean) this.arguments.get("categoryTilesClicked")).booleanValue());
        } else {
            // The default of false matches what isCategoryTilesClicked() returns for a missing
            // key.
            __result.putBoolean("categoryTilesClicked", false);
        }
        if (this.arguments.containsKey("sourceEventId")) {
            __result.putString("sourceEventId", (String) this.arguments.get("sourceEventId"));
        } else {
            __result.putString("sourceEventId", (String) null);
        }
        return __result;
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HomeToBrowseDirections that = (HomeToBrowseDirections) object;
        // Key presence is compared before the value. A missing key and a key mapped to null are
        // therefore unequal even though both getters return null.
        if (this.arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() == null ? that.getCategory() != null : !getCategory().equals(that.getCategory())) {
            return false;
        }
        if (this.arguments.containsKey("categoryTilesClicked") != that.arguments.containsKey("categoryTilesClicked") || isCategoryTilesClicked() != that.isCategoryTilesClicked() || this.arguments.containsKey("sourceEventId") != that.arguments.containsKey("sourceEventId")) {
            return false;
        }
        if (getSourceEventId() == null ? that.getSourceEventId() == null : getSourceEventId().equals(that.getSourceEventId())) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts from 31 and folds in the category hash, 1 or 0 for the flag, the sourceEventId
        // hash and the action id, multiplying by 31 between terms. With every value absent this
        // gives 31^4 = 923521 plus the action id. Key presence is not hashed, which stays
        // consistent with equals.
        int hashCode = (((((((1 * 31) + (getCategory() != null ? getCategory().hashCode() : 0)) * 31) + (isCategoryTilesClicked() ? 1 : 0)) * 31) + (getSourceEventId() != null ? getSourceEventId().hashCode() : 0)) * 31) + getActionId();
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ActionHomeToBrowse(actionId=" + getActionId() + "){category=" + getCategory() + ", categoryTilesClicked=" + isCategoryTilesClicked() + ", sourceEventId=" + getSourceEventId() + "}";
    }
}
