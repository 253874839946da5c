/*
 * Holds typed references to a layout's views, built by bind from an already inflated root. bind
 * casts the root to ConstraintLayout, then looks up five required children by resource ID in a
 * fixed order; the first missing one stops the search and is named in a NullPointerException.
 * getRoot returns the root that bind received.
 */
package com.renmero.mobile.feature.basket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;
import com.renmero.mobile.android.core.common.ui.widget.ToastBanner;
import com.renmero.mobile.android.lib.summarywidget.widget.SummaryWidget;
import com.renmero.mobile.feature.basket.R;

public final class EditOrderFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SummaryWidget summaryWidget;

  @NonNull
  public final LoadingStateView loadingState;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ToastBanner toastBanner;

  public EditOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull SummaryWidget summaryWidget,
      @NonNull LoadingStateView loadingState, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull ComposeView composeView, @NonNull ToastBanner toastBanner) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.summaryWidget = summaryWidget;
    this.loadingState = loadingState;
    this.recyclerView = recyclerView;
    this.composeView = composeView;
    this.toastBanner = toastBanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditOrderFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so that a break out of missingId leaves it naming the absent
    // child.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup when the root is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.summaryWidget;
      // findChildViewById looks only under the root's direct children, not at the root itself, and
      // yields null if the root is not a ViewGroup.
      SummaryWidget summaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (summaryWidget == null) {
        break missingId;
      }

      id = R.id.loadingState;
      LoadingStateView loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.toastBanner;
      ToastBanner toastBanner = ViewBindings.findChildViewById(rootView, id);
      if (toastBanner == null) {
        break missingId;
      }

      return new EditOrderFragmentBinding((ConstraintLayout) rootView, contentLayout, summaryWidget,
          loadingState, recyclerView, composeView, toastBanner);
    }
    // Example: if summaryWidget and loadingState are found but recyclerView is not, id holds
    // R.id.recyclerView and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
