/*
 * Describes the navigation action from order details to the basket, with two optional boolean
 * arguments kept in a map. Chained setters store the flags, and getArguments writes both into a
 * Bundle, using false for any flag never set. equals also compares which flags were set, so an
 * unset flag and one set to false make the objects differ even though they produce the same
 * Bundle.
 */
package app.orderdetails.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.morrisons.atm.mobile.android.R;

import java.util.HashMap;

public class OrderDetailsToBasketDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public OrderDetailsToBasketDirections() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderDetailsToBasketDirections setOrderChangesConfirmed(boolean orderChangesConfirmed) {
        // Stores the flag boxed as a Boolean; a second call replaces the earlier value.
        this.arguments.put("orderChangesConfirmed", orderChangesConfirmed);
        return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderDetailsToBasketDirections setShowMinimumNotMet(boolean showMinimumNotMet) {
        this.arguments.put("showMinimumNotMet", showMinimumNotMet);
        return this;
    }

    @SuppressWarnings("unchecked")
    public boolean isOrderChangesConfirmed() {
        // Treats a missing entry as false, as getArguments does.
        return Boolean.TRUE.equals(arguments.get("orderChangesConfirmed"));
    }

    @SuppressWarnings("unchecked")
    public boolean isShowMinimumNotMet() {
        return Boolean.TRUE.equals(arguments.get("showMinimumNotMet"));
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OrderDetailsToBasketDirections that = (OrderDetailsToBasketDirections) object;
        if (arguments.containsKey("orderChangesConfirmed") != that.arguments.containsKey("orderChangesConfirmed")) {
            return false;
        }
        if (isOrderChangesConfirmed() != that.isOrderChangesConfirmed()) {
            return false;
        }
        if (arguments.containsKey("showMinimumNotMet") != that.arguments.containsKey("showMinimumNotMet")) {
            return false;
        }
        if (isShowMinimumNotMet() != that.isShowMinimumNotMet()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hashes the values as read, not whether they were set, so set-false and unset hash alike;
        // equals still tells them apart, which the hash contract allows.
        result = 31 * result + (isOrderChangesConfirmed() ? 1 : 0);
        result = 31 * result + (isShowMinimumNotMet() ? 1 : 0);
        // Adding the action id keeps equal arguments for different actions from sharing one hash.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionOrderDetailsToBasket(actionId=" + getActionId() + "){"
                + "orderChangesConfirmed=" + isOrderChangesConfirmed()
                + ", showMinimumNotMet=" + isShowMinimumNotMet()
                + "}";
    }

    /**
     * The marker is not read; the result has no arguments, like the no-argument constructor.
     */
    public OrderDetailsToBasketDirections(ActionMarker marker) {
    }

    @Override
    public int getActionId() {
        return R.id.action_orderDetails_to_basket;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("orderChangesConfirmed")) {
            boolean orderChangesConfirmed = (boolean) arguments.get("orderChangesConfirmed");
            __result.putBoolean("orderChangesConfirmed", orderChangesConfirmed);
        } else {
            // Writing false for a missing flag means the destination always finds both keys in the
            // Bundle.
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
}
