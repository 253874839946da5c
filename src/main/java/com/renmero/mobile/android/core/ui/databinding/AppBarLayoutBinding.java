/*
 * Wraps an existing app bar view after checking that it holds both an alert banner and a toolbar,
 * then exposes the toolbar. The root must itself be an AppBarLayout or the cast fails.
 */
package com.renmero.mobile.android.core.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renmero.mobile.android.core.ui.R;
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner;

public final class AppBarLayoutBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  public AppBarLayoutBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before any child is checked.
    AppBarLayout root = (AppBarLayout) rootView;
    int id;
    missingId: {
      id = R.id.alertBanner;
      // The banner must be present for binding to succeed, though only the toolbar is kept in a
      // field.
      AlertBanner alertBanner = ViewBindings.findChildViewById(rootView, id);
      if (alertBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarLayoutBinding(root, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
