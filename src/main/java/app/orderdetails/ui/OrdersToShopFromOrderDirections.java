/*
 * Describes the navigation action from order details to shopping from an order, with one required
 * order reference. The constructor rejects a null reference and stores it in the argument map.
 * getArguments copies it into a Bundle as Parcelable or Serializable, depending on what
 * OrderReference implements. equals compares the stored reference, and hashCode combines it with
 * the action id.
 */
package app.orderdetails.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.reference.OrderReference;

import java.io.Serializable;
import java.util.HashMap;

public class OrdersToShopFromOrderDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The marker is not read. A null orderRef throws IllegalArgumentException before anything is
     * stored.
     */
    public OrdersToShopFromOrderDirections(OrderReference orderRef, ActionMarker marker) {
        if (orderRef == null) {
            throw new IllegalArgumentException("Argument \"orderRef\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("orderRef", orderRef);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderReference getOrderRef() {
        return (OrderReference) arguments.get("orderRef");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OrdersToShopFromOrderDirections that = (OrdersToShopFromOrderDirections) object;
        if (arguments.containsKey("orderRef") != that.arguments.containsKey("orderRef")) {
            return false;
        }
        if (getOrderRef() != null ? !getOrderRef().equals(that.getOrderRef()) : that.getOrderRef() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a reference hashing to 5 gives (31+5)*31 = 1116, and the action id is then
        // added to that.
        result = 31 * result + (getOrderRef() != null ? getOrderRef().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionOrdersDetailsToShopFromOrder(actionId=" + getActionId() + "){"
                + "orderRef=" + getOrderRef()
                + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_ordersDetails_to_shopFromOrder;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The constructor always stores this key, so the reference is written unless the public
        // map was edited afterwards.
        if (arguments.containsKey("orderRef")) {
            OrderReference orderRef = (OrderReference) arguments.get("orderRef");
            if (Parcelable.class.isAssignableFrom(OrderReference.class) ||
                    orderRef == null) {
                __result.putParcelable("orderRef", Parcelable.class.cast(orderRef));
            } else if (Serializable.class.isAssignableFrom(OrderReference.class)) {
                __result.putSerializable("orderRef", Serializable.class.cast(orderRef));
            } else {
                throw new UnsupportedOperationException(OrderReference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }
}
