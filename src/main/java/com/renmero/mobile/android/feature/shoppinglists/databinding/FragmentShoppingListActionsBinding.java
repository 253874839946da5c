/*
 * View binding for a ConstraintLayout that holds an ImageButton and two TextView labels, plus one
 * more view that must be present but is not stored. bind finds each view by id in order, stops at
 * the first one that is null, and reports that view's resource name in a NullPointerException.
 * When all lookups succeed, it wraps the root and the three views in an object whose fields do not
 * change afterwards.
 */
package com.renmero.mobile.android.feature.shoppinglists.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShoppingListActionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton iconButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  public FragmentShoppingListActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton iconButton, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.iconButton = iconButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * id always holds the view that is being checked, so the throw after the labelled block
   * describes exactly the lookup that failed. If everything is found, the return inside the block
   * skips the throw.
   */
  @NonNull
  public static FragmentShoppingListActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296629;
      ImageButton iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = 2131296734;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131296806;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // Required by the layout but not kept as a field
      id = 2131297723;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new FragmentShoppingListActionsBinding((ConstraintLayout) rootView, iconButton,
          firstLabel, secondLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
