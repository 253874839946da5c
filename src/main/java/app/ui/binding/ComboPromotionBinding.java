/*
 * Binds the combo promotion group's label and four product images by ID from an existing root
 * view, which must be a LinearLayout. All lookups sit in one labelled block, so a single throw
 * site serves every field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.morrisons.atm.mobile.android.R;

/**
 * Binding for one combo promotion group (layout combo_promotion_group): four product images and
 * the label counting the items that don't fit.
 */
public final class ComboPromotionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView extraItemsLabel;

  @NonNull
  public final ImageView itemImage1;

  @NonNull
  public final ImageView itemImage2;

  @NonNull
  public final ImageView itemImage3;

  @NonNull
  public final ImageView itemImage4;

  /**
   * Private: bind is the only way to create one, after every view has been found.
   */
  private ComboPromotionBinding(@NonNull LinearLayout rootView, @NonNull TextView extraItemsLabel,
      @NonNull ImageView itemImage1, @NonNull ImageView itemImage2, @NonNull ImageView itemImage3,
      @NonNull ImageView itemImage4) {
    this.rootView = rootView;
    this.extraItemsLabel = extraItemsLabel;
    this.itemImage1 = itemImage1;
    this.itemImage2 = itemImage2;
    this.itemImage3 = itemImage3;
    this.itemImage4 = itemImage4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboPromotionBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID currently being looked up, so breaking out leaves it naming the first
    // missing view. For example, with itemImage3 absent the message names itemImage3, and
    // itemImage4 is never searched.
    missingId: {
      id = R.id.extraItemsLabel;
      // findViewById also matches the root itself, not only its descendants.
      TextView extraItemsLabel = rootView.findViewById(id);
      if (extraItemsLabel == null) {
        break missingId;
      }
      id = R.id.itemImage1;
      ImageView itemImage1 = rootView.findViewById(id);
      if (itemImage1 == null) {
        break missingId;
      }
      id = R.id.itemImage2;
      ImageView itemImage2 = rootView.findViewById(id);
      if (itemImage2 == null) {
        break missingId;
      }
      id = R.id.itemImage3;
      ImageView itemImage3 = rootView.findViewById(id);
      if (itemImage3 == null) {
        break missingId;
      }
      id = R.id.itemImage4;
      ImageView itemImage4 = rootView.findViewById(id);
      if (itemImage4 == null) {
        break missingId;
      }
      // Reached only when all five views were found; a root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new ComboPromotionBinding((LinearLayout) rootView, extraItemsLabel, itemImage1,
          itemImage2, itemImage3, itemImage4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
