/*
 * Chainable setters for a button banner model: two button labels, a message, a title, a span size
 * callback and a click listener. Every setter returns the builder so that calls can be chained.
 */
package app.booking.threedays;

import android.view.View;

import androidx.annotation.Nullable;

public interface ButtonBannerModelBuilder {

    ButtonBannerModelBuilder setPrimaryText(String buttonPrimaryText);

    ButtonBannerModelBuilder setSecondaryText(String buttonSecondaryText);

    ButtonBannerModelBuilder setMessageText(String messageText);

    ButtonBannerModelBuilder setTitleText(@Nullable CharSequence title);

    ButtonBannerModelBuilder setOnVisibilityChanged(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback h);

    ButtonBannerModelBuilder setClickListener(View.OnClickListener clickListener);
}
