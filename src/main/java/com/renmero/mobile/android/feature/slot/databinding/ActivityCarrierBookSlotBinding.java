/*
 * View binding for the activity_carrier_book_slot layout: inflate builds the view tree and finds
 * its ComposeView, and the binding keeps both views in final fields for the host to read.
 */
package com.renmero.mobile.android.feature.slot.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCarrierBookSlotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public ActivityCarrierBookSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_carrier_book_slot (not attached to a parent) and binds its ComposeView.
   */
  @NonNull
  public static ActivityCarrierBookSlotBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached, so the caller must attach
    // getRoot itself.
    View root = inflater.inflate(com.renmero.mobile.android.feature.slot.R.layout.activity_carrier_book_slot, null, false);
    // The casts require a ConstraintLayout root holding a ComposeView with id composeView; another
    // root type throws ClassCastException.
    return new ActivityCarrierBookSlotBinding((ConstraintLayout) root,
        (ComposeView) root.findViewById(com.renmero.mobile.android.feature.slot.R.id.composeView));
  }
}
