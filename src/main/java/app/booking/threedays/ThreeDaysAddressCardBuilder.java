/*
 * Chained setters for a model id text and a span-size callback; TimezonesDifferentAlertBannerModel
 * implements them.
 */
package app.booking.threedays;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

public interface ThreeDaysAddressCardBuilder {

  ThreeDaysAddressCardBuilder setText(@Nullable CharSequence text);

  ThreeDaysAddressCardBuilder setListener(@Nullable EpoxyModel.SpanSizeOverrideCallback onVisibilityChanged);
}
