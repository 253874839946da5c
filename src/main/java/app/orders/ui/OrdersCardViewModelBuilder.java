/*
 * Chainable setters for an order card model, each returning the builder so that calls can be
 * strung together before the model is added. Only alertBannerText is required and non-null, the
 * text setters accept null, and OrdersCardViewModel hands the int visibility values to
 * setVisibility.
 */
package app.orders.ui;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Setters that configure an {@link OrdersCardViewModel}.
 */
public interface OrdersCardViewModelBuilder {

  OrdersCardViewModelBuilder alertBannerVisibility(int alertBannerVisibility);

  OrdersCardViewModelBuilder statusVisibility(int statusVisibility);

  OrdersCardViewModelBuilder subtitle(@Nullable CharSequence subtitle);

  /**
   * Required. Title of the alert banner
   */
  OrdersCardViewModelBuilder alertBannerText(@NonNull CharSequence alertBannerText);

  OrdersCardViewModelBuilder bannerVisibility(int bannerVisibility);

  /**
   * Derives the model id from the given text.
   */
  OrdersCardViewModelBuilder key(@Nullable CharSequence key);

  OrdersCardViewModelBuilder clickListener(View.OnClickListener clickListener);

  OrdersCardViewModelBuilder title(@Nullable CharSequence title);

  OrdersCardViewModelBuilder bannerText(@Nullable CharSequence text);

  OrdersCardViewModelBuilder statusContentDescription(@Nullable CharSequence contentDescription);

  OrdersCardViewModelBuilder deliveryIcon(@DrawableRes int deliveryIcon);

  OrdersCardViewModelBuilder showBannerIcon(boolean showBannerIcon);

  OrdersCardViewModelBuilder status(@Nullable CharSequence status);

  OrdersCardViewModelBuilder titleContentDescription(@Nullable CharSequence contentDescription);
}
