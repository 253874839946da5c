/*
 * Carries three required navigation arguments, listId, listName and pageViewId, in an untyped
 * HashMap and converts them both ways with a Bundle. fromBundle validates each key and throws on
 * the first missing or null value; toBundle writes back only the keys the map holds. A Bundle made
 * by toBundle from fully set, non-null arguments is accepted by fromBundle, and equals and
 * hashCode compare the same three entries through the typed getters.
 */
package app.shoppinglist.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.renmero.mobile.android.common.reference.ListReference;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class ShoppingListActionsFragmentArgs implements NavArgs {
  /**
   * Raw-typed map shared by the getters, toBundle, equals and hashCode; a wrongly typed value
   * surfaces only as a ClassCastException when it is read back.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ShoppingListActionsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public ShoppingListActionsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to argumentsMap do not reach this object; the value
    // objects are shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShoppingListActionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShoppingListActionsFragmentArgs __result = new ShoppingListActionsFragmentArgs();
    // The class loader lets the Bundle unparcel custom types such as ListReference when values are
    // read.
    bundle.setClassLoader(ShoppingListActionsFragmentArgs.class.getClassLoader());
    // Keys are checked in the order listId, listName, pageViewId, so a bundle missing all three
    // fails with the listId message.
    if (bundle.containsKey("listId")) {
      if (!Parcelable.class.isAssignableFrom(ListReference.class) && !Serializable.class.isAssignableFrom(ListReference.class)) {
        throw new UnsupportedOperationException(ListReference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get reads the value back whether toBundle stored it as a Parcelable or a
      // Serializable.
      ListReference listId = (ListReference)bundle.get("listId");
      if (listId == null) {
        throw new IllegalArgumentException("Argument \"listId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listId", listId);
    } else {
      throw new IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("listName")) {
      String listName = bundle.getString("listName");
      if (listName == null) {
        throw new IllegalArgumentException("Argument \"listName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listName", listName);
    } else {
      throw new IllegalArgumentException("Required argument \"listName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pageViewId")) {
      if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UUID pageViewId = (UUID)bundle.get("pageViewId");
      if (pageViewId == null) {
        throw new IllegalArgumentException("Argument \"pageViewId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pageViewId", pageViewId);
    } else {
      throw new IllegalArgumentException("Required argument \"pageViewId\" is missing and does not have an android:defaultValue");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getListName() {
    return (String) arguments.get("listName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UUID getPageViewId() {
    return (UUID) arguments.get("pageViewId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are skipped rather than written as null, so fromBundle on the result throws for
    // any key that was never set.
    if (arguments.containsKey("listId")) {
      ListReference listId = (ListReference) arguments.get("listId");
      // A null value takes the putParcelable path because Parcelable.class.cast(null) returns null
      // without a type check; a non-null value takes it only if ListReference implements
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(ListReference.class) || listId == null) {
        __result.putParcelable("listId", Parcelable.class.cast(listId));
      } else if (Serializable.class.isAssignableFrom(ListReference.class)) {
        __result.putSerializable("listId", Serializable.class.cast(listId));
      } else {
        throw new UnsupportedOperationException(ListReference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("listName")) {
      String listName = (String) arguments.get("listName");
      // A null listName is written as is, and fromBundle would then reject it as null.
      __result.putString("listName", listName);
    }
    if (arguments.containsKey("pageViewId")) {
      UUID pageViewId = (UUID) arguments.get("pageViewId");
      // java.util.UUID implements Serializable but not Parcelable, so a non-null pageViewId is
      // written with putSerializable.
      if (Parcelable.class.isAssignableFrom(UUID.class) || pageViewId == null) {
        __result.putParcelable("pageViewId", Parcelable.class.cast(pageViewId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("pageViewId", Serializable.class.cast(pageViewId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ShoppingListActionsFragmentArgs that = (ShoppingListActionsFragmentArgs) object;
    // Presence is compared apart from the value, so a key mapped to null and a missing key count
    // as unequal while hashing the same.
    if (arguments.containsKey("listId") != that.arguments.containsKey("listId")) {
      return false;
    }
    if (getListId() != null ? !getListId().equals(that.getListId()) : that.getListId() != null) {
      return false;
    }
    if (arguments.containsKey("listName") != that.arguments.containsKey("listName")) {
      return false;
    }
    if (getListName() != null ? !getListName().equals(that.getListName()) : that.getListName() != null) {
      return false;
    }
    if (arguments.containsKey("pageViewId") != that.arguments.containsKey("pageViewId")) {
      return false;
    }
    if (getPageViewId() != null ? !getPageViewId().equals(that.getPageViewId()) : that.getPageViewId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with an empty map all three terms are 0, so the result goes 1, 31, 961 and ends at
    // 29791.
    result = 31 * result + (getListId() != null ? getListId().hashCode() : 0);
    result = 31 * result + (getListName() != null ? getListName().hashCode() : 0);
    result = 31 * result + (getPageViewId() != null ? getPageViewId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingListActionsFragmentArgs{"
        + "listId=" + getListId()
        + ", listName=" + getListName()
        + ", pageViewId=" + getPageViewId()
        + "}";
  }
}
