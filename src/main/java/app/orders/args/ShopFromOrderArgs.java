/*
 * Holds the one required order reference passed to a navigation destination, kept in a map keyed
 * by argument name. fromBundle fills that map from a Bundle and throws if "orderRef" is missing or
 * null, so an instance built that way always carries the reference. getOrderRef, equals, hashCode
 * and toString all read the value back from the same map.
 */
package app.orders.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.renmero.mobile.android.common.reference.OrderReference;

import java.io.Serializable;
import java.util.HashMap;

public class ShopFromOrderArgs implements NavArgs {
  /**
   * Keyed by argument name; "orderRef" is the only key read.
   */
  public final HashMap arguments = new HashMap<>();

  public ShopFromOrderArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShopFromOrderArgs fromBundle(@NonNull Bundle bundle) {
    ShopFromOrderArgs __result = new ShopFromOrderArgs();
    // The class loader is set before any read so the Bundle can rebuild the OrderReference value
    // from its stored form.
    bundle.setClassLoader(ShopFromOrderArgs.class.getClassLoader());
    if (bundle.containsKey("orderRef")) {
      OrderReference orderRef;
      // The check depends only on the interfaces OrderReference declares, so it gives the same
      // answer on every call; when it fails, the method throws before reading the value.
      if (Parcelable.class.isAssignableFrom(OrderReference.class) || Serializable.class.isAssignableFrom(OrderReference.class)) {
        orderRef = (OrderReference) bundle.get("orderRef");
      } else {
        throw new UnsupportedOperationException(OrderReference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected too, so getOrderRef on the result is
      // non-null.
      if (orderRef == null) {
        throw new IllegalArgumentException("Argument \"orderRef\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderRef", orderRef);
    } else {
      throw new IllegalArgumentException("Required argument \"orderRef\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    if (object == null || ShopFromOrderArgs.class != object.getClass()) {
      return false;
    }
    ShopFromOrderArgs that = (ShopFromOrderArgs) object;
    if (arguments.containsKey("orderRef") != that.arguments.containsKey("orderRef")) {
      return false;
    }
    // Compares the references with equals and treats two nulls as equal.
    if (getOrderRef() != null ? !getOrderRef().equals(that.getOrderRef()) : that.getOrderRef() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only orderRef feeds the hash: a null ref gives 31*1+0 = 31.
    result = 31 * result + (getOrderRef() != null ? getOrderRef().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShopFromOrderFragmentArgs{"
        + "orderRef=" + getOrderRef()
        + "}";
  }
}
