/*
 * Binds the unpinned_button layout: a ConstraintLayout root holding a SaltButtonView with
 * R.id.button. inflate builds the view tree detached, attaches it to parent only on request and
 * delegates to bind, which finds the button and builds the binding.
 */
package com.renmero.mobile.android.feature.cow.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;

public final class UnpinnedButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SaltButtonView button;

  public UnpinnedButtonBinding(@NonNull ConstraintLayout rootView, @NonNull SaltButtonView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnpinnedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(com.renmero.mobile.android.feature.cow.R.layout.unpinned_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnpinnedButtonBinding bind(@NonNull View rootView) {
    SaltButtonView button = ViewBindings.findChildViewById(rootView, com.renmero.mobile.android.feature.cow.R.id.button);
    // A missing button fails at once with a NullPointerException whose message carries the
    // resource name, instead of yielding a binding with a null field.
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.renmero.mobile.android.feature.cow.R.id.button)));
    }
    // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
    return new UnpinnedButtonBinding((ConstraintLayout) rootView, button);
  }
}
