/*
 * Describes navigation to an order details screen and carries an order reference, an external flag
 * and a page-view UUID. The constructor puts all three keys into the map and rejects null
 * references. getArguments writes each value into a Bundle: a reference goes in as a Parcelable
 * when its declared type implements Parcelable, and otherwise as a Serializable. The getters read
 * the map directly. equals compares the three values, while hashCode and toString also include the
 * action id.
 */
package app.orders.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.reference.OrderReference;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class OrdersToOrderDetailsDirections implements NavDirections {
  public final HashMap arguments = new HashMap<>();
  public OrdersToOrderDetailsDirections(@NonNull OrderReference orderRef, boolean isExternal,
      @NonNull UUID pageViewId) {
    // The null checks throw IllegalArgumentException at run time, because the @NonNull annotation
    // alone is not enforced; orderRef is stored before pageViewId is checked, but a failed check
    // abandons the object.
    if (orderRef == null) {
      throw new IllegalArgumentException("Argument \"orderRef\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("orderRef", orderRef);
    this.arguments.put("isExternal", isExternal);
    if (pageViewId == null) {
      throw new IllegalArgumentException("Argument \"pageViewId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("pageViewId", pageViewId);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    @NonNull Bundle __result = new Bundle();
    if (arguments.containsKey("orderRef")) {
      OrderReference orderRef = (OrderReference) arguments.get("orderRef");
      // The branch is chosen by OrderReference's declared type; a null value also takes the
      // Parcelable path, where Parcelable.class.cast(null) returns null and putParcelable stores a
      // null entry.
      if (Parcelable.class.isAssignableFrom(OrderReference.class) || orderRef == null) {
        __result.putParcelable("orderRef", Parcelable.class.cast(orderRef));
      } else
      if (Serializable.class.isAssignableFrom(OrderReference.class)) {
        __result.putSerializable("orderRef", Serializable.class.cast(orderRef));
      } else {
        throw new UnsupportedOperationException(OrderReference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isExternal")) {
      // isExternal comes from a primitive parameter, so the stored Boolean is never null and
      // unboxes directly.
      boolean isExternal = (boolean) arguments.get("isExternal");
      __result.putBoolean("isExternal", isExternal);
    }
    if (arguments.containsKey("pageViewId")) {
      UUID pageViewId = (UUID) arguments.get("pageViewId");
      // java.util.UUID implements Serializable but not Parcelable, so a non-null id goes through
      // putSerializable and only null takes the Parcelable path.
      if (Parcelable.class.isAssignableFrom(UUID.class) || pageViewId == null) {
        __result.putParcelable("pageViewId", Parcelable.class.cast(pageViewId));
      } else
      if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("pageViewId", Serializable.class.cast(pageViewId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_orders_to_orderDetails;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OrderReference getOrderRef() {
    return (OrderReference) arguments.get("orderRef");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsExternal() {
    // The value is unboxed with no containsKey guard, so if the key were removed from the public
    // map this would throw NullPointerException.
    return (boolean) arguments.get("isExternal");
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
    if (object == null || OrdersToOrderDetailsDirections.class != object.getClass()) {
      return false;
    }
    OrdersToOrderDetailsDirections that = (OrdersToOrderDetailsDirections) object;
    if (arguments.containsKey("orderRef") != that.arguments.containsKey("orderRef")) {
      return false;
    }
    if (getOrderRef() != null ? !getOrderRef().equals(that.getOrderRef()) : that.getOrderRef() != null) {
      return false;
    }
    if (arguments.containsKey("isExternal") != that.arguments.containsKey("isExternal")) {
      return false;
    }
    if (getIsExternal() != that.getIsExternal()) {
      return false;
    }
    if (arguments.containsKey("pageViewId") != that.arguments.containsKey("pageViewId")) {
      return false;
    }
    // UUIDs compare by value, so two instances built from equal ids are equal even when the UUID
    // objects are distinct.
    if (getPageViewId() != null ? !getPageViewId().equals(that.getPageViewId()) : that.getPageViewId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOrderRef() != null ? getOrderRef().hashCode() : 0);
    result = 31 * result + (getIsExternal() ? 1 : 0);
    result = 31 * result + (getPageViewId() != null ? getPageViewId().hashCode() : 0);
    // Each step multiplies the running total by 31 before adding the next term: orderRef's hash, 1
    // or 0 for isExternal, the UUID's hash, and finally the action id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionOrdersToOrderDetails(actionId=" + getActionId() + "){"
        + "orderRef=" + getOrderRef()
        + ", isExternal=" + getIsExternal()
        + ", pageViewId=" + getPageViewId()
        + "}";
  }
}
