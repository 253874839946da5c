/*
 * Carries one required navigation argument, an AddShoppingListToBasketResult, in a string-keyed
 * map. fromBundle reads it from a Bundle and throws if the key is missing or holds null. toBundle
 * writes it back as a Parcelable or a Serializable, depending on what the type implements. The
 * getter casts from the map, and equals, hashCode and toString all use that one value.
 */
package app.shoppinglists.missingitems;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.renmero.mobile.android.feature.shoppinglists.domain.model.AddShoppingListToBasketResult;

import java.io.Serializable;
import java.util.HashMap;

public class MissingItemsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. Whether the key is present is compared separately from its
     * value in equals.
     */
    public final HashMap arguments = new HashMap<>();

    public MissingItemsFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MissingItemsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MissingItemsFragmentArgs result = new MissingItemsFragmentArgs();
        // Setting the class loader first lets the Bundle unparcel the app's result class.
        bundle.setClassLoader(MissingItemsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("addShoppingListToBasketResult")) {
            AddShoppingListToBasketResult addShoppingListToBasketResult;
            // The check depends only on the class, so it gives the same answer on every call; if
            // the type were neither Parcelable nor Serializable, every call would throw before
            // reading.
            if (Parcelable.class.isAssignableFrom(AddShoppingListToBasketResult.class) || Serializable.class
                .isAssignableFrom(AddShoppingListToBasketResult.class)) {
                // get returns the value whether it was stored as a Parcelable or a Serializable;
                // the cast throws ClassCastException if another type sits under the key.
                addShoppingListToBasketResult = (AddShoppingListToBasketResult) bundle.get(
                    "addShoppingListToBasketResult");
            } else {
                throw new UnsupportedOperationException(
                    AddShoppingListToBasketResult.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key holding null is rejected like a missing key: both throw
            // IllegalArgumentException, with different messages.
            if (addShoppingListToBasketResult == null) {
                throw new IllegalArgumentException(
                    "Argument \"addShoppingListToBasketResult\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("addShoppingListToBasketResult", addShoppingListToBasketResult);
        } else {
            throw new IllegalArgumentException(
                "Required argument \"addShoppingListToBasketResult\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @NonNull
    public AddShoppingListToBasketResult getAddShoppingListToBasketResult() {
        return (AddShoppingListToBasketResult) arguments.get("addShoppingListToBasketResult");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // If the map lacks the key, which only the HashMap constructor allows, the Bundle comes
        // back empty and fromBundle on it would throw.
        if (arguments.containsKey("addShoppingListToBasketResult")) {
            AddShoppingListToBasketResult addShoppingListToBasketResult =
                (AddShoppingListToBasketResult) arguments.get(
                "addShoppingListToBasketResult");
            // Parcelable is preferred when the type is both. A null value goes through
            // putParcelable, since casting null succeeds for any type.
            if (Parcelable.class.isAssignableFrom(AddShoppingListToBasketResult.class)
                || addShoppingListToBasketResult == null) {
                __result.putParcelable("addShoppingListToBasketResult",
                    Parcelable.class.cast(addShoppingListToBasketResult));
            } else if (Serializable.class.isAssignableFrom(AddShoppingListToBasketResult.class)) {
                __result.putSerializable("addShoppingListToBasketResult",
                    Serializable.class.cast(addShoppingListToBasketResult));
            } else {
                throw new UnsupportedOperationException(
                    AddShoppingListToBasketResult.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || MissingItemsFragmentArgs.class != object.getClass()) {
            return false;
        }
        MissingItemsFragmentArgs that = (MissingItemsFragmentArgs) object;
        if (arguments.containsKey("addShoppingListToBasketResult")
            != that.arguments.containsKey("addShoppingListToBasketResult")) {
            return false;
        }
        // Null-safe comparison: two null values are equal, and a null and a non-null value are
        // not.
        if (getAddShoppingListToBasketResult() != null ? !getAddShoppingListToBasketResult()
            .equals(that.getAddShoppingListToBasketResult())
            : that.getAddShoppingListToBasketResult() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: result starts at 1, so the hash is 31 plus the value's hash, or exactly 31 when
        // the value is null.
        result =
            31 * result + (getAddShoppingListToBasketResult() != null ? getAddShoppingListToBasketResult()
                .hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ShoppingListsMissingItemsFragmentArgs{")
            .append("addShoppingListToBasketResult=")
            .append(getAddShoppingListToBasketResult())
            .append("}").toString();
    }

    @SuppressWarnings("unchecked")
    public MissingItemsFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }
}
