/*
 * Binds the checkout_walk_page_section_title layout, whose root is a single TextView. inflate
 * always inflates detached, attaches by hand when asked, then hands the root to bind, which casts
 * it and stores it in both rootView and title, so the two fields always hold the same view.
 */
package com.renmero.mobile.android.feature.cow.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CheckoutWalkPageSectionTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView title;

  public CheckoutWalkPageSectionTitleBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutWalkPageSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; attaching happens
    // below. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(com.renmero.mobile.android.feature.cow.R.layout.checkout_walk_page_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutWalkPageSectionTitleBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a TextView; no child lookup is needed because
    // the title is the root itself.
    return new CheckoutWalkPageSectionTitleBinding((TextView) rootView, (TextView) rootView);
  }
}
