/*
 * Gives typed access to the save-payment-method control section: its LinearLayout root, a check
 * box and the check box's label. The inflate overloads create the layout and hand it to bind. bind
 * finds both children by id and fails with a message naming the first one that is absent. The
 * labelled block lets that first missing view jump straight to the error path instead of nesting
 * the checks.
 */
package com.renmero.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import com.renmero.mobile.android.R;

/**
 * Binding of save_payment_method_control_section.
 */
public final class SavePaymentMethodControlSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox savePaymentMethodCheckBox;

  @NonNull
  public final TextView savePaymentMethodCheckBoxLabel;

  private SavePaymentMethodControlSectionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox savePaymentMethodCheckBox, @NonNull TextView savePaymentMethodCheckBoxLabel) {
    this.rootView = rootView;
    this.savePaymentMethodCheckBox = savePaymentMethodCheckBox;
    this.savePaymentMethodCheckBoxLabel = savePaymentMethodCheckBoxLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavePaymentMethodControlSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavePaymentMethodControlSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens below through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.save_payment_method_control_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavePaymentMethodControlSectionBinding bind(@NonNull View rootView) {
    int id;
    // break missingId leaves this block with id still set to the view that was not found. For
    // example, a layout without the check box reports savePaymentMethodCheckBox's resource name.
    missingId: {
      id = R.id.savePaymentMethodCheckBox;
      CheckBox savePaymentMethodCheckBox = rootView.findViewById(id);
      if (savePaymentMethodCheckBox == null) {
        break missingId;
      }
      id = R.id.savePaymentMethodCheckBoxLabel;
      TextView savePaymentMethodCheckBoxLabel = rootView.findViewById(id);
      if (savePaymentMethodCheckBoxLabel != null) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new SavePaymentMethodControlSectionBinding((LinearLayout) rootView, savePaymentMethodCheckBox, savePaymentMethodCheckBoxLabel);
      }
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
