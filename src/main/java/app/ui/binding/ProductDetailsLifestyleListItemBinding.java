/*
 * Wraps one lifestyle list item layout: a LinearLayout root with an icon and a label. inflate
 * builds a detached root, adds it to the parent if asked, and binds it. bind finds both children
 * and throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.morrisons.atm.mobile.android.R;

public final class ProductDetailsLifestyleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bopLifestyleIcon;

  @NonNull
  public final TextView bopLifestyleLabel;

  private ProductDetailsLifestyleListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bopLifestyleIcon, @NonNull TextView bopLifestyleLabel) {
    this.rootView = rootView;
    this.bopLifestyleIcon = bopLifestyleIcon;
    this.bopLifestyleLabel = bopLifestyleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsLifestyleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets its layout params shape the item's root, while
    // that root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.product_details_lifestyle_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsLifestyleListItemBinding bind(@NonNull View rootView) {
    // findChildViewById looks only below the root. The icon is checked before the label, so the
    // icon is the one reported when both are absent.
    ImageView bopLifestyleIcon = ViewBindings.findChildViewById(rootView, R.id.bopLifestyleIcon);
    if (bopLifestyleIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bopLifestyleIcon)));
    }
    TextView bopLifestyleLabel = ViewBindings.findChildViewById(rootView, R.id.bopLifestyleLabel);
    if (bopLifestyleLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bopLifestyleLabel)));
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new ProductDetailsLifestyleListItemBinding((LinearLayout) rootView, bopLifestyleIcon, bopLifestyleLabel);
  }
}
