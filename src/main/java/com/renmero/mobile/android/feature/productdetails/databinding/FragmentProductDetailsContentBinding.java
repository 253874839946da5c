/*
 * Binds the product details content layout, a LinearLayout whose included instalments layout gets
 * its own nested binding. inflate inflates detached and adds the root to the parent only when
 * asked. bind looks up the include by id and delegates to the instalments binding. It fails with a
 * NullPointerException that names the id of the first required view not found.
 */
package com.renmero.mobile.android.feature.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.feature.productdetails.R;

/**
 * View binding for fragment_product_details_content: the details column holding the included
 * instalments row.
 */
public final class FragmentProductDetailsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentProductDetailsInstalmentsBinding instalmentsBinding;

  private FragmentProductDetailsContentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentProductDetailsInstalmentsBinding instalmentsBinding) {
    this.rootView = rootView;
    this.instalmentsBinding = instalmentsBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent, so the root's own layout params are not applied from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.instalments_binding;
      View instalmentsBinding = ViewBindings.findChildViewById(rootView, id);
      if (instalmentsBinding == null) {
        // Leaves the block, so the code after it reports R.id.instalments_binding as missing.
        break missingId;
      }
      FragmentProductDetailsInstalmentsBinding binding_instalmentsBinding =
          FragmentProductDetailsInstalmentsBinding.bind(instalmentsBinding);

      // The cast expects a LinearLayout root; any other type throws ClassCastException.
      return new FragmentProductDetailsContentBinding((LinearLayout) rootView,
          binding_instalmentsBinding);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
