/*
 * Wraps the product details lifestyle list layout, a LinearLayout root holding one Epoxy recycler
 * view. inflate creates the layout, adds it to the parent only when asked, then binds the new
 * root. bind checks that the recycler view is present before building the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.morrisons.atm.mobile.android.R;

public final class ProductDetailsLifestyleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView bopLifestyleList;

  private ProductDetailsLifestyleListBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView bopLifestyleList) {
    this.rootView = rootView;
    this.bopLifestyleList = bopLifestyleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsLifestyleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root and not the
    // parent. Attaching is then done by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.product_details_lifestyle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsLifestyleListBinding bind(@NonNull View rootView) {
    EpoxyRecyclerView bopLifestyleList = ViewBindings.findChildViewById(rootView, R.id.bopLifestyleList);
    if (bopLifestyleList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bopLifestyleList)));
    }
    return new ProductDetailsLifestyleListBinding((LinearLayout) rootView, bopLifestyleList);
  }
}
