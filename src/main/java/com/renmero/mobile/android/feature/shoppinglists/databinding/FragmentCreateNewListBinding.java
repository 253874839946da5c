/*
 * View binding for a ConstraintLayout screen that holds two SaltButtonView buttons, a title
 * TextView and a name EditText. bind looks up each child by resource id in a fixed order and keeps
 * the id it is checking in a local variable. When a view is missing, it can then throw a
 * NullPointerException that names that resource. The binding only stores the references and does
 * not inflate or change any view, so callers read the public final fields after bind returns.
 */
package com.renmero.mobile.android.feature.shoppinglists.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;

public final class FragmentCreateNewListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SaltButtonView firstButton;

  @NonNull
  public final SaltButtonView secondButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText nameEditText;

  public FragmentCreateNewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SaltButtonView firstButton, @NonNull SaltButtonView secondButton,
      @NonNull TextView titleView, @NonNull EditText nameEditText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleView = titleView;
    this.nameEditText = nameEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each step assigns id before searching, so breaking out of the labelled block leaves id set to
   * the view that was not found. A full pass returns from inside the block and never reaches the
   * throw. For example, if the title is absent, the first two checks pass, the third one breaks,
   * and the message names the title's resource.
   */
  @NonNull
  public static FragmentCreateNewListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296587;
      SaltButtonView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296712;
      SaltButtonView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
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

      // Required by the layout but not kept as a field
      id = 2131297723;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The cast means bind only accepts a root that really is a ConstraintLayout; any other view
      // type fails with ClassCastException.
      return new FragmentCreateNewListBinding((ConstraintLayout) rootView, firstButton,
          secondButton, titleView, nameEditText);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
