/*
 * Rebuilds the master-detail screen's three navigation arguments (category, tile-click flag and
 * source event id) from a Bundle into a map read by typed getters. Every key is put into the map,
 * absent ones with a default. Two instances built by fromBundle therefore always agree on key
 * presence, and equals comes down to the value checks. hashCode uses the same three getters as
 * equals, so equal instances hash alike.
 */
package app.browse.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.renmero.mobile.android.common.domain.model.Category;

import java.io.Serializable;
import java.util.HashMap;

public class BrowseMasterDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; getters cast the values back without checks.
   */
  public final HashMap arguments = new HashMap();

  public BrowseMasterDetailFragmentArgs() {
  }

  @NonNull
  public static BrowseMasterDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BrowseMasterDetailFragmentArgs __result = new BrowseMasterDetailFragmentArgs();
    // Set before reading so the framework can rebuild a parcelled Category with this app's
    // classes.
    bundle.setClassLoader(BrowseMasterDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("category")) {
      if (Parcelable.class.isAssignableFrom(Category.class) || Serializable.class.isAssignableFrom(Category.class)) {
        // Throws ClassCastException if the stored value is not a Category; a stored null passes
        // through as a null category.
        Category category = (Category) bundle.get("category");
        __result.arguments.put("category", category);
      } else {
        throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("category", null);
    }
    if (bundle.containsKey("categoryTilesClicked")) {
      boolean categoryTilesClicked = bundle.getBoolean("categoryTilesClicked");
      __result.arguments.put("categoryTilesClicked", categoryTilesClicked);
    } else {
      // An absent flag defaults to false, stored boxed and unboxed later by
      // getCategoryTilesClicked.
      __result.arguments.put("categoryTilesClicked", false);
    }
    if (bundle.containsKey("sourceEventId")) {
      // A present key holding null is stored as null without complaint, the same value an absent
      // key gets.
      String sourceEventId = bundle.getString("sourceEventId");
      __result.arguments.put("sourceEventId", sourceEventId);
    } else {
      __result.arguments.put("sourceEventId", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public Category getCategory() {
    return (Category) arguments.get("category");
  }

  @SuppressWarnings("unchecked")
  public boolean getCategoryTilesClicked() {
    // Unboxes the stored Boolean. fromBundle always stores one, but the no-argument constructor
    // leaves the map empty, so calling this on such an instance throws NullPointerException.
    return (boolean)arguments.get("categoryTilesClicked");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getSourceEventId() {
    return (String) arguments.get("sourceEventId");
  }

  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BrowseMasterDetailFragmentArgs that = (BrowseMasterDetailFragmentArgs) object;
    // Key presence is compared before each value so that a missing key and a key mapped to null
    // count as different.
    if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    if (arguments.containsKey("categoryTilesClicked") != that.arguments.containsKey("categoryTilesClicked")) {
      return false;
    }
    if (getCategoryTilesClicked() != that.getCategoryTilesClicked()) {
      return false;
    }
    if (arguments.containsKey("sourceEventId") != that.arguments.containsKey("sourceEventId")) {
      return false;
    }
    if (getSourceEventId() != null ? !getSourceEventId().equals(that.getSourceEventId()) : that.getSourceEventId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getCategoryTilesClicked() ? 1 : 0);
    result = 31 * result + (getSourceEventId() != null ? getSourceEventId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BrowseMasterDetailFragmentArgs{"
        + "category=" + getCategory()
        + ", categoryTilesClicked=" + getCategoryTilesClicked()
        + ", sourceEventId=" + getSourceEventId()
        + "}";
  }
}
