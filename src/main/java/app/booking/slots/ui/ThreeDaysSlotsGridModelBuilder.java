package app.booking.slots.ui;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.slots.model.Slot;

/**
 * A builder interface for creating views for ThreeDaysUnavailableSlotModel model
 */

public interface ThreeDaysSlotsGridModelBuilder {

  /**
   * Builder whose bound listener is typed to ThreeDaysUnavailableSlotModel and
   * PlaceholderItem.PlaceholderViewHolder. slot takes a single Slot.
   */
  ThreeDaysSlotsGridModelBuilder setText(@Nullable CharSequence text);


  ThreeDaysSlotsGridModelBuilder setBoundListener(OnModelVisibilityStateChangedListener<ThreeDaysUnavailableSlotModel, PlaceholderSlotItem.PlaceholderViewHolder> listener);

  ThreeDaysSlotsGridModelBuilder setListener(@Nullable EpoxyModel.SpanSizeOverrideCallback onVisibilityChanged);
  ThreeDaysSlotsGridModelBuilder slot(Slot slot);
}
