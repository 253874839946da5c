/*
 * Binds one applied discount row: a name text, a remove button and a progress spinner under a
 * LinearLayout root, found by the ids of the same names. The inflate overloads build the layout
 * and pass its root to bind. bind checks the three views in order and throws, naming the first
 * missing id, rather than return a partial binding.
 */
package com.renmero.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import com.renmero.mobile.android.R;

/**
 * Binding of checkout_applied_discount_item.
 */
public final class CheckoutAppliedDiscountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountName;

  @NonNull
  public final MaterialButton removeDiscountButton;

  @NonNull
  public final ProgressBar removingDiscountSpinner;

  private CheckoutAppliedDiscountItemBinding(@NonNull LinearLayout rootView, @NonNull TextView discountName, @NonNull MaterialButton removeDiscountButton, @NonNull ProgressBar removingDiscountSpinner) {
    this.rootView = rootView;
    this.discountName = discountName;
    this.removeDiscountButton = removeDiscountButton;
    this.removingDiscountSpinner = removingDiscountSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutAppliedDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAppliedDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root joins it just when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.checkout_applied_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAppliedDiscountItemBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so a fall-through throws with the one that
    // failed. With the button missing, the message ends in the removeDiscountButton resource name.
    int id;
    id = R.id.discountName;
    TextView discountName = rootView.findViewById(id);
    if (discountName != null) {
      id = R.id.removeDiscountButton;
      MaterialButton removeDiscountButton = rootView.findViewById(id);
      if (removeDiscountButton != null) {
        id = R.id.removingDiscountSpinner;
        ProgressBar removingDiscountSpinner = rootView.findViewById(id);
        if (removingDiscountSpinner != null) {
          return new CheckoutAppliedDiscountItemBinding((LinearLayout) rootView, discountName, removeDiscountButton, removingDiscountSpinner);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
