/*
 * Describes one navigation action from the basket to authentication, which carries an optional
 * Integer argument onCancelPopTo in a map keyed by name. getArguments turns that map into a Bundle
 * for the navigation library, and equals, hashCode and toString read the same map through
 * getOnCancelPopTo.
 */
package app.basket.models;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.morrisons.atm.mobile.android.R;

import java.io.Serializable;
import java.util.HashMap;

public class ActionBasketToAuthentication implements NavDirections {
  /**
   * Keyed by argument name. Whether a key exists matters separately from its value, and neither
   * constructor adds a key, so any stored value comes through this public map.
   */
  public final HashMap arguments = new HashMap();

  public ActionBasketToAuthentication() {
  }

  /**
   * Behaves exactly like the no-argument constructor and ignores the marker.
   */
  public ActionBasketToAuthentication(NavArgsMarker marker) {
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public Integer getOnCancelPopTo() {
    // Returns null both when the key is absent and when it is mapped to null.
    return (Integer) arguments.get("onCancelPopTo");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionBasketToAuthentication that = (ActionBasketToAuthentication) object;
    // Presence is compared before value, so a missing key and a key mapped to null are not equal.
    if (arguments.containsKey("onCancelPopTo") != that.arguments.containsKey("onCancelPopTo")) {
      return false;
    }
    if (getOnCancelPopTo() != null ? !getOnCancelPopTo().equals(that.getOnCancelPopTo()) : that.getOnCancelPopTo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With onCancelPopTo null this gives 31, and the next step gives 961 plus the action id.
    result = 31 * result + (getOnCancelPopTo() != null ? getOnCancelPopTo().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_basket_to_authentication;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("onCancelPopTo")) {
      Integer onCancelPopTo = (Integer) arguments.get("onCancelPopTo");
      // Integer is not Parcelable, so a null value goes through putParcelable and a non-null one
      // goes through putSerializable.
      if (Parcelable.class.isAssignableFrom(Integer.class) || onCancelPopTo == null) {
        __result.putParcelable("onCancelPopTo", Parcelable.class.cast(onCancelPopTo));
      } else if (Serializable.class.isAssignableFrom(Integer.class)) {
        __result.putSerializable("onCancelPopTo", Serializable.class.cast(onCancelPopTo));
      } else {
        throw new UnsupportedOperationException(Integer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent argument is still written as null, so the bundle always holds the key.
      __result.putSerializable("onCancelPopTo", null);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "ActionBasketToAuthentication(actionId=" + getActionId() + "){"
        + "onCancelPopTo=" + getOnCancelPopTo()
        + "}";
  }
}
