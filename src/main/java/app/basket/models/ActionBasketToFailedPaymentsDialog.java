/*
 * Describes the navigation action from the basket to the failed-payments dialog. It carries a
 * required array of OrderReference and an optional UUID pageViewId in a map keyed by name. The
 * constructor stores the array after rejecting null, and getArguments copies both entries into a
 * Bundle. equals and hashCode compare the array by its elements rather than by identity.
 */
package app.basket.models;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.reference.OrderReference;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

public class ActionBasketToFailedPaymentsDialog implements NavDirections {
  /**
   * The constructor puts only failedPaymentRefs; pageViewId is present only if something stores it
   * into this public map.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Throws IllegalArgumentException on a null array but accepts an empty one. The array is stored
   * as given, so later changes to it show through the getter and the bundle.
   */
  public ActionBasketToFailedPaymentsDialog(OrderReference[] failedPaymentRefs, NavArgsMarker marker) {
    if (failedPaymentRefs == null) {
      throw new IllegalArgumentException("Argument \"failedPaymentRefs\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("failedPaymentRefs", failedPaymentRefs);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public OrderReference[] getFailedPaymentRefs() {
    return (OrderReference[]) arguments.get("failedPaymentRefs");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public UUID getPageViewId() {
    // Null when the key is absent or mapped to null.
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
    ActionBasketToFailedPaymentsDialog that = (ActionBasketToFailedPaymentsDialog) object;
    if (arguments.containsKey("pageViewId") != that.arguments.containsKey("pageViewId")) {
      return false;
    }
    if (getPageViewId() != null ? !getPageViewId().equals(that.getPageViewId()) : that.getPageViewId() != null) {
      return false;
    }
    if (arguments.containsKey("failedPaymentRefs") != that.arguments.containsKey("failedPaymentRefs")) {
      return false;
    }
    // Arrays.equals compares the length and then each element with equals, so two directions built
    // from distinct but equal arrays match.
    if (!Arrays.equals(getFailedPaymentRefs(), that.getFailedPaymentRefs())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPageViewId() != null ? getPageViewId().hashCode() : 0);
    // Arrays.hashCode keeps the hash consistent with the element-wise equals above.
    result = 31 * result + Arrays.hashCode(getFailedPaymentRefs());
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_basket_to_failedPaymentsDialog;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pageViewId")) {
      UUID pageViewId = (UUID) arguments.get("pageViewId");
      // UUID is not Parcelable, so a non-null id is written with putSerializable and a null one
      // with putParcelable.
      if (Parcelable.class.isAssignableFrom(UUID.class) || pageViewId == null) {
        __result.putParcelable("pageViewId", Parcelable.class.cast(pageViewId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("pageViewId", Serializable.class.cast(pageViewId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing pageViewId is still written as null, which keeps the key in the bundle.
      __result.putSerializable("pageViewId", null);
    }
    // Unlike pageViewId, no key is written when failedPaymentRefs is absent; the constructor puts
    // it on every instance it builds.
    if (arguments.containsKey("failedPaymentRefs")) {
      OrderReference[] failedPaymentRefs = (OrderReference[]) arguments.get("failedPaymentRefs");
      __result.putParcelableArray("failedPaymentRefs", (Parcelable[]) failedPaymentRefs);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "ActionBasketToFailedPaymentsDialog(actionId=" + getActionId() + "){"
        + "pageViewId=" + getPageViewId()
        + ", failedPaymentRefs=" + getFailedPaymentRefs()
        + "}";
  }
}
