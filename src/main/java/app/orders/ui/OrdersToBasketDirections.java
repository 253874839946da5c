/*
 * Describes navigation from the orders screen to the basket along one action id and carries two
 * optional boolean flags. Setters store the values in a string-keyed map and return this for
 * chaining. getArguments copies the flags into a Bundle and writes false for any flag never set,
 * so the destination always receives both keys. equals tells an unset flag apart from one set to
 * false, while the getters and hashCode treat the two alike.
 */
package app.orders.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.morrisons.atm.mobile.android.R;

import java.util.HashMap;

public class OrdersToBasketDirections implements NavDirections {
  public final HashMap arguments = new HashMap<>();
  public OrdersToBasketDirections() {
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    @NonNull Bundle __result = new Bundle();
    if (arguments.containsKey("orderChangesConfirmed")) {
      // The cast unboxes the stored Boolean; only the setter writes this key, and it always stores
      // a boolean.
      boolean orderChangesConfirmed = (boolean) arguments.get("orderChangesConfirmed");
      __result.putBoolean("orderChangesConfirmed", orderChangesConfirmed);
    } else {
      __result.putBoolean("orderChangesConfirmed", false);
    }
    if (arguments.containsKey("showMinimumNotMet")) {
      boolean showMinimumNotMet = (boolean) arguments.get("showMinimumNotMet");
      __result.putBoolean("showMinimumNotMet", showMinimumNotMet);
    } else {
      __result.putBoolean("showMinimumNotMet", false);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_orders_to_basket;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public OrdersToBasketDirections setOrderChangesConfirmed(boolean orderChangesConfirmed) {
    this.arguments.put("orderChangesConfirmed", orderChangesConfirmed);
    return this;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public OrdersToBasketDirections setShowMinimumNotMet(boolean showMinimumNotMet) {
    this.arguments.put("showMinimumNotMet", showMinimumNotMet);
    return this;
  }

  @SuppressWarnings("unchecked")
  public boolean getOrderChangesConfirmed() {
    // The containsKey test short-circuits to false for a missing key, so the cast never unboxes
    // null.
    return arguments.containsKey("orderChangesConfirmed") && (boolean) arguments.get("orderChangesConfirmed");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowMinimumNotMet() {
    return arguments.containsKey("showMinimumNotMet") && (boolean) arguments.get("showMinimumNotMet");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || OrdersToBasketDirections.class != object.getClass()) {
      return false;
    }
    OrdersToBasketDirections that = (OrdersToBasketDirections) object;
    // Presence is compared separately from value: a fresh instance and one given
    // setOrderChangesConfirmed(false) are unequal, although both getters return false.
    if (arguments.containsKey("orderChangesConfirmed") != that.arguments.containsKey("orderChangesConfirmed")) {
      return false;
    }
    if (getOrderChangesConfirmed() != that.getOrderChangesConfirmed()) {
      return false;
    }
    if (arguments.containsKey("showMinimumNotMet") != that.arguments.containsKey("showMinimumNotMet")) {
      return false;
    }
    if (getShowMinimumNotMet() != that.getShowMinimumNotMet()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOrderChangesConfirmed() ? 1 : 0);
    result = 31 * result + (getShowMinimumNotMet() ? 1 : 0);
    // With both flags unset the running value goes 1, 31, 961, and then 29791 plus the action id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionOrdersToBasket(actionId=" + getActionId() + "){"
        + "orderChangesConfirmed=" + getOrderChangesConfirmed()
        + ", showMinimumNotMet=" + getShowMinimumNotMet()
        + "}";
  }
}
