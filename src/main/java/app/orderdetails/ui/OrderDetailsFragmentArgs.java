/*
 * Carries the three navigation arguments of the order details screen in a string-keyed map: an
 * order reference, an external flag and a page view UUID. fromBundle reads them from an Android
 * Bundle and rejects any that is missing or null. toBundle writes them back under the same keys,
 * and Builder creates them from plain values. The getters cast map entries back to their types, so
 * each entry must sit under its exact key with the matching type.
 */
package app.orderdetails.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.renmero.mobile.android.common.reference.OrderReference;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class OrderDetailsFragmentArgs implements NavArgs {
    /**
     * Maps key names to boxed values; the getters and toBundle cast entries by key, and equals,
     * hashCode and toString read through the getters.
     */
    public final HashMap arguments = new HashMap();

    public OrderDetailsFragmentArgs() {
    }

    @NonNull
    public static OrderDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OrderDetailsFragmentArgs __result = new OrderDetailsFragmentArgs();
        // Uses this class's loader so the bundle can unmarshal the order reference and UUID values
        // when they are read.
        bundle.setClassLoader(OrderDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("orderRef")) {
            // Run-time check that OrderReference can be stored in a Bundle at all; if it
            // implements neither interface, reading fails with UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(OrderReference.class) &&
                    !Serializable.class.isAssignableFrom(OrderReference.class)) {
                throw new UnsupportedOperationException(OrderReference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            OrderReference orderRef;
            // A stored value of another type throws ClassCastException on this cast, while a
            // stored null is rejected just below.
            orderRef = (OrderReference) bundle.get("orderRef");
            if (orderRef == null) {
                throw new IllegalArgumentException("Argument \"orderRef\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("orderRef", orderRef);
        } else {
            throw new IllegalArgumentException("Required argument \"orderRef\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isExternal")) {
            boolean isExternal;
            // The key's presence was checked above; getBoolean returns false if the stored value
            // is not a boolean.
            isExternal = bundle.getBoolean("isExternal");
            __result.arguments.put("isExternal", isExternal);
        } else {
            throw new IllegalArgumentException("Required argument \"isExternal\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("pageViewId")) {
            if (!Parcelable.class.isAssignableFrom(UUID.class) &&
                    !Serializable.class.isAssignableFrom(UUID.class)) {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            UUID pageViewId;
            pageViewId = (UUID) bundle.get("pageViewId");
            if (pageViewId == null) {
                throw new IllegalArgumentException("Argument \"pageViewId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("pageViewId", pageViewId);
        } else {
            throw new IllegalArgumentException("Required argument \"pageViewId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean isExternal() {
        return (boolean) arguments.get("isExternal");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OrderReference getOrderRef() {
        return (OrderReference) arguments.get("orderRef");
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
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OrderDetailsFragmentArgs that = (OrderDetailsFragmentArgs) object;
        // A key present in one object and absent in the other makes them unequal before any values
        // are compared.
        if (arguments.containsKey("orderRef") != that.arguments.containsKey("orderRef")) {
            return false;
        }
        if (getOrderRef() != null ? !getOrderRef().equals(that.getOrderRef()) : that.getOrderRef() != null) {
            return false;
        }
        if (arguments.containsKey("isExternal") != that.arguments.containsKey("isExternal")) {
            return false;
        }
        if (isExternal() != that.isExternal()) {
            return false;
        }
        if (arguments.containsKey("pageViewId") != that.arguments.containsKey("pageViewId")) {
            return false;
        }
        if (getPageViewId() != null ? !getPageViewId().equals(that.getPageViewId()) : that.getPageViewId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the three values with multiplier 31, starting from 1. Example: an order
        // reference hashing to 5, isExternal true and a UUID hashing to 7 give ((31+5)*31+1)*31+7
        // = 34634.
        result = 31 * result + (getOrderRef() != null ? getOrderRef().hashCode() : 0);
        result = 31 * result + (isExternal() ? 1 : 0);
        result = 31 * result + (getPageViewId() != null ? getPageViewId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderDetailsFragmentArgs{"
                + "orderRef=" + getOrderRef()
                + ", isExternal=" + isExternal()
                + ", pageViewId=" + getPageViewId()
                + "}";
    }

    /**
     * Copies the passed map's entries into this object's own map, so later puts or removes on the
     * passed map do not affect these arguments; the values themselves are shared.
     */
    public OrderDetailsFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    /**
     * Writes the three arguments under the keys that fromBundle reads.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("orderRef")) {
            OrderReference orderRef = (OrderReference) arguments.get("orderRef");
            // putParcelable is chosen when OrderReference implements Parcelable or the value is
            // null, otherwise putSerializable; the last branch throws when it is neither.
            if (Parcelable.class.isAssignableFrom(OrderReference.class) || orderRef == null) {
                __result.putParcelable("orderRef", Parcelable.class.cast(orderRef));
            } else if (Serializable.class.isAssignableFrom(OrderReference.class)) {
                __result.putSerializable("orderRef", Serializable.class.cast(orderRef));
            } else {
                throw new UnsupportedOperationException(OrderReference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("isExternal")) {
            boolean isExternal = (boolean) arguments.get("isExternal");
            __result.putBoolean("isExternal", isExternal);
        }
        if (arguments.containsKey("pageViewId")) {
            UUID pageViewId = (UUID) arguments.get("pageViewId");
            // java.util.UUID implements Serializable but not Parcelable, so a non-null pageViewId
            // is written with putSerializable.
            if (Parcelable.class.isAssignableFrom(UUID.class) || pageViewId == null) {
                __result.putParcelable("pageViewId", Parcelable.class.cast(pageViewId));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                __result.putSerializable("pageViewId", Serializable.class.cast(pageViewId));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Builds the arguments from the three required values; null values are refused.
     */
    public static class Builder {
        /**
         * Holds the values until build; there are no setters, so every build from one builder
         * carries the same three entries.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull OrderReference orderRef, boolean isExternal, @NonNull UUID pageViewId) {
            if (orderRef == null) {
                throw new IllegalArgumentException("Argument \"orderRef\" is marked as non-null but was passed a null value.");
            }
            // orderRef is stored before pageViewId is checked. If pageViewId is null the
            // constructor throws, so a half-filled builder is never returned.
            this.arguments.put("orderRef", orderRef);
            this.arguments.put("isExternal", isExternal);
            if (pageViewId == null) {
                throw new IllegalArgumentException("Argument \"pageViewId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("pageViewId", pageViewId);
        }

        @NonNull
        public OrderDetailsFragmentArgs build() {
            // Each call makes a new arguments object holding a copy of this map.
            return new OrderDetailsFragmentArgs(arguments);
        }
    }
}
