/*
 * Binds a ConstraintLayout screen that holds a continue button, the frame around it and an Epoxy
 * recycler view. bind() looks up each child by ID in a fixed order and reports the first one it
 * cannot find by throwing NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.morrisons.atm.mobile.android.R;

public final class ContinueButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  public ContinueButtonBinding(@NonNull ConstraintLayout root,
      @NonNull Button continueButton, @NonNull FrameLayout continueButtonLayout,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.root = root;
    this.continueButton = continueButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ContinueButtonBinding bind(@NonNull View rootView) {
    // Holds the ID looked up most recently, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block and falls through to the throw below.
    // When every lookup succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      // This lookup is reached only once the button has been found, so when several views are
      // missing only the earliest one in the order is reported.
      id = R.id.continue_button_layout;
      FrameLayout continueButtonLayout = rootView.findViewById(id);
      if (continueButtonLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ContinueButtonBinding((ConstraintLayout) rootView, continueButton,
          continueButtonLayout, recyclerView);
    }
    // Turns the numeric ID into its resource name. If only the recycler view is absent, for
    // example, the name has the form package:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
