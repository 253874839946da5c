/*
 * View binding for the loyalty_payment_card layout, holding its LinearLayout root and the required
 * label TextView. inflate builds the layout, optionally attaches it, and then hands the root to
 * bind, which looks up the label and throws with the resource name if it is absent.
 */
package com.renmero.mobile.android.lib.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.lib.order.R;

public final class LoyaltyPaymentCardBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView label;

  public LoyaltyPaymentCardBinding(LinearLayout rootView, TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LoyaltyPaymentCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached and added by hand, so the view returned is the layout's own
    // root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.loyalty_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoyaltyPaymentCardBinding bind(View rootView) {
    int id = R.id.label;
    TextView label = ViewBindings.findChildViewById(rootView, id);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast relies on the layout's root element being a LinearLayout.
    return new LoyaltyPaymentCardBinding((LinearLayout) rootView, label);
  }
}
