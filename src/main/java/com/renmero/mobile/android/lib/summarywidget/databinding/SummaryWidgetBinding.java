/*
 * Holds the summary widget's eleven child views, from the coordinator layout and summary sheet to
 * the list and the bulk quick add button. All of them are found under the widget view passed to
 * bind. bind resolves each id through find, which throws NullPointerException with the resource
 * name of a missing view. The widget must already contain the merged layout's views before bind is
 * called.
 */
package com.renmero.mobile.android.lib.summarywidget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.renmero.mobile.android.core.ui.salt.button.SaltButtonView;
import com.renmero.mobile.android.lib.summarywidget.R;
import com.renmero.mobile.android.lib.summarywidget.widget.CustomCoordinatorLayout;

/**
 * The views of the summary widget's layout (summary_widget), merged into the widget itself, which
 * is the root.
 */
public final class SummaryWidgetBinding implements ViewBinding {
  @NonNull private final View rootView;
  @NonNull public final CustomCoordinatorLayout summaryWidgetCoordinatorLayout;
  @NonNull public final View summaryWidgetSummarySheet;
  @NonNull public final View summaryWidgetCollapsedContainer;
  @NonNull public final ImageView summaryListDownArrow;
  @NonNull public final View summaryWidgetBackground;
  @NonNull public final EpoxyRecyclerView summaryListRecyclerView;
  @NonNull public final TextView summaryWidgetCollapsedSummaryText;
  @NonNull public final TextView summaryWidgetSummaryText;
  @NonNull public final TextView summaryListTitle;
  @NonNull public final TextView summaryWidgetTotalValue;
  @NonNull public final SaltButtonView buttonBulkQuickAdd;

  /**
   * Parameter order matches the field order, and bind passes the looked-up views in that same
   * order.
   */
  private SummaryWidgetBinding(View rootView, CustomCoordinatorLayout coordinatorLayout, View summarySheet,
      View collapsedContainer, ImageView downArrow, View background, EpoxyRecyclerView recyclerView,
      TextView collapsedSummaryText, TextView summaryText, TextView listTitle, TextView totalValue,
      SaltButtonView bulkQuickAdd) {
    this.rootView = rootView;
    this.summaryWidgetCoordinatorLayout = coordinatorLayout;
    this.summaryWidgetSummarySheet = summarySheet;
    this.summaryWidgetCollapsedContainer = collapsedContainer;
    this.summaryListDownArrow = downArrow;
    this.summaryWidgetBackground = background;
    this.summaryListRecyclerView = recyclerView;
    this.summaryWidgetCollapsedSummaryText = collapsedSummaryText;
    this.summaryWidgetSummaryText = summaryText;
    this.summaryListTitle = listTitle;
    this.summaryWidgetTotalValue = totalValue;
    this.buttonBulkQuickAdd = bulkQuickAdd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Looks each view up under the widget; a missing one throws, naming its id. */
  @NonNull
  public static SummaryWidgetBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so the first missing id in this list is the one
    // reported and later ids are never looked up. Each find result is cast to its parameter's
    // type, so a view of the wrong class throws ClassCastException.
    return new SummaryWidgetBinding(rootView,
        find(rootView, R.id.summaryWidgetCoordinatorLayout),
        find(rootView, R.id.summary_widget_summary_sheet),
        find(rootView, R.id.summaryWidgetCollapsedContainer),
        find(rootView, R.id.summary_list_down_arrow),
        find(rootView, R.id.summary_widget_background),
        find(rootView, R.id.summaryListRecyclerView),
        find(rootView, R.id.summary_widget_collapsed_summary_text),
        find(rootView, R.id.summaryWidgetSummaryText),
        find(rootView, R.id.summary_list_title),
        find(rootView, R.id.summaryWidgetTotalValue),
        find(rootView, R.id.buttonBulkQuickAdd));
  }

  /**
   * T is inferred from where the result goes, so this method does no type check of its own.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the int id into its package:type/name form for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
