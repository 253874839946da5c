/*
 * View binding for the loyalty payment section, whose LinearLayout root holds an AlertBanner and a
 * LoyaltyPaymentCardView. bind looks up both children in order and throws on the first one that is
 * missing. The container and rootView fields refer to the same layout object.
 */
package com.renmero.mobile.android.lib.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner;
import com.renmero.mobile.android.lib.order.ui.view.LoyaltyPaymentCardView;

public final class LoyaltyPaymentSectionBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final AlertBanner banner;

  public final LoyaltyPaymentCardView cardView;

  public final LinearLayout container;

  public LoyaltyPaymentSectionBinding(LinearLayout rootView,
      AlertBanner banner, LoyaltyPaymentCardView cardView,
      LinearLayout container) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
    this.container = container;
  }

  public static LoyaltyPaymentSectionBinding bind(View view) {
    // id tracks the lookup in progress, so the error below names whichever view was not found
    // first: the banner if it is missing, otherwise the card view.
    int id = 2131297085;
    AlertBanner banner = (AlertBanner) ViewBindings.findChildViewById(view, 2131297085);
    if (banner != null) {
      id = 2131297086;
      LoyaltyPaymentCardView cardView = (LoyaltyPaymentCardView) ViewBindings.findChildViewById(view, 2131297086);
      if (cardView != null) {
        LinearLayout layout = (LinearLayout) view;
        return new LoyaltyPaymentSectionBinding(layout, banner, cardView, layout);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
