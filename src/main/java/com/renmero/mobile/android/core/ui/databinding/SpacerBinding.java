/*
 * Inflates or wraps a spacer whose binding holds only its FrameLayout root, so binding checks no
 * children and just validates and casts the root.
 */
package com.renmero.mobile.android.core.ui.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SpacerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SpacerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the spacer detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpacerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.renmero.mobile.android.core.ui.R.layout.spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpacerBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView. A root that is not a
    // FrameLayout throws ClassCastException on the next line.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }
    return new SpacerBinding((android.widget.FrameLayout) rootView);
  }
}
