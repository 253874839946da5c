/*
 * Wraps the home_error_card merge layout, whose children are added straight into a parent, so the
 * binding's root is that parent and no child views are held.
 */
package com.renmero.mobile.android.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.feature.home.R;

/**
 * Binding for the home_error_card layout, a merge layout: its root is the parent it is inflated
 * into.
 */
public final class HomeErrorCardBinding implements ViewBinding {
  private final View rootView;

  private HomeErrorCardBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * attachToParent is not read: a merge layout can only be inflated into a parent, so a null
   * parent throws before anything is inflated.
   */
  public static HomeErrorCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_error_card, parent);
    return bind(parent);
  }

  public static HomeErrorCardBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HomeErrorCardBinding(rootView);
  }
}
