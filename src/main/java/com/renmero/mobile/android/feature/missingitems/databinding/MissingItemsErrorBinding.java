/*
 * Binds the missing items error row, a root LinearLayout holding one AlertBanner. inflate creates
 * the tree detached and adds it to the parent only when attachToParent is true. bind then requires
 * the banner to be present.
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

public final class MissingItemsErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlertBanner error;

  private MissingItemsErrorBinding(@NonNull LinearLayout rootView, @NonNull AlertBanner error) {
    this.rootView = rootView;
    this.error = error;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissingItemsErrorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.missing_items_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissingItemsErrorBinding bind(@NonNull View rootView) {
    AlertBanner error = ViewBindings.findChildViewById(rootView, R.id.error);
    // If the error banner is absent, this throws NullPointerException naming its resource id
    // instead of returning a partial binding.
    if (error == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.error)));
    }
    return new MissingItemsErrorBinding((LinearLayout) rootView, error);
  }
}
