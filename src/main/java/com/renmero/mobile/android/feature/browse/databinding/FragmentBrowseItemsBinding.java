/*
 * Holds typed references to the browse-items layout: a FrameLayout root plus a LinearLayout, an
 * empty-or-error state view, a loading state view and an Epoxy recycler view. The static bind()
 * looks up each child by resource id under a given root. It builds the binding only when all four
 * are found. Otherwise it throws a NullPointerException naming the first missing id. getRoot()
 * returns that root for ViewBinding callers.
 */
package com.renmero.mobile.android.feature.browse.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView;
import com.renmero.mobile.android.feature.browse.R;

public final class FragmentBrowseItemsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EmptyOrErrorStateView emptyOrErrorState;

  @NonNull
  public final LoadingStateView loadingState;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Stores the views as given with no checks; bind() is the path that verifies each one exists
   * before calling this.
   */
  public FragmentBrowseItemsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull EmptyOrErrorStateView emptyOrErrorState,
      @NonNull LoadingStateView loadingState, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.emptyOrErrorState = emptyOrErrorState;
    this.loadingState = loadingState;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root must be a FrameLayout, because the cast before construction throws ClassCastException
   * otherwise; lookups run in a fixed order, so the id reported is the first one absent.
   */
  @NonNull
  public static FragmentBrowseItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.emptyOrErrorState;
      EmptyOrErrorStateView emptyOrErrorState = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrErrorState == null) {
        break missingId;
      }

      id = R.id.loadingState;
      LoadingStateView loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentBrowseItemsBinding((FrameLayout) rootView, linearLayout,
          emptyOrErrorState, loadingState, recyclerView);
    }
    // getResourceName turns the int id into a readable package:type/entry name, so a missing
    // loading view is reported by a name ending in id/loadingState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
