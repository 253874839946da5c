/*
 * Holds the views of one inflated combo group title layout. bind looks up the title text and the
 * tick image under a root that must be a LinearLayout, and getRoot returns that root.
 */
package com.renmero.mobile.android.feature.promotion.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.feature.promotion.R;

/**
 * Binding of promotion_combo_group_title: the group's title and its tick.
 */
public final class PromotionComboGroupTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comboPromotionTitleTextView;

  @NonNull
  public final ImageView tickDrawable;

  private PromotionComboGroupTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView comboPromotionTitleTextView,
      @NonNull ImageView tickDrawable) {
    this.rootView = rootView;
    this.comboPromotionTitleTextView = comboPromotionTitleTextView;
    this.tickDrawable = tickDrawable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionComboGroupTitleBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the exception at the end names the first view that was
    // missing.
    int id = R.id.comboPromotionTitleTextView;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title != null) {
      id = R.id.tickDrawable;
      ImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick != null) {
        // The cast throws ClassCastException if the bound root is not a LinearLayout.
        return new PromotionComboGroupTitleBinding((LinearLayout) rootView, title, tick);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
