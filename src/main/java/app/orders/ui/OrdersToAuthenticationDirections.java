/*
 * Describes the navigation action from orders to authentication: getActionId gives the action
 * resource id, and getArguments packs the one optional Integer argument onCancelPopTo into a
 * Bundle. setOnCancelPopTo stores that argument in the map and returns this for chaining.
 */
package app.orders.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.morrisons.atm.mobile.android.R;

import java.io.Serializable;
import java.util.HashMap;

public class OrdersToAuthenticationDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  public OrdersToAuthenticationDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public OrdersToAuthenticationDirections setOnCancelPopTo(@Nullable Integer onCancelPopTo) {
    // Storing null still adds the key, so equals tells a value explicitly set to null apart from
    // one that was never set.
    this.arguments.put("onCancelPopTo", onCancelPopTo);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Integer getOnCancelPopTo() {
    return (Integer) arguments.get("onCancelPopTo");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || OrdersToAuthenticationDirections.class != object.getClass()) {
      return false;
    }
    OrdersToAuthenticationDirections that = (OrdersToAuthenticationDirections) object;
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
    // The action id is folded in after the argument, giving 31*(31 + value hash) + action id, with
    // 0 for a null value.
    int result = 1;
    result = 31 * result + (getOnCancelPopTo() != null ? getOnCancelPopTo().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("onCancelPopTo")) {
      Integer onCancelPopTo = (Integer) arguments.get("onCancelPopTo");
      // Integer is not Parcelable, so this branch runs only for a null value, which is stored as a
      // null Parcelable; a non-null Integer goes to putSerializable.
      if (Parcelable.class.isAssignableFrom(Integer.class) || onCancelPopTo == null) {
        __result.putParcelable("onCancelPopTo", Parcelable.class.cast(onCancelPopTo));
      } else if (Serializable.class.isAssignableFrom(Integer.class)) {
        __result.putSerializable("onCancelPopTo", Serializable.class.cast(onCancelPopTo));
      } else {
        throw new UnsupportedOperationException(Integer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An unset argument is written as a null Serializable, so the Bundle always holds the
      // onCancelPopTo key.
      __result.putSerializable("onCancelPopTo", null);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "ActionOrdersToAuthentication(actionId=" + R.id.action_orders_to_authentication
        + "){onCancelPopTo=" + getOnCancelPopTo() + "}";
  }

  /**
   * Builds the same empty directions as the no-argument constructor and ignores the marker.
   */
  public OrdersToAuthenticationDirections(ArgsConstructorMarker marker) {
  }

  @Override
  public int getActionId() {
    return R.id.action_orders_to_authentication;
  }
}
