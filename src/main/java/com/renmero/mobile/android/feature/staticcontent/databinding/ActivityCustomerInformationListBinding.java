/*
 * View binding for the customer information list screen that pairs a coordinator layout root with
 * a nested content binding, so callers reach the inner views through contentBinding.
 */
package com.renmero.mobile.android.feature.staticcontent.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCustomerInformationListBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ContentCustomerInformationListBinding contentBinding;

  public ActivityCustomerInformationListBinding(CoordinatorLayout rootView,
      ContentCustomerInformationListBinding contentBinding) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
