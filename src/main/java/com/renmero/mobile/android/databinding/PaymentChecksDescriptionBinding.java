/*
 * Binds a two-line description layout: a primary and a secondary text view under a LinearLayout
 * root. inflate creates the layout and hands it to bind, which requires both texts and throws with
 * the missing one's resource name.
 */
package com.renmero.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;


import com.renmero.mobile.android.R;

/**
 * Binding of payment_checks_description.
 */
public final class PaymentChecksDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private PaymentChecksDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentChecksDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root's layout attributes are not turned into layout params and a
    // container adding it later applies its defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentChecksDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params be generated from the root's attributes. The root is added
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_checks_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentChecksDescriptionBinding bind(@NonNull View rootView) {
    // id names the lookup under way, so a null primaryText throws with primaryText and
    // secondaryText is never searched.
    int id;
    id = R.id.primaryText;
    TextView primaryText = rootView.findViewById(id);
    if (primaryText != null) {
      id = R.id.secondaryText;
      TextView secondaryText = rootView.findViewById(id);
      if (secondaryText != null) {
        return new PaymentChecksDescriptionBinding((LinearLayout) rootView, primaryText, secondaryText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
