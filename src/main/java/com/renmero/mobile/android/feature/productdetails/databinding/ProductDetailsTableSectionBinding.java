/*
 * View binding built directly by callers from a LinearLayout root, a TableLayout and a TextView;
 * getRoot() returns the given root.
 */
package com.renmero.mobile.android.feature.productdetails.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProductDetailsTableSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ProductDetailsTableSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout table, @NonNull TextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
