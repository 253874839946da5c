/*
 * Rebuilds the five navigation arguments of the browse-items screen from a Bundle into a map and
 * exposes them through typed getters. fromBundle puts every key into the map and fills absent ones
 * with defaults, so instances built that way always report all five keys as present. equals and
 * hashCode both derive from the same getters, which keeps the two consistent. The map constructor
 * instead copies whatever entries it is given, which may leave keys out.
 */
package app.browse.category.products;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.renmero.mobile.android.common.domain.model.Category;
import com.renmero.mobile.android.common.reference.CatalogueTagReference;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class BrowseItemsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding a Category[], Category, String, CatalogueTagReference
   * or Boolean; the getters cast values back without checks.
   */
  public final HashMap arguments = new HashMap();

  public BrowseItemsFragmentArgs() {
  }

  @NonNull
  public static BrowseItemsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BrowseItemsFragmentArgs __result = new BrowseItemsFragmentArgs();
    // Set before any read so the framework can rebuild parcelled Category and tag reference
    // objects with this app's classes.
    bundle.setClassLoader(BrowseItemsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tagHistory")) {
      Category[] tagHistory;
      // The bundle returns a Parcelable[], which cannot be cast to Category[] directly, so
      // elements are copied into a fresh typed array. System.arraycopy throws ArrayStoreException
      // if any element is not a Category.
      Parcelable[] __array = bundle.getParcelableArray("tagHistory");
      if (__array != null) {
        tagHistory = new Category[__array.length];
        System.arraycopy(__array, 0, tagHistory, 0, __array.length);
      } else {
        tagHistory = null;
      }
      __result.arguments.put("tagHistory", tagHistory);
    } else {
      __result.arguments.put("tagHistory", null);
    }
    if (bundle.containsKey("category")) {
      if (Parcelable.class.isAssignableFrom(Category.class) || Serializable.class.isAssignableFrom(Category.class)) {
        // Throws ClassCastException if the stored value is some other type; a stored null passes
        // through as a null category.
        Category category = (Category) bundle.get("category");
        __result.arguments.put("category", category);
      } else {
        throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("category", null);
    }
    if (bundle.containsKey("title")) {
      String title = bundle.getString("title");
      // A key that is present but holds null is rejected. An absent key instead falls back to the
      // default below.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      // An absent title defaults to a single space rather than null, which keeps getTitle
      // non-null.
      __result.arguments.put("title", " ");
    }
    if (bundle.containsKey("tagReference")) {
      if (Parcelable.class.isAssignableFrom(CatalogueTagReference.class) || Serializable.class.isAssignableFrom(CatalogueTagReference.class)) {
        CatalogueTagReference tagReference = (CatalogueTagReference) bundle.get("tagReference");
        __result.arguments.put("tagReference", tagReference);
      } else {
        throw new UnsupportedOperationException(CatalogueTagReference.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("tagReference", null);
    }
    if (bundle.containsKey("splitView")) {
      boolean splitView = bundle.getBoolean("splitView");
      __result.arguments.put("splitView", splitView);
    } else {
      __result.arguments.put("splitView", false);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public Category[] getTagHistory() {
    return (Category[]) arguments.get("tagHistory");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public Category getCategory() {
    return (Category) arguments.get("category");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public CatalogueTagReference getTagReference() {
    return (CatalogueTagReference) arguments.get("tagReference");
  }

  @SuppressWarnings("unchecked")
  public boolean getSplitView() {
    // Unboxes the stored Boolean; if a map passed to the HashMap constructor lacks this key, this
    // throws NullPointerException.
    return (boolean)arguments.get("splitView");
  }

  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BrowseItemsFragmentArgs that = (BrowseItemsFragmentArgs) object;
    // Each argument is compared twice: first whether both maps hold the key, then the value. This
    // way a missing key differs from a key mapped to null.
    if (arguments.containsKey("tagHistory") != that.arguments.containsKey("tagHistory")) {
      return false;
    }
    // Arrays.equals compares the tag histories element by element and treats two null arrays as
    // equal.
    if (!Arrays.equals(getTagHistory(), that.getTagHistory())) {
      return false;
    }
    if (arguments.containsKey("category") != that.arguments.containsKey("category")) {
      return false;
    }
    if (getCategory() != null ? !getCategory().equals(that.getCategory()) : that.getCategory() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("tagReference") != that.arguments.containsKey("tagReference")) {
      return false;
    }
    if (getTagReference() != null ? !getTagReference().equals(that.getTagReference()) : that.getTagReference() != null) {
      return false;
    }
    if (arguments.containsKey("splitView") != that.arguments.containsKey("splitView")) {
      return false;
    }
    if (getSplitView() != that.getSplitView()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode matches the element-wise Arrays.equals above; for a null array it yields 0.
    result = 31 * result + Arrays.hashCode(getTagHistory());
    result = 31 * result + (getCategory() != null ? getCategory().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTagReference() != null ? getTagReference().hashCode() : 0);
    result = 31 * result + (getSplitView() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The tag history prints as the array's type and identity hash, not its elements.
    return "BrowseItemsFragmentArgs{"
        + "tagHistory=" + getTagHistory()
        + ", category=" + getCategory()
        + ", title=" + getTitle()
        + ", tagReference=" + getTagReference()
        + ", splitView=" + getSplitView()
        + "}";
  }

  /**
   * Copies the entries rather than keeping the caller's map, so later changes to argumentsMap do
   * not reach this object, though the value objects themselves are shared.
   */
  public BrowseItemsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}
