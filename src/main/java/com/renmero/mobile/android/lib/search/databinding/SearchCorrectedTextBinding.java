package com.renmero.mobile.android.lib.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is typed as a TextView, so the layout's root element is itself a text view.
 */
public final class SearchCorrectedTextBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView text;

  public SearchCorrectedTextBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
