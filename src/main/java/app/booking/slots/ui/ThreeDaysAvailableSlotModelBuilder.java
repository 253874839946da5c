/*
 * Chained setters for ThreeDaysAvailableSlotModel. Each returns the builder, so one expression can
 * configure the slot, the formatters, the listeners and the id before the model is added.
 */
package app.booking.slots.ui;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import app.prefs.MoneyFormatter;
import app.slots.model.Slot;
import app.ui.RelativeDateFormatter;

/**
 * A builder interface for creating views for ThreeDaysAvailableSlotModel model
 */

public interface ThreeDaysAvailableSlotModelBuilder {

  ThreeDaysAvailableSlotModelBuilder setSlotClickListener(
      View.OnClickListener onSlotSelectedListener);

  /**
   * In ThreeDaysAvailableSlotModel, the text becomes the model id; no text field is set.
   */
  ThreeDaysAvailableSlotModelBuilder setText(@Nullable CharSequence text);


  /**
   * The listener type fixes both the model and the holder passed to the visibility-state callback.
   */
  ThreeDaysAvailableSlotModelBuilder setBoundListener(OnModelVisibilityStateChangedListener<ThreeDaysAvailableSlotModel, SlotPriceItem.SlotPriceViewHolder> listener);

  /**
   * The implementation installs this as Epoxy's span-size override callback.
   */
  ThreeDaysAvailableSlotModelBuilder setListener(@Nullable EpoxyModel.SpanSizeOverrideCallback onVisibilityChanged);

  ThreeDaysAvailableSlotModelBuilder setDateAndTimeFormatter(
      RelativeDateFormatter dateAndTimeFormatter);

  ThreeDaysAvailableSlotModelBuilder slot(Slot slot);

  ThreeDaysAvailableSlotModelBuilder setMoneyFormatter(MoneyFormatter moneyFormatter);
}
