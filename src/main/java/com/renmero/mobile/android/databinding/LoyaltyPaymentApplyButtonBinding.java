/*
 * Binds the loyalty payment apply button layout: an icon and a label in a LinearLayout root. The
 * inflate overloads create the layout and pass the root to bind. bind requires the icon and then
 * the text, and throws naming whichever is missing first.
 */
package com.renmero.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import com.renmero.mobile.android.R;

/**
 * Binding of loyalty_payment_apply_button.
 */
public final class LoyaltyPaymentApplyButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loyaltyPaymentApplyButtonIcon;

  @NonNull
  public final TextView loyaltyPaymentApplyButtonText;

  private LoyaltyPaymentApplyButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView loyaltyPaymentApplyButtonIcon, @NonNull TextView loyaltyPaymentApplyButtonText) {
    this.rootView = rootView;
    this.loyaltyPaymentApplyButtonIcon = loyaltyPaymentApplyButtonIcon;
    this.loyaltyPaymentApplyButtonText = loyaltyPaymentApplyButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPaymentApplyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPaymentApplyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params and attached only on request. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.loyalty_payment_apply_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPaymentApplyButtonBinding bind(@NonNull View rootView) {
    // If the icon is missing, id still holds its id and the text lookup is skipped. If only the
    // text is missing, id has moved on to loyaltyPaymentApplyButtonText.
    int id;
    id = R.id.loyaltyPaymentApplyButtonIcon;
    ImageView loyaltyPaymentApplyButtonIcon = rootView.findViewById(id);
    if (loyaltyPaymentApplyButtonIcon != null) {
      id = R.id.loyaltyPaymentApplyButtonText;
      TextView loyaltyPaymentApplyButtonText = rootView.findViewById(id);
      if (loyaltyPaymentApplyButtonText != null) {
        return new LoyaltyPaymentApplyButtonBinding((LinearLayout) rootView, loyaltyPaymentApplyButtonIcon, loyaltyPaymentApplyButtonText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
