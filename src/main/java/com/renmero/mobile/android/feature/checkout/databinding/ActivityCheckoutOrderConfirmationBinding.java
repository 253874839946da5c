/*
 * Holds typed references to the views of one inflated layout. inflate builds the view tree from
 * the layout resource and, if asked, adds it to a parent. It then hands the tree to bind, which
 * looks each child up once by id. The binding keeps those views in final fields for its whole
 * life, so callers reach them without further lookups.
 */
package com.renmero.mobile.android.feature.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.feature.checkout.R;
import com.renmero.mobile.android.feature.checkout.confirmation.ui.view.components.ItemsLeftWidget;
import com.renmero.mobile.android.lib.summarywidget.widget.SummaryWidget;

/**
 * Binding of the newer order confirmation's layout (activity_checkout_order_confirmation_list: the
 * older confirmation keeps activity_checkout_order_confirmation with its own views).
 */
public final class ActivityCheckoutOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView orderConfirmationRecycler;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ItemsLeftWidget itemsLeftWidget;

  @NonNull
  public final ComposeView summaryView;

  @NonNull
  public final SummaryWidget summaryWidget;

  private ActivityCheckoutOrderConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView orderConfirmationRecycler, @NonNull ProgressBar loadingSpinner,
      @NonNull ItemsLeftWidget itemsLeftWidget, @NonNull ComposeView summaryView,
      @NonNull SummaryWidget summaryWidget) {
    this.rootView = rootView;
    this.orderConfirmationRecycler = orderConfirmationRecycler;
    this.loadingSpinner = loadingSpinner;
    this.itemsLeftWidget = itemsLeftWidget;
    this.summaryView = summaryView;
    this.summaryWidget = summaryWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added afterwards, so bind receives the
    // layout's own root, not the parent. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_checkout_order_confirmation_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutOrderConfirmationBinding bind(@NonNull View rootView) {
    // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
    // Each findViewById result goes to the constructor as found, with no check.
    return new ActivityCheckoutOrderConfirmationBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.order_confirmation_recycler),
        rootView.findViewById(R.id.loading_spinner),
        rootView.findViewById(R.id.items_left_widget),
        rootView.findViewById(R.id.summary_view),
        rootView.findViewById(R.id.summary_widget));
  }
}
