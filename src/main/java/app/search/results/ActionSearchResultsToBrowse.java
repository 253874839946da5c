/*
 * Navigation action identified by R.id.action_searchResults_to_browse, carrying one optional
 * Category argument. Callers place the value in the public arguments map; getArguments turns it
 * into a Bundle, getCategory reads it back, and equals, hashCode and toString work from that map
 * plus the fixed action id.
 */
package app.search.results;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.domain.model.Category;

import java.io.Serializable;
import java.util.HashMap;

public class ActionSearchResultsToBrowse implements NavDirections {
    /**
     * Raw map keyed by argument name; every method here reads "category" from it, and an absent
     * key reads as null.
     */
    public final HashMap arguments = new HashMap();

    public ActionSearchResultsToBrowse() {
    }

    public ActionSearchResultsToBrowse(@SuppressWarnings("unused") ConstructorMarker marker) {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // A present value is written by type: as a Parcelable when Category implements Parcelable
        // or the value is null, else as a Serializable, else an exception.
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
            // An absent key still yields a "category" entry holding null, so the bundle always
            // contains the key.
            __result.putSerializable("category", null);
        }
        return __result;
    }

    public int getActionId() {
        return R.id.action_searchResults_to_browse;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Category getCategory() {
        return (Category) arguments.get("category");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionSearchResultsToBrowse.class != object.getClass()) {
            return false;
        }
        ActionSearchResultsToBrowse that = (ActionSearchResultsToBrowse) object;
        // A key holding null and an absent key both read as null but compare unequal here,
        // although they hash alike.
        if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
            return false;
        }
        if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With no category the result is 31 * (31 * 1 + 0) plus the action id, that is 961 plus
        // the id.
        result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
        result = 31 * result + R.id.action_searchResults_to_browse;
        return result;
    }

    @Override
    public String toString() {
        return "ActionSearchResultsToBrowse(actionId=" + R.id.action_searchResults_to_browse + "){"
                + "category=" + getCategory()
                + "}";
    }
}
