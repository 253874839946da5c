/*
 * Wraps an inflated empty-basket layout. bind looks up one required child by id, throws if it is
 * absent, and otherwise returns a binding over the root cast to LinearLayout. The class offers
 * only bind, so the caller inflates the layout itself.
 */
package com.renmero.mobile.feature.basket.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmero.mobile.feature.basket.R;

/**
 * Binding of the empty basket layout: its root and the smart shop action card it holds.
 */
public final class LayoutEmptyBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View; any more specific type is left to the code using it.
   */
  @NonNull
  public final View emptyInstantShopActionCard;

  private LayoutEmptyBasketBinding(@NonNull LinearLayout rootView,
      @NonNull View emptyInstantShopActionCard) {
    this.rootView = rootView;
    this.emptyInstantShopActionCard = emptyInstantShopActionCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBasketBinding bind(@NonNull View rootView) {
    int id = R.id.empty_instant_shop_action_card;
    View emptyInstantShopActionCard = ViewBindings.findChildViewById(rootView, id);
    if (emptyInstantShopActionCard == null) {
      // The resource name is looked up only on failure, to build the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutEmptyBasketBinding((LinearLayout) rootView, emptyInstantShopActionCard);
  }
}
