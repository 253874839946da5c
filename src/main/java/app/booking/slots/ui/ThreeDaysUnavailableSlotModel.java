/*
 * Describes one unavailable slot cell for an Epoxy grid of three days, inflated from the layout
 * given by getDefaultLayout into a PlaceholderViewHolder. Each builder setter calls onMutation
 * before it changes state and returns this, so calls can be chained while the model is set up
 * before it is added to a controller. Around each bind, handlePreBind and handlePostBind ask Epoxy
 * to check that the model is unchanged since it was added. equals and hashCode cover super's
 * state, the slot, and only whether a visibility listener is present.
 */
package app.booking.slots.ui;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;

import java.util.Objects;

import app.slots.model.Slot;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for an unavailable slot in the three-day grid, drawn with the layout from getDefaultLayout. Equality
 * covers super's state, the slot, and whether a listener is set.
 */
public class ThreeDaysUnavailableSlotModel extends PlaceholderSlotItem
    implements GeneratedModel, ThreeDaysSlotsGridModelBuilder {
  /**
   * Read by onVisibilityStateChanged, where null means visibility events are dropped; equals and
   * hashCode count only whether it is set, not which listener it is.
   */
  public OnModelVisibilityStateChangedListener<ThreeDaysUnavailableSlotModel, PlaceholderViewHolder> visibilityStateListener;

  @Override
  public void handlePreBind(EpoxyViewHolder erasedModel, Object viewObject, int position) {
    // The cast throws ClassCastException if Epoxy passes a holder of another type.
    PlaceholderViewHolder object = (PlaceholderViewHolder) viewObject;
    // Fails with this message if the model's state changed after it was added to the controller.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public EpoxyModel id(long id) {
    // The result of super.id(long) is dropped and this is returned, so chained builder calls keep this
    // type.
    super.id(id);
    return this;
  }

  @Override
  public ThreeDaysSlotsGridModelBuilder setText(@Nullable CharSequence text) {
    super.id(text);
    return this;
  }

  @Override
  public ThreeDaysSlotsGridModelBuilder setListener(@Nullable EpoxyModel.SpanSizeOverrideCallback listener) {
    // The callback becomes Epoxy's span-size override, so it decides how many grid columns this
    // cell spans.
    spanSizeOverride(listener);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PlaceholderViewHolder viewObject) {
    PlaceholderViewHolder object = viewObject;
    OnModelVisibilityStateChangedListener<ThreeDaysUnavailableSlotModel, PlaceholderViewHolder> listener = this.visibilityStateListener;
    // Without a listener set through setBoundListener, the visibility state is ignored.
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public ThreeDaysSlotsGridModelBuilder setBoundListener(OnModelVisibilityStateChangedListener listener) {
    // onMutation() runs before the field is replaced, as in slot; keep that order in any new setter.
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ThreeDaysUnavailableSlotModel)) {
      return false;
    }
    if (!super.equals(other)) {
      return false;
    }
    ThreeDaysUnavailableSlotModel that = (ThreeDaysUnavailableSlotModel) other;
    Objects.requireNonNull(that);
    // Two different non-null listeners count as equal here.
    if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    Slot slot = this.slot;
    Slot slot2 = that.slot;
        // Two null slots are equal; otherwise Slot.equals decides.
        if (slot != null) {
      if (!slot.equals(slot2)) {
        return false;
      }
    } else if (slot2 != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Int arithmetic wraps on overflow. With a null listener and a null slot the result is
    // super.hashCode() times 31 to the fifth power, for example 28629151 when super's hash is 1. A
    // set listener adds 961, and the slot hash is added last.
    int hashResult = ((super.hashCode() * 31) + 0) * 31;
    int i = 0;
    int result = (((((hashResult + 0) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + 0) * 31;
    Slot slot = this.slot;
    // A null slot adds 0, matching equals, which treats two null slots as equal.
    if (slot != null) {
      i = slot.hashCode();
    }
    return result + i;
  }

  @Override
  public ThreeDaysSlotsGridModelBuilder slot(Slot slot) {
    // onMutation runs before the assignment, so a change after the model is added is rejected
    // before any state is touched.
    onMutation();
    this.slot = slot;
    return this;
  }

  @Override
  public PlaceholderViewHolder createNewHolder(android.view.ViewParent parent) {
    // The parent is not used.
    return new PlaceholderViewHolder();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, PlaceholderViewHolder holder) {
  }

  @Override
  public void unbind(PlaceholderViewHolder holder) {
  }

  @Override
  public void handlePostBind(Object viewObject, int position) {
    PlaceholderViewHolder object = (PlaceholderViewHolder) viewObject;
    // Runs the same check after bind, so a change made during the bind call is caught here.
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // Gives ThreeDaysUnavailableSlotModel_{slot=...} followed directly by super's string; a null
    // slot prints as null.
    StringBuilder sb = new StringBuilder("ThreeDaysUnavailableSlotModel_{slot=");
    sb.append(this.slot);
    sb.append("}");
    sb.append(super.toString());
    return sb.toString();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.slot_booking_three_days_unavailable_slot;
  }
}
