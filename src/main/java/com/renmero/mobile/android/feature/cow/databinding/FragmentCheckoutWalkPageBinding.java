/*
 * Binds the fragment layout for the checkout walk page: the root ConstraintLayout, also used as
 * contentLayout, and the EpoxyRecyclerView with R.id.recyclerView. bind either returns a binding
 * with all three fields set or throws, naming the missing resource.
 */
package com.renmero.mobile.android.feature.cow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.feature.cow.R;

public final class FragmentCheckoutWalkPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  public FragmentCheckoutWalkPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutWalkPageBinding bind(@NonNull View rootView) {
    // The root view itself serves as the content layout.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    // Declared outside the labeled block so the failure path after it can still read which ID was
    // missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        // Leaves the block and skips the return: for example, a layout with no recyclerView child
        // ends at the throw below, whose message carries the resource name of R.id.recyclerView.
        break missingId;
      }

      return new FragmentCheckoutWalkPageBinding(contentLayout, contentLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
