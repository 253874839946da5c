/*
 * Inflates or wraps a divider layout and exposes its root and inner line view. The one-argument
 * inflate creates the divider detached and without a parent.
 */
package com.renmero.mobile.android.core.ui.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SaltDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View line;

  public SaltDividerBinding(@NonNull View rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SaltDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaltDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as in the one-argument form, the inflater has no parent to build layout
    // params from.
    View root = inflater.inflate(com.renmero.mobile.android.core.ui.R.layout.salt_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaltDividerBinding bind(@NonNull View rootView) {
    // findViewById also matches rootView itself, so a root carrying the line's ID would satisfy
    // this check.
    View line = rootView.findViewById(com.renmero.mobile.android.core.ui.R.id.line);
    if (line == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.renmero.mobile.android.core.ui.R.id.line)));
    }
    return new SaltDividerBinding(rootView, line);
  }
}
