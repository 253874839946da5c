/*
 * Describes the navigation action from order details to the orders list, with one optional order
 * reference in its argument map. getArguments always writes an orderRef entry: the stored
 * reference as Parcelable or Serializable, or null when none was stored. equals, hashCode and
 * toString read the reference through getOrderRef, which yields null when it is absent.
 */
package app.orderdetails.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.reference.OrderReference;

import java.io.Serializable;
import java.util.HashMap;

public class OrderDetailsToOrdersDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    public OrderDetailsToOrdersDirections() {
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public OrderReference getOrderRef() {
        // Returns null both when no reference is stored and when null is stored under the key.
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
        OrderDetailsToOrdersDirections that = (OrderDetailsToOrdersDirections) object;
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
        result = 31 * result + (getOrderRef() != null ? getOrderRef().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionOrderDetailsToOrders(actionId=" + getActionId() + "){"
                + "orderRef=" + getOrderRef()
                + "}";
    }

    /**
     * The marker is ignored; the object starts with no order reference.
     */
    public OrderDetailsToOrdersDirections(ActionMarker marker) {
    }

    @Override
    public int getActionId() {
        return R.id.action_orderDetails_to_orders;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("orderRef")) {
            OrderReference orderRef = (OrderReference) arguments.get("orderRef");
            // For a non-null value the class decides the branch; a null value goes through
            // putParcelable whatever the class implements.
            if (Parcelable.class.isAssignableFrom(OrderReference.class) ||
                    orderRef == null) {
                __result.putParcelable("orderRef", Parcelable.class.cast(orderRef));
            } else if (Serializable.class.isAssignableFrom(OrderReference.class)) {
                __result.putSerializable("orderRef", Serializable.class.cast(orderRef));
            } else {
                throw new UnsupportedOperationException(OrderReference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no stored reference, the key is still written with a null value, so the
            // receiver always finds an orderRef key.
            __result.putSerializable("orderRef", null);
        }
        return __result;
    }
}
