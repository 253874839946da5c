package app.booking.slots.ui;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

/**
 * A builder interface for creating views for ThreeDaySectionHeaderDayModel model
 */

public interface ThreeDaySectionHeaderDayModelBuilder {

  /**
   * Builder for the day header. Only headerText changes state compared by equals; the other two
   * set the id and span-size callback.
   */
  ThreeDaySectionHeaderDayModelBuilder setText(@Nullable CharSequence text);

  ThreeDaySectionHeaderDayModelBuilder setListener(@Nullable EpoxyModel.SpanSizeOverrideCallback onVisibilityChanged);
  ThreeDaySectionHeaderDayModelBuilder headerText(String headerText);
}
