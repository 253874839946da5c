/*
 * Binds the missing items screen's root LinearLayout, its header and its Epoxy list. There is no
 * inflate, so the caller supplies an already inflated root. bind checks each required child before
 * building the binding.
 */
package com.renmero.mobile.android.feature.missingitems.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.feature.missingitems.R;

public final class FragmentMissingItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentMissingItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissingItemsBinding bind(@NonNull View rootView) {
    // findChildViewById searches below the root only; a missing view throws NullPointerException
    // naming the resource, so a layout without the header or the list fails here rather than
    // later.
    LinearLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
    if (header == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.header)));
    }
    EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recyclerView)));
    }
    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new FragmentMissingItemsBinding((LinearLayout) rootView, header, recyclerView);
  }
}
