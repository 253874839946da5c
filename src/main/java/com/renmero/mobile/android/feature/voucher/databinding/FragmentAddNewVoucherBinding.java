/*
 * Binds the add-voucher layout's views to typed fields, so the fragment reaches the voucher input,
 * its submit and cancel buttons, the error label, the loading view and the controls group without
 * searching for them again. Both inflate overloads end in bind, which finds each required view by
 * id and builds the binding only when all six are present. A missing view ends the chain with a
 * NullPointerException that names it, so a layout edit that drops or renames one of these ids
 * fails when the binding is made rather than on first use.
 */
package com.renmero.mobile.android.feature.voucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.renmero.mobile.android.R;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;

/**
 * Binding of fragment_add_new_voucher.
 */
public final class FragmentAddNewVoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout controlsViewGroup;

  @NonNull
  public final LoadingStateView loadingView;

  @NonNull
  public final TextInputEditText voucherInput;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView errorLabel;

  private FragmentAddNewVoucherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout controlsViewGroup, @NonNull LoadingStateView loadingView, @NonNull TextInputEditText voucherInput, @NonNull MaterialButton submitButton, @NonNull Button cancelButton, @NonNull TextView errorLabel) {
    this.rootView = rootView;
    this.controlsViewGroup = controlsViewGroup;
    this.loadingView = loadingView;
    this.voucherInput = voucherInput;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.errorLabel = errorLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller has to add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_new_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewVoucherBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so on failure the message names the first view not
    // found, for example R.id.submit_button when only the buttons are absent.
    int id;
    id = R.id.controlsViewGroup;
    LinearLayout controlsViewGroup = rootView.findViewById(id);
    if (controlsViewGroup != null) {
      id = R.id.loadingView;
      LoadingStateView loadingView = rootView.findViewById(id);
      if (loadingView != null) {
        id = R.id.voucherInput;
        TextInputEditText voucherInput = rootView.findViewById(id);
        if (voucherInput != null) {
          id = R.id.submit_button;
          MaterialButton submitButton = rootView.findViewById(id);
          if (submitButton != null) {
            id = R.id.cancelButton;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton != null) {
              id = R.id.errorLabel;
              TextView errorLabel = rootView.findViewById(id);
              if (errorLabel != null) {
                // The cast assumes the layout's top element is a LinearLayout; any other root
                // throws ClassCastException.
                return new FragmentAddNewVoucherBinding((LinearLayout) rootView, controlsViewGroup, loadingView, voucherInput, submitButton, cancelButton, errorLabel);
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
