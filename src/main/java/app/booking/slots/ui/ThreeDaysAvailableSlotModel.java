/*
 * Epoxy model for one available slot cell. It binds a Slot, a date-and-time formatter, a money
 * formatter and a click listener, all held in SlotPriceItem fields, to its layout. Each setter
 * calls onMutation and writes one field. addTo adds the model and records its hashCode, and the
 * bind hooks recheck that hash, so configuration must finish before addTo. Visibility-state
 * changes are forwarded to an optional boundListener, which equality and hashing treat only by
 * whether it is set.
 */
package app.booking.slots.ui;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.morrisons.atm.mobile.android.R;

import app.prefs.MoneyFormatter;
import app.slots.model.Slot;
import app.ui.RelativeDateFormatter;

public class ThreeDaysAvailableSlotModel  extends SlotPriceItem implements
    GeneratedModel<SlotPriceItem.SlotPriceViewHolder>,
    ThreeDaysAvailableSlotModelBuilder {

  @Override
  public void handlePostBind(SlotPriceItem.SlotPriceViewHolder holder, int position) {
    // After bind, a hashCode that no longer matches the value recorded at addTo means the slot, a
    // formatter or a listener presence changed during binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, SlotPriceItem.SlotPriceViewHolder holder, int position) {
    // Catches mutations made between addTo and bind, using the same hash comparison as the
    // post-bind hook.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(SlotPriceItem.SlotPriceViewHolder holder) {
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    return R.layout.slot_booking_three_days_available_slot;
  }

  /**
   * Public, and also set through setBoundListener. equals and hashCode look only at whether it is
   * null, never at which listener it is.
   */
  public OnModelVisibilityStateChangedListener<ThreeDaysAvailableSlotModel, SlotPriceItem.SlotPriceViewHolder> boundListener;


  @Override
  public SlotPriceItem.SlotPriceViewHolder createNewHolder(android.view.ViewParent parent) {
    return new SlotPriceItem.SlotPriceViewHolder();
  }
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding first and then recording the hash gives the bind hooks their baseline. A setter
    // called after this point fails in onMutation instead.
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SlotPriceItem.SlotPriceViewHolder holder) {
    // Reading the field once into a local means the null check and the call both see the same
    // listener, even if boundListener is reassigned in between.
    OnModelVisibilityStateChangedListener<ThreeDaysAvailableSlotModel, SlotPriceItem.SlotPriceViewHolder> listener = boundListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SlotPriceItem.SlotPriceViewHolder holder) {
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ThreeDaysAvailableSlotModelBuilder setText(@Nullable CharSequence text) {
    // The text is used only as the model id. Epoxy hashes it to a long and routes it through the
    // id(long) override, and the slot fields are left alone.
    id(text);
    return this;
  }


  @Override
  public ThreeDaysAvailableSlotModelBuilder setBoundListener(OnModelVisibilityStateChangedListener listener) {
    // Counts as a mutation, even though swapping one non-null listener for another changes neither
    // equals nor hashCode.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ThreeDaysAvailableSlotModelBuilder setListener(@Nullable EpoxyModel.SpanSizeOverrideCallback listener) {
    // Sets Epoxy's span-size override callback; the model's state fields stay unchanged.
    super.spanSizeOverride(listener);
    return this;
  }

  @Override
  public ThreeDaysAvailableSlotModelBuilder slot(Slot slot) {
    // Whether a new slot makes this model differ from an earlier one depends on Slot.equals, which
    // equals below relies on.
    onMutation();
    this.slot = slot;
    return this;
  }

  @Override
  public ThreeDaysAvailableSlotModelBuilder setDateAndTimeFormatter(
      RelativeDateFormatter dateAndTimeFormatter) {
    onMutation();
    // Stored in the dateAndTimePresentationFormatter field. It is compared with the formatter's
    // own equals, so a new instance that is unequal counts as a change.
    this.dateAndTimePresentationFormatter = dateAndTimeFormatter;
    return this;
  }

  @Override
  public ThreeDaysAvailableSlotModelBuilder setMoneyFormatter(MoneyFormatter moneyFormatter) {
    // Stored in moneyPresentationFormatter and compared with the formatter's equals, like the date
    // formatter.
    onMutation();
    this.moneyPresentationFormatter = moneyFormatter;
    return this;
  }

  @Override
  public ThreeDaysAvailableSlotModelBuilder setSlotClickListener(
      View.OnClickListener onSlotSelectedListener) {
    // The click listener takes part in equality only by being null or not, so replacing it alone
    // leaves the model equal to the old one.
    onMutation();
    this.onSlotSelectedListener = onSlotSelectedListener;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ThreeDaysAvailableSlotModel)) return false;
    if (!super.equals(o)) return false;

    ThreeDaysAvailableSlotModel that = (ThreeDaysAvailableSlotModel) o;

    // Listeners are compared by null-ness only. Two models that differ just in which non-null
    // visibility or click listener they hold are equal, so a diff based on equals sees no change.
    if ((boundListener == null) != (that.boundListener == null))
      return false;
    if (slot != null ? !slot.equals(that.slot) : that.slot != null) return false;
    if (dateAndTimePresentationFormatter != null ? !dateAndTimePresentationFormatter.equals(that.dateAndTimePresentationFormatter) : that.dateAndTimePresentationFormatter != null) return false;
    if (moneyPresentationFormatter != null ? !moneyPresentationFormatter.equals(that.moneyPresentationFormatter) : that.moneyPresentationFormatter != null) return false;
    return (onSlotSelectedListener == null) == (that.onSlotSelectedListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (0);
    result = 31 * result + (0);
    // A present listener contributes 1 and an absent one 0. For example, setting only
    // boundListener adds 1 here, and the identity of the listener never affects the hash.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (0);
    result = 31 * result + (slot != null ? slot.hashCode() : 0);
    result = 31 * result + (dateAndTimePresentationFormatter != null ? dateAndTimePresentationFormatter.hashCode() : 0);
    result = 31 * result + (moneyPresentationFormatter != null ? moneyPresentationFormatter.hashCode() : 0);
    result = 31 * result + (onSlotSelectedListener != null ? 1 : 0);
    return result;
  }


  @Override
  public String toString() {
    // Labels follow the setter parameter names rather than the field names, and boundListener is
    // not printed.
    return "ThreeDaysAvailableSlotModel_{" +
        "slot=" + slot +
        ", dateAndTimePresentationFormatter=" + dateAndTimePresentationFormatter +
        ", moneyPresentationFormatter=" + moneyPresentationFormatter +
        ", onSlotSelectedListener=" + onSlotSelectedListener +
        "}" + super.toString();
  }
}
