/*
 * Navigation arguments for the orders screen, kept in a map under the single optional key
 * orderRef. fromBundle copies the order reference out of a Bundle, and getOrderRef reads it back,
 * giving null when it was absent.
 */
package app.orders.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.renmero.mobile.android.common.reference.OrderReference;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class OrdersFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public OrdersFragmentArgs() {
  }

  public OrdersFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to argumentsMap do not reach this object.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrdersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrdersFragmentArgs __result = new OrdersFragmentArgs();
    // Set before reading so that the bundle can unmarshal the OrderReference with this app's
    // classes.
    bundle.setClassLoader(OrdersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("orderRef")) {
      // A runtime type check that throws UnsupportedOperationException if OrderReference is
      // neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(OrderReference.class) || Serializable.class.isAssignableFrom(OrderReference.class)) {
        OrderReference orderRef = (OrderReference) bundle.get("orderRef");
        __result.arguments.put("orderRef", orderRef);
      } else {
        throw new UnsupportedOperationException(OrderReference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is still stored, as null, so args from fromBundle always contain orderRef.
      __result.arguments.put("orderRef", null);
    }
    return __result;
  }

  @Nullable
  public OrderReference getOrderRef() {
    return (OrderReference) arguments.get("orderRef");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || OrdersFragmentArgs.class != object.getClass()) {
      return false;
    }
    OrdersFragmentArgs that = (OrdersFragmentArgs) object;
    // Key presence counts, so new OrdersFragmentArgs() and fromBundle of an empty Bundle both
    // return null from getOrderRef but are not equal.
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
    // Only the value is hashed, so both of those cases hash to 31*1 + 0 = 31.
    result = 31 * result + (getOrderRef() != null ? getOrderRef().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "OrdersFragmentArgs{"
        + "orderRef=" + getOrderRef()
        + "}";
  }
}
