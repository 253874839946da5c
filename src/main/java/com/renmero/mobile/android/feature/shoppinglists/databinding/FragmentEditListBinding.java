/*
 * View binding for the edit-list screen. It works like the create-list binding but uses plain
 * Button widgets, and the second button comes from a different id. bind checks four stored
 * children and then two more views that must exist but are not kept. The first absent view stops
 * the search, and its resource name goes into a NullPointerException. Callers use the public final
 * fields, and getRoot returns the ConstraintLayout that was passed in.
 */
package com.renmero.mobile.android.feature.shoppinglists.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final Button secondButton;

  public FragmentEditListBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull TextView titleView, @NonNull EditText nameEditText, @NonNull Button secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.titleView = titleView;
    this.nameEditText = nameEditText;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order of the checks decides which id is reported when several views are missing: only the
   * first failure is named. For example, if both unstored views are absent, the message names the
   * one checked first. Adding a view means assigning id before its lookup, or a failure would
   * report the previous view's id.
   */
  @NonNull
  public static FragmentEditListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296587;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296840;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297063;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = 2131297468;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The following views are required by the layout but not kept as fields
      id = 2131297519;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297723;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type makes bind
      // throw ClassCastException.
      return new FragmentEditListBinding((ConstraintLayout) rootView, firstButton, titleView,
          nameEditText, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
