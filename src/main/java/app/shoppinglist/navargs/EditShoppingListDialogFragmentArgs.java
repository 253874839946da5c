/*
 * Carries three required navigation arguments, listId, listName and pageViewId, in one untyped
 * HashMap keyed by those names. fromBundle is the checked way in: each key either lands in the map
 * non-null or causes a throw, so a successful result always holds all three. The typed getters
 * cast straight out of the map, and equals, hashCode and toString all read through those getters,
 * so they agree on what counts as the same arguments.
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

public class EditShoppingListDialogFragmentArgs implements NavArgs {
  /**
   * Raw-typed and shared by every getter, equals and hashCode; a value of the wrong type put here
   * through the map constructor only fails later, as a ClassCastException in the matching getter.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty, so each getter returns null until entries are added.
   */
  public EditShoppingListDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public EditShoppingListDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the entries at construction, so later changes to argumentsMap do not reach this
    // object, although the value objects themselves are shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditShoppingListDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditShoppingListDialogFragmentArgs __result = new EditShoppingListDialogFragmentArgs();
    // Setting this class's loader lets the Bundle unparcel custom types such as ListReference when
    // values are first read from it.
    bundle.setClassLoader(EditShoppingListDialogFragmentArgs.class.getClassLoader());
    // Keys are checked in the order listId, listName, pageViewId, so a bundle missing all three
    // fails with the listId message.
    if (bundle.containsKey("listId")) {
      if (!Parcelable.class.isAssignableFrom(ListReference.class) && !Serializable.class.isAssignableFrom(ListReference.class)) {
        throw new UnsupportedOperationException(ListReference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get returns the value whether it was stored as a Parcelable or a Serializable; the
      // cast fails if some other type sits under the key.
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
    // Returns null despite @NonNull when the object was built without fromBundle and the key is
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditShoppingListDialogFragmentArgs that = (EditShoppingListDialogFragmentArgs) object;
    // Presence is checked apart from the value, so a key mapped to null and a missing key count as
    // unequal, although both contribute 0 to hashCode.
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
    // Example: with an empty map every term is 0, so the result goes 1, 31, 961 and ends at 29791.
    result = 31 * result + (getListId() != null ? getListId().hashCode() : 0);
    result = 31 * result + (getListName() != null ? getListName().hashCode() : 0);
    result = 31 * result + (getPageViewId() != null ? getPageViewId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditShoppingListDialogFragmentArgs{"
        + "listId=" + getListId()
        + ", listName=" + getListName()
        + ", pageViewId=" + getPageViewId()
        + "}";
  }
}
