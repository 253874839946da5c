/*
 * View binding for the customer information detail screen that holds a coordinator layout root and
 * the Epoxy recycler view inside it, and returns that root from getRoot for attaching to the
 * window.
 */
package com.renmero.mobile.android.feature.staticcontent.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class ActivityCustomerInformationDetailBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final EpoxyRecyclerView recyclerView;

  public ActivityCustomerInformationDetailBinding(CoordinatorLayout rootView,
      EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
