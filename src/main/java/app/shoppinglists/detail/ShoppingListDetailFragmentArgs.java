/*
 * Carries the single required navigation argument listId in an untyped HashMap and converts it
 * both ways with a Bundle. fromBundle throws when listId is missing or null, so its result always
 * holds a non-null ListReference; toBundle writes the key only when the map has it. equals,
 * hashCode and toString all read through getListId.
 */
package app.shoppinglists.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.renmero.mobile.android.common.reference.ListReference;

import java.io.Serializable;
import java.util.HashMap;

public class ShoppingListDetailFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty, so getListId returns null and toBundle returns an empty Bundle.
   */
  public ShoppingListDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public ShoppingListDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShoppingListDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShoppingListDetailFragmentArgs __result = new ShoppingListDetailFragmentArgs();
    // The class loader lets the Bundle unparcel ListReference when the value is read.
    bundle.setClassLoader(ShoppingListDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("listId")) {
      if (!Parcelable.class.isAssignableFrom(ListReference.class) && !Serializable.class.isAssignableFrom(ListReference.class)) {
        throw new UnsupportedOperationException(ListReference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get accepts the value whether it was stored as a Parcelable or a Serializable; the
      // cast fails on any other type.
      ListReference listId = (ListReference)bundle.get("listId");
      if (listId == null) {
        throw new IllegalArgumentException("Argument \"listId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listId", listId);
    } else {
      throw new IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ListReference getListId() {
    // Returns null despite @NonNull when the object was not built by fromBundle and the key is
    // absent.
    return (ListReference) arguments.get("listId");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("listId")) {
      ListReference listId = (ListReference) arguments.get("listId");
      // A null value goes through putParcelable, since Parcelable.class.cast(null) returns null; a
      // non-null value is written as a Parcelable or a Serializable depending on which
      // ListReference implements.
      if (Parcelable.class.isAssignableFrom(ListReference.class) || listId == null) {
        __result.putParcelable("listId", Parcelable.class.cast(listId));
      } else if (Serializable.class.isAssignableFrom(ListReference.class)) {
        __result.putSerializable("listId", Serializable.class.cast(listId));
      } else {
        throw new UnsupportedOperationException(ListReference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ShoppingListDetailFragmentArgs that = (ShoppingListDetailFragmentArgs) object;
    // Presence is compared apart from the value, so a key mapped to null and a missing key count
    // as unequal.
    if (arguments.containsKey("listId") != that.arguments.containsKey("listId")) {
      return false;
    }
    if (getListId() != null ? !getListId().equals(that.getListId()) : that.getListId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: an empty map gives 31 * 1 + 0 = 31.
    result = 31 * result + (getListId() != null ? getListId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingListDetailFragmentArgs{"
        + "listId=" + getListId()
        + "}";
  }
}
