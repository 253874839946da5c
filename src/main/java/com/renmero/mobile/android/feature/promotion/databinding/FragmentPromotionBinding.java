/*
 * Holds typed references to the views of the promotion fragment's layout, so callers avoid
 * repeated lookups. The static bind method walks a root view and looks up each required child by
 * resource id in a fixed order, then hands the results to the constructor. The first id that
 * cannot be found stops the walk and raises a NullPointerException naming that id. The included
 * title section is wrapped in its own TitlePageTextBinding instead of being stored as a raw view.
 * getRoot returns the root ConstraintLayout that bind received.
 */
package com.renmero.mobile.android.feature.promotion.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renmero.mobile.android.common.ui.widget.LoadingStateView;
import com.renmero.mobile.android.core.databinding.TitlePageTextBinding;
import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView;
import com.renmero.mobile.android.core.ui.stepper.PromotionProgressWidget;
import com.renmero.mobile.android.feature.promotion.R;
import com.renmero.mobile.android.feature.promotion.ui.PromotionHeaderView;

@SuppressWarnings("visibility")
public final class FragmentPromotionBinding implements ViewBinding {

  @NonNull
  public final SaltButtonView button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ComposeView composeView;

  /**
   * The view passed to bind, cast to ConstraintLayout; it is the layout's top view, not one of the
   * looked-up children, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyOrErrorStateView emptyOrErrorState;

  @NonNull
  public final PromotionHeaderView promotionHeader;

  @NonNull
  public final LoadingStateView loadingState;

  @NonNull
  public final PromotionProgressWidget progressWidget;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding, not a view: bind finds the titlePageText child and binds it with
   * TitlePageTextBinding.bind, so the included section's inner views are reached through this
   * object.
   */
  @NonNull
  public final TitlePageTextBinding titlePageText;

  /**
   * Only stores the given references and checks none of them; bind is the path that ensures each
   * one was found, so a direct caller must supply non-null views itself.
   */
  public FragmentPromotionBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull SaltButtonView button,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout linearLayout,
      @NonNull ComposeView composeView, @NonNull EmptyOrErrorStateView emptyOrErrorState,
      @NonNull PromotionHeaderView promotionHeader, @NonNull LoadingStateView loadingState,
      @NonNull PromotionProgressWidget progressWidget, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TitlePageTextBinding titlePageText) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.linearLayout = linearLayout;
    this.composeView = composeView;
    this.emptyOrErrorState = emptyOrErrorState;
    this.promotionHeader = promotionHeader;
    this.loadingState = loadingState;
    this.progressWidget = progressWidget;
    this.recyclerView = recyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.titlePageText = titlePageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the inflated layout's top view and a ConstraintLayout, and searches
   * beneath it with ViewBindings.findChildViewById. Returns a fully populated binding or throws,
   * and never returns null.
   */
  @NonNull
  public static FragmentPromotionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: every failed lookup breaks out to the shared error path below, while the
    // success path returns from inside the block, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.button;
      SaltButtonView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Required to exist, but not kept in the binding
      id = R.id.buttonBackground;
      FrameLayout buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      // Checks run in the order written, so if both contentLayout and recyclerView are missing,
      // the error names contentLayout, because the walk stops at the first gap.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.emptyOrErrorState;
      EmptyOrErrorStateView emptyOrErrorState = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrErrorState == null) {
        break missingId;
      }

      id = R.id.promotionHeader;
      PromotionHeaderView promotionHeader = ViewBindings.findChildViewById(rootView, id);
      if (promotionHeader == null) {
        break missingId;
      }

      id = R.id.loadingState;
      LoadingStateView loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.progressWidget;
      PromotionProgressWidget progressWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.titlePageText;
      // Looked up as a plain View because it is the root of an included layout that receives its
      // own binding on the next step.
      View titlePageText = ViewBindings.findChildViewById(rootView, id);
      if (titlePageText == null) {
        break missingId;
      }
      // Wraps the included view so callers reach its children through titlePageText instead of
      // searching for them again.
      TitlePageTextBinding binding_titlePageText = TitlePageTextBinding.bind(titlePageText);

      // The cast assumes the root is a ConstraintLayout; a root of any other type fails here with
      // a ClassCastException, not with the missing-view message.
      return new FragmentPromotionBinding((ConstraintLayout) rootView, button,
          contentLayout, linearLayout, composeView, emptyOrErrorState,
          promotionHeader, loadingState, progressWidget, recyclerView, coordinatorLayout,
          appBarLayout, collapsingToolbar, binding_titlePageText);
    }
    // Turns the failing id into its resource name for the message; for example, a missing progress
    // widget yields a name ending in id/progressWidget, so logs show which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it; only the first
    // missing view is reported, because the lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
