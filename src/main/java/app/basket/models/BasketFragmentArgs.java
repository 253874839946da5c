/*
 * Holds the arguments the basket screen receives: an optional DateTime
 * basketChangedBookedSlotExpiry, a boolean showMinimumNotMet that defaults to false, and an
 * optional NorvoLixState, all kept in a map keyed by name. fromBundle reads an incoming Bundle
 * into a new instance and fills each missing key with its default. toBundle writes the map back
 * out the same way, so a round trip keeps all three keys. The getters, equals, hashCode and
 * toString all read that same map.
 */
package app.basket.models;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.renmero.mobile.android.feature.norvolix.domain.model.NorvoLixState;

import java.io.Serializable;
import java.util.HashMap;

import org.joda.time.DateTime;

public class BasketFragmentArgs implements NavArgs {
  /**
   * fromBundle fills all three keys, while the no-argument constructor leaves the map empty.
   */
  public final HashMap arguments = new HashMap();

  public BasketFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BasketFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BasketFragmentArgs __result = new BasketFragmentArgs();
    // Setting this class's loader lets the bundle resolve application types such as NorvoLixState
    // when values are unparcelled or deserialized.
    bundle.setClassLoader(BasketFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("basketChangedBookedSlotExpiry")) {
      // The check tests the declared type, not the stored value, so a stored value of another type
      // fails the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(DateTime.class) || Serializable.class.isAssignableFrom(DateTime.class)) {
        DateTime basketChangedBookedSlotExpiry = (DateTime) bundle.get("basketChangedBookedSlotExpiry");
        __result.arguments.put("basketChangedBookedSlotExpiry", basketChangedBookedSlotExpiry);
      } else {
        throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing value is stored as null, so the key exists and equals treats it as present.
      __result.arguments.put("basketChangedBookedSlotExpiry", null);
    }
    if (bundle.containsKey("showMinimumNotMet")) {
      boolean showMinimumNotMet = bundle.getBoolean("showMinimumNotMet");
      __result.arguments.put("showMinimumNotMet", showMinimumNotMet);
    } else {
      // Defaults to false when absent, which matches the default toBundle writes.
      __result.arguments.put("showMinimumNotMet", false);
    }
    if (bundle.containsKey("norvoLixState")) {
      if (Parcelable.class.isAssignableFrom(NorvoLixState.class) || Serializable.class.isAssignableFrom(NorvoLixState.class)) {
        NorvoLixState norvoLixState = (NorvoLixState) bundle.get("norvoLixState");
        __result.arguments.put("norvoLixState", norvoLixState);
      } else {
        throw new UnsupportedOperationException(NorvoLixState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("norvoLixState", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public DateTime getBasketChangedBookedSlotExpiry() {
    return (DateTime) arguments.get("basketChangedBookedSlotExpiry");
  }

  @SuppressWarnings("unchecked")
  public boolean getShowMinimumNotMet() {
    // Unboxes the stored value, so the key must hold a Boolean. On a map without it, as after the
    // no-argument constructor, this throws NullPointerException, and so do equals, hashCode and
    // toString, which call it.
    return (boolean) arguments.get("showMinimumNotMet");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public NorvoLixState getNorvoLixState() {
    return (NorvoLixState) arguments.get("norvoLixState");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("basketChangedBookedSlotExpiry")) {
      DateTime basketChangedBookedSlotExpiry = (DateTime) arguments.get("basketChangedBookedSlotExpiry");
      // DateTime is tested for Parcelable first. A null value always takes the putParcelable path,
      // which writes null under the key.
      if (Parcelable.class.isAssignableFrom(DateTime.class) || basketChangedBookedSlotExpiry == null) {
        __result.putParcelable("basketChangedBookedSlotExpiry", Parcelable.class.cast(basketChangedBookedSlotExpiry));
      } else if (Serializable.class.isAssignableFrom(DateTime.class)) {
        __result.putSerializable("basketChangedBookedSlotExpiry", Serializable.class.cast(basketChangedBookedSlotExpiry));
      } else {
        throw new UnsupportedOperationException(DateTime.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Absent entries are written as null, and showMinimumNotMet as false, so the bundle always
      // has all three keys.
      __result.putSerializable("basketChangedBookedSlotExpiry", null);
    }
    if (arguments.containsKey("showMinimumNotMet")) {
      boolean showMinimumNotMet = (boolean) arguments.get("showMinimumNotMet");
      __result.putBoolean("showMinimumNotMet", showMinimumNotMet);
    } else {
      __result.putBoolean("showMinimumNotMet", false);
    }
    if (arguments.containsKey("norvoLixState")) {
      NorvoLixState norvoLixState = (NorvoLixState) arguments.get("norvoLixState");
      if (Parcelable.class.isAssignableFrom(NorvoLixState.class) || norvoLixState == null) {
        __result.putParcelable("norvoLixState", Parcelable.class.cast(norvoLixState));
      } else if (Serializable.class.isAssignableFrom(NorvoLixState.class)) {
        __result.putSerializable("norvoLixState", Serializable.class.cast(norvoLixState));
      } else {
        throw new UnsupportedOperationException(NorvoLixState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("norvoLixState", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BasketFragmentArgs that = (BasketFragmentArgs) object;
    // Each argument's presence is compared before its value, so a missing key differs from a key
    // mapped to null.
    if (arguments.containsKey("basketChangedBookedSlotExpiry") != that.arguments.containsKey("basketChangedBookedSlotExpiry")) {
      return false;
    }
    if (getBasketChangedBookedSlotExpiry() != null ? !getBasketChangedBookedSlotExpiry().equals(that.getBasketChangedBookedSlotExpiry()) : that.getBasketChangedBookedSlotExpiry() != null) {
      return false;
    }
    if (arguments.containsKey("showMinimumNotMet") != that.arguments.containsKey("showMinimumNotMet")) {
      return false;
    }
    if (getShowMinimumNotMet() != that.getShowMinimumNotMet()) {
      return false;
    }
    if (arguments.containsKey("norvoLixState") != that.arguments.containsKey("norvoLixState")) {
      return false;
    }
    if (getNorvoLixState() != null ? !getNorvoLixState().equals(that.getNorvoLixState()) : that.getNorvoLixState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getBasketChangedBookedSlotExpiry() != null ? getBasketChangedBookedSlotExpiry().hashCode() : 0);
    // For two nulls and false, the three steps give 31, 961 and 29791. Unlike the navigation
    // action classes, no action id is mixed in.
    result = 31 * result + (getShowMinimumNotMet() ? 1 : 0);
    result = 31 * result + (getNorvoLixState() != null ? getNorvoLixState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BasketFragmentArgs{"
        + "basketChangedBookedSlotExpiry=" + getBasketChangedBookedSlotExpiry()
        + ", showMinimumNotMet=" + getShowMinimumNotMet()
        + ", norvoLixState=" + getNorvoLixState()
        + "}";
  }

  /**
   * Copies the given map's entries, so later puts into argumentsMap do not affect this instance. A
   * map missing showMinimumNotMet makes getShowMinimumNotMet throw.
   */
  public BasketFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}
