/*
 * Gives typed access to the slot confirmation content layout's Epoxy recycler. bind looks the
 * recycler up under the given root and throws NullPointerException with the ID's resource name
 * when it is absent. FragmentSlotConfirmationBinding calls it on the view found for
 * order_changes_content.
 */
package com.renmero.mobile.android.feature.slotconfirmation.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.feature.slotconfirmation.R;

public final class FragmentSlotConfirmationContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EpoxyRecyclerView orderChangesEpoxy;

  private FragmentSlotConfirmationContentBinding(@NonNull View rootView, @NonNull EpoxyRecyclerView orderChangesEpoxy) {
    this.rootView = rootView;
    this.orderChangesEpoxy = orderChangesEpoxy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlotConfirmationContentBinding bind(@NonNull View rootView) {
    // A null result makes bind throw rather than return a binding whose recycler is missing.
    EpoxyRecyclerView orderChangesEpoxy = ViewBindings.findChildViewById(rootView, R.id.order_changes_epoxy);
    if (orderChangesEpoxy == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.order_changes_epoxy)));
    }
    return new FragmentSlotConfirmationContentBinding(rootView, orderChangesEpoxy);
  }
}
