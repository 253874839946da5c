/*
 * Chained setters for ThreeDaysTimeSpanModel covering the id text, the span-size callback, the
 * time row and the date-and-time formatter.
 */
package app.booking.slots.ui;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;

import app.slots.model.SlotTimeRow;
import app.ui.RelativeDateFormatter;

/**
 * A builder interface for creating views for ThreeDaysTimeSpanModel model
 */

public interface ThreeDaysTimeSpanModelBuilder {

  ThreeDaysTimeSpanModelBuilder setText(@Nullable CharSequence text);

  ThreeDaysTimeSpanModelBuilder setListener(@Nullable EpoxyModel.SpanSizeOverrideCallback onVisibilityChanged);
  /**
   * The implementation stores the row in its slot field.
   */
  ThreeDaysTimeSpanModelBuilder setTimeRow(
      SlotTimeRow timeRow);
  ThreeDaysTimeSpanModelBuilder setDateAndTimeFormatter(RelativeDateFormatter dateAndTimeFormatter);
}
