/*
 * Binds the missing items message row, a LinearLayout root containing an AlertBanner. inflate
 * makes the row detached, attaches it on request and hands it to bind, which checks the root and
 * the banner.
 */
package com.renmero.mobile.android.feature.missingitems.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner;
import com.renmero.mobile.android.feature.missingitems.R;

public final class MissingItemsMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlertBanner alertBanner;

  private MissingItemsMessageBinding(@NonNull LinearLayout rootView, @NonNull AlertBanner alertBanner) {
    this.rootView = rootView;
    this.alertBanner = alertBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissingItemsMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.missing_items_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissingItemsMessageBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException named after the parameter, before any lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Only the root's children are searched; a missing banner throws with the resource name.
    AlertBanner alertBanner = ViewBindings.findChildViewById(rootView, R.id.alertBanner);
    if (alertBanner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.alertBanner)));
    }
    return new MissingItemsMessageBinding((LinearLayout) rootView, alertBanner);
  }
}
