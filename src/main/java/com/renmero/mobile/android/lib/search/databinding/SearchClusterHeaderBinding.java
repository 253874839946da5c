package com.renmero.mobile.android.lib.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is typed as a TextView, so the layout's root element is itself a text view.
 */
public final class SearchClusterHeaderBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView title;

  public SearchClusterHeaderBinding(TextView rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
