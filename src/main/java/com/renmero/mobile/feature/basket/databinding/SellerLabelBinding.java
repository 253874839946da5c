/*
 * Binds the seller_label layout, whose root is a single TextView used as both rootView and label;
 * inflate inflates it unattached and adds it to parent only when asked.
 */
package com.renmero.mobile.feature.basket.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SellerLabelBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView label;

  public SellerLabelBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SellerLabelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(com.renmero.mobile.feature.basket.R.layout.seller_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellerLabelBinding bind(@NonNull View rootView) {
    // A root that is not a TextView throws ClassCastException here.
    TextView label = (TextView) rootView;
    return new SellerLabelBinding(label, label);
  }
}
