/*
 * Chainable setters for the booked-slot alert banner model, each returning the builder for further
 * calls.
 */
package app.booking.threedays;

import androidx.annotation.Nullable;

public interface BookedSlotAlertBannerModelBuilder {

    BookedSlotAlertBannerModelBuilder setTitleText(@Nullable CharSequence title);

    BookedSlotAlertBannerModelBuilder setBookedSlotInfoText(@Nullable CharSequence bookedSlotInfoText);
}
