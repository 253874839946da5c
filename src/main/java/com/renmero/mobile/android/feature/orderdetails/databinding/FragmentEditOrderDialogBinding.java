package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the edit-order dialog, rooted at a NestedScrollView.
 */
public final class FragmentEditOrderDialogBinding implements ViewBinding {
  public final NestedScrollView rootView;

  public final AppCompatCheckBox checkBox;

  public FragmentEditOrderDialogBinding(NestedScrollView rootView,
      TextView textInfo, AppCompatCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  /**
   * Returns the same scroll view passed to the constructor as rootView.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
