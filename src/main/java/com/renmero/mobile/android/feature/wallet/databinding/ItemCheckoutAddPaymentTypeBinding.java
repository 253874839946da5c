/*
 * Binds the list item for one payment type: its LinearLayout root and the title text view. The
 * root is exposed twice, through getRoot and as itemCheckoutAddPaymentTypeRoot, and both are the
 * same object. Only typeTitle needs a lookup, so it is the one view whose absence can make bind
 * fail.
 */
package com.renmero.mobile.android.feature.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.morrisons.atm.mobile.android.R;

/**
 * Binding of item_checkout_add_payment_type.
 */
public final class ItemCheckoutAddPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemCheckoutAddPaymentTypeRoot;

  @NonNull
  public final TextView typeTitle;

  private ItemCheckoutAddPaymentTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemCheckoutAddPaymentTypeRoot, @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.itemCheckoutAddPaymentTypeRoot = itemCheckoutAddPaymentTypeRoot;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutAddPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutAddPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent must go with attachToParent
    // false.
    View root = inflater.inflate(R.layout.item_checkout_add_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutAddPaymentTypeBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.typeTitle;
    TextView typeTitle = rootView.findViewById(id);
    if (typeTitle != null) {
      // No lookup: this field is the root view itself, so it can never be missing.
      LinearLayout itemCheckoutAddPaymentTypeRoot = (LinearLayout) rootView;
      return new ItemCheckoutAddPaymentTypeBinding((LinearLayout) rootView, itemCheckoutAddPaymentTypeRoot, typeTitle);
    }
    // Reached only when typeTitle is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
