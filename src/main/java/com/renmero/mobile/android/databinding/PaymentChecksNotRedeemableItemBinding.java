/*
 * Wraps the payment-check item layout and keeps direct references to its root view and its two
 * text views, so callers reach them without repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing view to bind. Both paths end in bind,
 * which looks up each child by id and builds the binding only when both children are found.
 */
package com.renmero.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.feature.checkout.ui.paymentchecks.NotRedeemableCheckView;

import com.renmero.mobile.android.R;

/**
 * Binding of payment_checks_not_redeemable_item.
 */
public final class PaymentChecksNotRedeemableItemBinding implements ViewBinding {
  @NonNull
  private final NotRedeemableCheckView rootView;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  private PaymentChecksNotRedeemableItemBinding(@NonNull NotRedeemableCheckView rootView, @NonNull TextView tvPrimary, @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public NotRedeemableCheckView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentChecksNotRedeemableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentChecksNotRedeemableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the parent only supplies layout
    // params here. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.payment_checks_not_redeemable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentChecksNotRedeemableItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the view being looked up, so when a lookup fails the exception
    // message names that missing view.
    int id;
    id = R.id.tvPrimary;
    TextView tvPrimary = rootView.findViewById(id);
    if (tvPrimary != null) {
      id = R.id.tvSecondary;
      TextView tvSecondary = rootView.findViewById(id);
      if (tvSecondary != null) {
        // The cast assumes the layout's root is a NotRedeemableCheckView; any other root type
        // throws ClassCastException.
        return new PaymentChecksNotRedeemableItemBinding((NotRedeemableCheckView) rootView, tvPrimary, tvSecondary);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
