/*
 * Chainable setters for the slot booking footer model; footerText is required and must not be
 * null.
 */
package app.booking.threedays;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SlotBookingFooterModelBuilder {

    SlotBookingFooterModelBuilder setFooterText(@NonNull CharSequence footerText);

    SlotBookingFooterModelBuilder setTitleText(@Nullable CharSequence title);
}
