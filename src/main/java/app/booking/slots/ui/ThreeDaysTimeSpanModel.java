/*
 * Epoxy model for a time-span row. It binds a SlotTimeRow and a date-and-time formatter, kept in
 * TimeSpanItem fields, to its layout. Setters call onMutation before writing. addTo adds the model
 * and records its hashCode as the baseline for the bind hooks, so the row and formatter must be
 * set before addTo. There are no listeners, so equality depends only on the row, the formatter and
 * the superclass state.
 */
package app.booking.slots.ui;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.morrisons.atm.mobile.android.R;

import app.slots.model.SlotTimeRow;
import app.ui.RelativeDateFormatter;

public class ThreeDaysTimeSpanModel  extends TimeSpanItem implements
    GeneratedModel<TimeSpanItem.TimeSpanViewHolder>,
    ThreeDaysTimeSpanModelBuilder {

  @Override
  public void handlePostBind(TimeSpanItem.TimeSpanViewHolder holder, int position) {
    // After bind, a hash mismatch against the value recorded at addTo means the time row or
    // formatter changed while binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, TimeSpanItem.TimeSpanViewHolder holder, int position) {
    // Detects changes made between being added and being bound, using the same recorded hash.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(TimeSpanItem.TimeSpanViewHolder holder) {
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    return R.layout.slot_booking_three_days_time_span;
  }

  @Override
  public TimeSpanItem.TimeSpanViewHolder createNewHolder(android.view.ViewParent parent) {
    return new TimeSpanItem.TimeSpanViewHolder();
  }
  @Override
  public void addTo(EpoxyController controller) {
    // Adding precedes addWithDebugValidation so that the hash recorded is the one the model is
    // added with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TimeSpanItem.TimeSpanViewHolder holder) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TimeSpanItem.TimeSpanViewHolder holder) {
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ThreeDaysTimeSpanModelBuilder setText(@Nullable CharSequence text) {
    // Only the id is derived from the text: Epoxy hashes it to a long and dispatches to id(long)
    // above.
    id(text);
    return this;
  }


  @Override
  public ThreeDaysTimeSpanModelBuilder setListener(@Nullable EpoxyModel.SpanSizeOverrideCallback listener) {
    // Sets Epoxy's span-size override callback and returns this model for chaining.
    super.spanSizeOverride(listener);
    return this;
  }
  @Override
  public ThreeDaysTimeSpanModelBuilder setTimeRow(
      SlotTimeRow timeRow) {
    // The row is stored in the inherited slot field, which is the field equals, hashCode and
    // toString read.
    onMutation();
    this.slot = timeRow;
    return this;
  }

  @Override
  public ThreeDaysTimeSpanModelBuilder setDateAndTimeFormatter(RelativeDateFormatter dateAndTimeFormatter) {
    // Stored in dateAndTimePresentationFormatter. Its equals decides whether a replacement counts
    // as a change.
    onMutation();
    this.dateAndTimePresentationFormatter = dateAndTimeFormatter;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ThreeDaysTimeSpanModel)) return false;
    if (!super.equals(o)) return false;

    ThreeDaysTimeSpanModel that = (ThreeDaysTimeSpanModel) o;

    // Both the row and the formatter are compared with their own equals, with null equal only to
    // null.
    if (slot != null ? !slot.equals(that.slot) : that.slot != null) return false;
    if (dateAndTimePresentationFormatter != null ? !dateAndTimePresentationFormatter.equals(that.dateAndTimePresentationFormatter) : that.dateAndTimePresentationFormatter != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms just scale by 31 each. With both fields null, the result is
    // super.hashCode() times 31 to the sixth, wrapping on int overflow.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (slot != null ? slot.hashCode() : 0);
    result = 31 * result + (dateAndTimePresentationFormatter != null ? dateAndTimePresentationFormatter.hashCode() : 0);
    return result;
  }


  @Override
  public String toString() {
    // The label timeRow prints the slot field, matching the setter's parameter name.
    return "ThreeDaysTimeSpanModel_{" +
        "timeRow=" + slot +
        ", dateAndTimePresentationFormatter=" + dateAndTimePresentationFormatter +
        "}" + super.toString();
  }
}
