/*
 * Binds the instalments row, a LinearLayout root with one required Button; it is the innermost
 * binding reached from the product details and content bindings. inflate inflates detached and
 * attaches only on request. bind throws a NullPointerException naming instalments_button when that
 * Button is absent.
 */
package com.renmero.mobile.android.feature.productdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.feature.productdetails.R;

/**
 * View binding for fragment_product_details_instalments: the row with the instalments button.
 */
public final class FragmentProductDetailsInstalmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button instalmentsButton;

  private FragmentProductDetailsInstalmentsBinding(@NonNull LinearLayout rootView,
      @NonNull Button instalmentsButton) {
    this.rootView = rootView;
    this.instalmentsButton = instalmentsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsInstalmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsInstalmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_product_details_instalments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsInstalmentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.instalments_button;
      // The result is assigned to Button without a check, so a view of another type with this id
      // throws ClassCastException here.
      Button instalmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (instalmentsButton == null) {
        break missingId;
      }

      return new FragmentProductDetailsInstalmentsBinding((LinearLayout) rootView,
          instalmentsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
