/*
 * View binding for the home_header_text layout, a FrameLayout root holding one TextView with id
 * header_text. inflate builds the layout and passes it to bind, which finds the text view by id
 * and wraps both.
 */
package com.renmero.mobile.android.feature.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.feature.home.R;

import androidx.viewbinding.ViewBinding;

public final class HomeHeaderTextBinding implements ViewBinding {
  public final FrameLayout rootLayout;

  public final TextView headerText;

  public HomeHeaderTextBinding(FrameLayout rootLayout, TextView headerText) {
    this.rootLayout = rootLayout;
    this.headerText = headerText;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static HomeHeaderTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so bind always receives the layout root rather
    // than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeHeaderTextBinding bind(View rootView) {
    TextView headerText = ViewBindings.findChildViewById(rootView, R.id.header_text);
    if (headerText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.header_text)));
    }
    return new HomeHeaderTextBinding((FrameLayout) rootView, headerText);
  }
}
