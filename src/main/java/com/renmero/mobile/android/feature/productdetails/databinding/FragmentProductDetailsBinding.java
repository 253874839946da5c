/*
 * Binds the product details screen, whose ScrollView root includes the details content layout, and
 * nests that layout's own binding. inflate always inflates detached and only then adds the root to
 * the parent if asked. bind walks down through the content and instalments bindings, so a view
 * missing at any level fails the whole bind with a NullPointerException that names its id.
 */
package com.renmero.mobile.android.feature.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.feature.productdetails.R;

/**
 * View binding for fragment_product_details: a ScrollView root holding the included details
 * content.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FragmentProductDetailsContentBinding detailsBinding;

  /**
   * The same ScrollView object as rootView.
   */
  @NonNull
  public final ScrollView scrollContainer;

  private FragmentProductDetailsBinding(@NonNull ScrollView rootView,
      @NonNull FragmentProductDetailsContentBinding detailsBinding,
      @NonNull ScrollView scrollContainer) {
    this.rootView = rootView;
    this.detailsBinding = detailsBinding;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params. attachToParent set to true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.details_binding;
      View detailsBinding = ViewBindings.findChildViewById(rootView, id);
      if (detailsBinding == null) {
        // Leaves the block and skips the return, so the throw below runs with id still naming the
        // missing view.
        break missingId;
      }
      // Binding the included layout can throw on its own for a view missing inside it, such as
      // instalments_button two levels down.
      FragmentProductDetailsContentBinding binding_detailsBinding =
          FragmentProductDetailsContentBinding.bind(detailsBinding);

      ScrollView scrollContainer = (ScrollView) rootView;

      return new FragmentProductDetailsBinding((ScrollView) rootView, binding_detailsBinding,
          scrollContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
