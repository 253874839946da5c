/*
 * Gives typed access to a card layout's title TextView. inflate always inflates without attaching
 * and adds the root to parent only when attachToParent is true. bind then finds the title under
 * the root and throws, naming the ID, if it is missing.
 */
package com.renmero.mobile.android.feature.slotconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.android.feature.slotconfirmation.R;

public final class SlotConfirmationCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleView;

  private SlotConfirmationCardBinding(@NonNull View rootView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotConfirmationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater build layout params for the root
    // from a non-null parent.
    View root = inflater.inflate(R.layout.slot_confirmation_card, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but attachToParent set to true needs a non-null parent or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotConfirmationCardBinding bind(@NonNull View rootView) {
    TextView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.titleView)));
    }
    return new SlotConfirmationCardBinding(rootView, titleView);
  }
}
