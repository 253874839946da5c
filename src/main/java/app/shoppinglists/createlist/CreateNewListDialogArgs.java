/*
 * Carries the create-new-list dialog's two navigation arguments in a string-keyed map: an optional
 * array of product references and a required page-view UUID. fromBundle rebuilds the map from a
 * Bundle and throws if the UUID is missing or null. toBundle writes the values back under the same
 * keys, "products" and "pageViewId". The getters cast straight from the map, and equals, hashCode
 * and toString all read through them.
 */
package app.shoppinglists.createlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

public class CreateNewListDialogArgs implements NavArgs {
   /**
    * Raw map keyed by argument name. A key that is present with a null value counts as different
    * from an absent key, and equals checks key presence separately from the values.
    */
   public final HashMap arguments = new HashMap();

   public CreateNewListDialogArgs() {
   }

   @NonNull
   public static CreateNewListDialogArgs fromBundle(@NonNull Bundle bundle) {
      CreateNewListDialogArgs createNewListDialogArgs = new CreateNewListDialogArgs();
      // Setting the class loader first lets the Bundle unparcel app classes such as
      // ProductReferences.
      bundle.setClassLoader(CreateNewListDialogArgs.class.getClassLoader());
      if (bundle.containsKey("products")) {
         ProductReferences[] products;
         Parcelable[] parcelableArray = bundle.getParcelableArray("products");
         if (parcelableArray != null) {
            // Copying into a new typed array gives getProducts an array it can cast to
            // ProductReferences[]. arraycopy throws ArrayStoreException if any element is not a
            // ProductReferences.
            products = new ProductReferences[parcelableArray.length];
            System.arraycopy(parcelableArray, 0, products, 0, parcelableArray.length);
         } else {
            products = null;
         }
         createNewListDialogArgs.arguments.put("products", products);
      } else {
         // A missing "products" key is still stored, with a null value, so getProducts returns
         // null and the key counts as present in equals.
         createNewListDialogArgs.arguments.put("products", null);
      }
      if (bundle.containsKey("pageViewId")) {
         if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
            // UUID is Serializable, so this branch is always the one taken; the stored value is
            // fetched and cast back to UUID.
            UUID pageViewId = (UUID) bundle.get("pageViewId");
            if (pageViewId == null) {
               throw new IllegalArgumentException("Argument \"pageViewId\" is marked as non-null but was passed a null value.");
            }
            createNewListDialogArgs.arguments.put("pageViewId", pageViewId);
            return createNewListDialogArgs;
         }
         throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Only a Bundle without "pageViewId" gets here; "products" alone never makes a valid
      // argument set.
      throw new IllegalArgumentException("Required argument \"pageViewId\" is missing and does not have an android:defaultValue");
   }

   @NonNull
   public UUID getPageViewId() {
      // Returns null if the key is absent, which only the HashMap constructor can cause.
      return (UUID) this.arguments.get("pageViewId");
   }

   @Nullable
   public ProductReferences[] getProducts() {
      return (ProductReferences[]) this.arguments.get("products");
   }

   @NonNull
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("products")) {
         bundle.putParcelableArray("products", (ProductReferences[]) this.arguments.get("products"));
      } else {
         // Keeps the "products" key present in the Bundle even when there is no array, so
         // fromBundle reads it back as null.
         bundle.putParcelableArray("products", null);
      }
      if (this.arguments.containsKey("pageViewId")) {
         UUID uuid = (UUID) this.arguments.get("pageViewId");
         // UUID is not Parcelable, so a non-null value goes to putSerializable below; only a null
         // value reaches putParcelable, because casting null succeeds for any type.
         if (Parcelable.class.isAssignableFrom(UUID.class) || uuid == null) {
            bundle.putParcelable("pageViewId", Parcelable.class.cast(uuid));
         } else if (Serializable.class.isAssignableFrom(UUID.class)) {
            bundle.putSerializable("pageViewId", Serializable.class.cast(uuid));
         } else {
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
         }
      }
      return bundle;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || CreateNewListDialogArgs.class != obj.getClass()) {
         return false;
      }
      CreateNewListDialogArgs createNewListDialogArgs = (CreateNewListDialogArgs) obj;
      if (this.arguments.containsKey("products") != createNewListDialogArgs.arguments.containsKey("products")) {
         return false;
      }
      if (getProducts() != null) {
         if (!getProducts().equals(createNewListDialogArgs.getProducts())) {
            return false;
         }
      } else if (createNewListDialogArgs.getProducts() != null) {
         return false;
      }
      if (this.arguments.containsKey("pageViewId") != createNewListDialogArgs.arguments.containsKey("pageViewId")) {
         return false;
      }
      if (getPageViewId() != null) {
         if (!getPageViewId().equals(createNewListDialogArgs.getPageViewId())) {
            return false;
         }
      } else if (createNewListDialogArgs.getPageViewId() != null) {
         return false;
      }
      return true;
   }

   public int hashCode() {
      // Example: with null products, Arrays.hashCode gives 0, so the result is (0 + 31) * 31 + h =
      // 961 + h, where h is the UUID's hash (0 if null).
      return (((Arrays.hashCode(getProducts()) + 31) * 31) + (getPageViewId() != null ? getPageViewId().hashCode() : 0));
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("CreateNewListDialogFragmentArgs{products=");
      builder.append(getProducts());
      builder.append(", ");
      builder.append("pageViewId=");
      builder.append(getPageViewId());
      builder.append("}");
      return builder.toString();
   }

   /**
    * Copies the entries as given; keys, types and the presence of pageViewId are not checked here.
    */
   public CreateNewListDialogArgs(HashMap argumentsMap) {
      this.arguments.putAll(argumentsMap);
   }
}
