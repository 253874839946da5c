/*
 * Binds the refund card layout: its LinearLayout root, two texts and the refund button. inflate
 * builds the card detached and adds it to parent only on request. bind checks each required view
 * in turn, and the first missing one ends the chain and is named in the exception.
 */
package com.renmero.mobile.android.feature.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.feature.orderdetails.R;

public final class RefundCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refundAvailableText;

  @NonNull
  public final TextView refundInfoText;

  @NonNull
  public final Button refundButton;

  private RefundCardBinding(@NonNull LinearLayout rootView, @NonNull TextView refundAvailableText,
      @NonNull TextView refundInfoText, @NonNull Button refundButton) {
    this.rootView = rootView;
    this.refundAvailableText = refundAvailableText;
    this.refundInfoText = refundInfoText;
    this.refundButton = refundButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card's own root. A non-null parent still
    // supplies its layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.refund_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundCardBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up. When a lookup fails, the nesting falls through
    // with id unchanged, so with refundAvailableText found and refundInfoText missing, the message
    // names refundInfoText.
    int id = R.id.refundAvailableText;
    TextView refundAvailableText = ViewBindings.findChildViewById(rootView, id);
    if (refundAvailableText != null) {
      id = R.id.refundInfoText;
      TextView refundInfoText = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoText != null) {
        id = R.id.refundButton;
        Button refundButton = ViewBindings.findChildViewById(rootView, id);
        if (refundButton != null) {
          // A root of any other type than LinearLayout throws ClassCastException here.
          return new RefundCardBinding((LinearLayout) rootView, refundAvailableText, refundInfoText, refundButton);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
