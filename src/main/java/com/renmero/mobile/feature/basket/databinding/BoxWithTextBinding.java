/*
 * Binds a layout whose root is a FrameLayout holding a required TextView, either from an existing
 * root through bind or by first inflating box_with_text through inflate.
 */
package com.renmero.mobile.feature.basket.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BoxWithTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  public BoxWithTextBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxWithTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached makes the returned view the layout's own root, while a given parent
    // still supplies layout params; attaching is then done by addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(com.renmero.mobile.feature.basket.R.layout.box_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxWithTextBinding bind(@NonNull View rootView) {
    // findViewById also matches the root itself, and a missing view is reported by its resource
    // name in a NullPointerException.
    TextView textView = rootView.findViewById(com.renmero.mobile.feature.basket.R.id.textView);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.renmero.mobile.feature.basket.R.id.textView)));
    }
    return new BoxWithTextBinding((FrameLayout) rootView, textView);
  }
}
