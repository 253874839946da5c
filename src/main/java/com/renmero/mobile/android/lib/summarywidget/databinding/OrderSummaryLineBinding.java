package com.renmero.mobile.android.lib.summarywidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.renmero.mobile.android.lib.summarywidget.R;

/**
 * The views of one order summary line (order_summary_line, merged into its parent): the label and
 * the amount.
 */
public final class OrderSummaryLineBinding implements ViewBinding {
  @NonNull private final ViewGroup rootView;
  @NonNull public final TextView label;
  @NonNull public final TextView amount;

  private OrderSummaryLineBinding(ViewGroup rootView, TextView label, TextView amount) {
    this.rootView = rootView;
    this.label = label;
    this.amount = amount;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  /** The layout is a merge: it is always inflated into parent, which becomes the root. */
  @NonNull
  public static OrderSummaryLineBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    inflater.inflate(R.layout.order_summary_line, parent);
    return new OrderSummaryLineBinding(parent,
        (TextView) parent.findViewById(R.id.label),
        (TextView) parent.findViewById(R.id.order_summary_line_amount));
  }
}
