/*
 * View binding for a sheet built on a ConstraintLayout. It holds an EpoxyRecyclerView list, an
 * ImageView icon, a ProgressBar, and one required view that is not stored. bind checks these views
 * in that order and keeps the current id so the first missing view can be named in a
 * NullPointerException. On success, it returns an object with fixed references that callers use to
 * fill the list and to show or hide progress.
 */
package com.renmero.mobile.android.feature.shoppinglists.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentShoppingListsListSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView listView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar progressBar;

  public FragmentShoppingListsListSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView listView, @NonNull ImageView iconView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.listView = listView;
    this.iconView = iconView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Because id is assigned before every lookup, a failure is always reported against the view
   * whose check failed, never against an earlier one. The final unstored check still blocks the
   * return if that view is absent.
   */
  @NonNull
  public static FragmentShoppingListsListSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296679;
      EpoxyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131296783;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131297392;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Required by the layout but not kept as a field
      id = 2131297528;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentShoppingListsListSheetBinding((ConstraintLayout) rootView, listView,
          iconView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
