/*
 * Chainable setters for the delivery pass banner model: pass status, title, span size callback,
 * click listener, action text and message text, each returning the builder for further calls.
 */
package app.booking.threedays;

import android.view.View;

import androidx.annotation.Nullable;

public interface DeliveryPassBannerModelBuilder {

    DeliveryPassBannerModelBuilder setStatus(DeliveryPassModel.PassType status);

    DeliveryPassBannerModelBuilder setTitleText(@Nullable CharSequence title);

    DeliveryPassBannerModelBuilder setOnVisibilityChanged(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback h);

    DeliveryPassBannerModelBuilder setClickListener(View.OnClickListener clickListener);

    DeliveryPassBannerModelBuilder setActionText(String actionText);

    DeliveryPassBannerModelBuilder setMessageText(String messageText);
}
