/*
 * Gives typed access to the order details fragment layout's views. inflate builds the tree
 * detached and may then add it to parent; bind looks up each child by id and casts the root to
 * LinearLayout. The fields are final, so one binding matches exactly one inflated tree.
 */
package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.common.ui.widget.SummaryWidget;
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView;

/**
 * View binding for the newer order details screen's layout (fragment_order_details): the views it binds.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this same object.
   */
  public final LinearLayout rootView;

  public final EpoxyRecyclerView recyclerView;

  public final LinearLayout orderDetailsContainer;

  public final SummaryWidget summaryWidget;

  public final EmptyOrErrorStateView emptyOrErrorStateView;

  public final ComposeView composeSummaryWidget;

  private FragmentOrderDetailsBinding(LinearLayout rootView, EpoxyRecyclerView recyclerView,
      LinearLayout orderDetailsContainer, SummaryWidget summaryWidget,
      EmptyOrErrorStateView emptyOrErrorStateView, ComposeView composeSummaryWidget) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.orderDetailsContainer = orderDetailsContainer;
    this.summaryWidget = summaryWidget;
    this.emptyOrErrorStateView = emptyOrErrorStateView;
    this.composeSummaryWidget = composeSummaryWidget;
  }

  public static FragmentOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which is what
    // bind needs. The later addView gives the same attachment. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(com.morrisons.atm.mobile.android.R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderDetailsBinding bind(View rootView) {
    // findViewById searches the root's whole subtree. An id absent from the layout leaves its
    // field null rather than throwing. A root that is not a LinearLayout throws
    // ClassCastException.
    return new FragmentOrderDetailsBinding((LinearLayout) rootView,
        rootView.findViewById(com.morrisons.atm.mobile.android.R.id.recyclerView),
        rootView.findViewById(com.morrisons.atm.mobile.android.R.id.orderDetailsContainer),
        rootView.findViewById(com.morrisons.atm.mobile.android.R.id.summaryWidget),
        rootView.findViewById(com.morrisons.atm.mobile.android.R.id.emptyOrErrorStateView),
        rootView.findViewById(com.morrisons.atm.mobile.android.R.id.composeSummaryWidget));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
