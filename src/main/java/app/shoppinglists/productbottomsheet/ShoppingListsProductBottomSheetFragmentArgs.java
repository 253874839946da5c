/*
 * Carries the three navigation arguments of the product bottom sheet in one key-value map: an
 * optional page-view UUID, the required product references and the favourite flag. Builder always
 * puts all three keys. fromBundle rebuilds an instance from a Bundle and throws if a key is
 * missing or the product references are null, and toBundle writes the map back out under the same
 * keys. The getters read the map by those key strings, so the keys in Builder, fromBundle,
 * toBundle and the getters must stay identical.
 */
package app.shoppinglists.productbottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class ShoppingListsProductBottomSheetFragmentArgs implements NavArgs {
    /**
     * A raw map keyed by argument name, whose values are a UUID or null, a ProductReferences and a
     * Boolean.
     */
    public final HashMap arguments = new HashMap();

    /**
     * An instance from this constructor has no keys, so the getters need a map filled by Builder,
     * fromBundle or the map constructor.
     */
    public ShoppingListsProductBottomSheetFragmentArgs() {
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@Nullable UUID pageViewId, @NonNull ProductReferences productReferences, boolean isFavourite) {
            arguments.put("pageViewId", pageViewId);
            arguments.put("productReferences", productReferences);
            // Autoboxed to a Boolean, which isFavourite later unboxes.
            arguments.put("isFavourite", isFavourite);
        }

        @NonNull
        public ShoppingListsProductBottomSheetFragmentArgs build() {
            ShoppingListsProductBottomSheetFragmentArgs result = new ShoppingListsProductBottomSheetFragmentArgs();
            result.arguments.putAll(arguments);
            return result;
        }
    }

    @NonNull
    public static ShoppingListsProductBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UUID uuid;
        ShoppingListsProductBottomSheetFragmentArgs shoppingListsProductBottomSheetFragmentArgs = new ShoppingListsProductBottomSheetFragmentArgs();
        // Sets the class loader so the bundle can unmarshal ProductReferences, an app class, when
        // it is read.
        bundle.setClassLoader(ShoppingListsProductBottomSheetFragmentArgs.class.getClassLoader());
        // Keys are checked in the order pageViewId, productReferences, isFavourite, and the first
        // missing one throws IllegalArgumentException. pageViewId must be present but may hold
        // null.
        if (bundle.containsKey("pageViewId")) {
            // UUID implements Serializable, so this check always passes.
            if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
                uuid = (UUID) bundle.get("pageViewId");
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            shoppingListsProductBottomSheetFragmentArgs.arguments.put("pageViewId", uuid);
            if (bundle.containsKey("productReferences")) {
                if (Parcelable.class.isAssignableFrom(ProductReferences.class) || Serializable.class.isAssignableFrom(ProductReferences.class)) {
                    ProductReferences productReferences = (ProductReferences) bundle.get("productReferences");
                    // A present but null product reference is rejected, unlike the page-view id.
                    if (productReferences != null) {
                        shoppingListsProductBottomSheetFragmentArgs.arguments.put("productReferences", productReferences);
                        if (bundle.containsKey("isFavourite")) {
                            boolean isFavourite = bundle.getBoolean("isFavourite");
                            shoppingListsProductBottomSheetFragmentArgs.arguments.put("isFavourite", Boolean.valueOf(isFavourite));
                            return shoppingListsProductBottomSheetFragmentArgs;
                        } else {
                            throw new IllegalArgumentException("Required argument \"isFavourite\" is missing and does not have an android:defaultValue");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"productReferences\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(ProductReferences.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"productReferences\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"pageViewId\" is missing and does not have an android:defaultValue");
        }
    }

    public boolean isFavourite() {
        // Unboxes the stored Boolean, so the key must be present. Builder and fromBundle always
        // set it.
        return ((Boolean) this.arguments.get("isFavourite")).booleanValue();
    }

    @Nullable
    public UUID getPageViewId() {
        return (UUID) this.arguments.get("pageViewId");
    }

    @NonNull
    public ProductReferences getProductReferences() {
        // Marked non-null because fromBundle rejects null here. Nothing in this class checks the
        // input of the map constructor.
        return (ProductReferences) this.arguments.get("productReferences");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("pageViewId")) {
            UUID uuid = (UUID) this.arguments.get("pageViewId");
            // A null UUID goes to putParcelable, which accepts null. A non-null UUID is not
            // Parcelable and is written with putSerializable.
            if (Parcelable.class.isAssignableFrom(UUID.class) || uuid == null) {
                bundle.putParcelable("pageViewId", Parcelable.class.cast(uuid));
            } else if (Serializable.class.isAssignableFrom(UUID.class)) {
                bundle.putSerializable("pageViewId", Serializable.class.cast(uuid));
            } else {
                throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("productReferences")) {
            ProductReferences productReferences = (ProductReferences) this.arguments.get("productReferences");
            // Uses the same branching as for the UUID. For a non-null value, which put is used
            // depends on whether ProductReferences is Parcelable.
            if (Parcelable.class.isAssignableFrom(ProductReferences.class) || productReferences == null) {
                bundle.putParcelable("productReferences", Parcelable.class.cast(productReferences));
            } else if (Serializable.class.isAssignableFrom(ProductReferences.class)) {
                bundle.putSerializable("productReferences", Serializable.class.cast(productReferences));
            } else {
                throw new UnsupportedOperationException(ProductReferences.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("isFavourite")) {
            bundle.putBoolean("isFavourite", ((Boolean) this.arguments.get("isFavourite")).booleanValue());
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ShoppingListsProductBottomSheetFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ShoppingListsProductBottomSheetFragmentArgs shoppingListsProductBottomSheetFragmentArgs = (ShoppingListsProductBottomSheetFragmentArgs) obj;
        // Two instances are equal only if each key is present in both or absent in both, and the
        // values match.
        if (this.arguments.containsKey("pageViewId") != shoppingListsProductBottomSheetFragmentArgs.arguments.containsKey("pageViewId")) {
            return false;
        }
        if (getPageViewId() == null ? shoppingListsProductBottomSheetFragmentArgs.getPageViewId() != null : !getPageViewId().equals(shoppingListsProductBottomSheetFragmentArgs.getPageViewId())) {
            return false;
        }
        if (this.arguments.containsKey("productReferences") != shoppingListsProductBottomSheetFragmentArgs.arguments.containsKey("productReferences")) {
            return false;
        }
        if (getProductReferences() == null ? shoppingListsProductBottomSheetFragmentArgs.getProductReferences() != null : !getProductReferences().equals(shoppingListsProductBottomSheetFragmentArgs.getProductReferences())) {
            return false;
        }
        if (this.arguments.containsKey("isFavourite") != shoppingListsProductBottomSheetFragmentArgs.arguments.containsKey("isFavourite")) {
            return false;
        }
        if (isFavourite() != shoppingListsProductBottomSheetFragmentArgs.isFavourite()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int pageViewIdHash;
        int productReferencesHash = 0;
        if (getPageViewId() != null) {
            pageViewIdHash = getPageViewId().hashCode();
        } else {
            pageViewIdHash = 0;
        }
        // Example: with no page-view id, a product hash h and isFavourite true, this gives (0 +
        // 31) * 31 = 961, then (961 + h) * 31 + 1.
        int result = (pageViewIdHash + 31) * 31;
        if (getProductReferences() != null) {
            productReferencesHash = getProductReferences().hashCode();
        }
        return ((result + productReferencesHash) * 31) + (isFavourite() ? 1 : 0);
    }

    @Override
    public String toString() {
        // Built through the getters, so it also needs the isFavourite key to be present.
        StringBuilder builder = new StringBuilder("ShoppingListsProductBottomSheetFragmentArgs{pageViewId=");
        builder.append(getPageViewId());
        builder.append(", productReferences=");
        builder.append(getProductReferences());
        builder.append(", isFavourite=");
        builder.append(isFavourite());
        builder.append("}");
        return builder.toString();
    }

    /**
     * Copies the entries of the given map without checking keys or types. A getter throws
     * ClassCastException if a value has the wrong type.
     */
    public ShoppingListsProductBottomSheetFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }
}
