/*
 * Epoxy model for a navigation bar with a calendar button, a left button and a right button, using
 * the listener and enabled fields it inherits from NavigationBarModel. It has no setters of its
 * own. addTo adds the model and records its hashCode, and the bind hooks compare against that
 * hash. Equality counts each of the three click listeners only by presence, while the left and
 * right enabled flags count by value, so toggling a button's enabled state makes the model differ.
 */
package app.booking.threedays;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.morrisons.atm.mobile.android.R;

public class ThreeDaysSlotsFlipperModel  extends NavigationBarModel implements
    GeneratedModel<NavigationBarModel.Holder> {

  @Override
  public void handlePostBind(NavigationBarModel.Holder holder, int position) {
    // After bind, a hashCode change since addTo means a listener presence or an enabled flag
    // changed while binding.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, NavigationBarModel.Holder holder, int position) {
    // Checks that nothing changed between being added and being bound, using the hash recorded in
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(NavigationBarModel.Holder holder) {
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    return R.layout.slot_booking_three_days_slots_flipper;
  }

  @Override
  public NavigationBarModel.Holder createNewHolder(android.view.ViewParent parent) {
    return new NavigationBarModel.Holder();
  }
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Recording the hash after the add gives the bind hooks the state the model was added with.
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NavigationBarModel.Holder holder) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NavigationBarModel.Holder holder) {
  }

  @Override
  public EpoxyModel id(long id) {
    // Returns this typed as EpoxyModel. There is no builder interface for this model.
    super.id(id);
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ThreeDaysSlotsFlipperModel)) return false;
    if (!super.equals(o)) return false;

    ThreeDaysSlotsFlipperModel that = (ThreeDaysSlotsFlipperModel) o;

    // All three click listeners are compared only by whether they are set. Swapping a non-null
    // listener for another non-null one keeps the models equal.
    if ((calendarClickListener == null) != (that.calendarClickListener == null))
      return false;
    if ((leftClickListener == null) != (that.leftClickListener == null))
      return false;
    if ((rightClickListener == null) != (that.rightClickListener == null))
      return false;
    // The enabled flags are compared by value, so a model with the left button disabled differs
    // from one with it enabled.
    if (leftEnabled != that.leftEnabled) return false;
    return rightEnabled == that.rightEnabled;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (calendarClickListener != null ? 1 : 0);
    result = 31 * result + (leftClickListener != null ? 1 : 0);
    result = 31 * result + (rightClickListener != null ? 1 : 0);
    // Example: with all three listeners set, left enabled and right disabled, the last five terms
    // add 1, 1, 1, 1 and 0 in turn.
    result = 31 * result + (leftEnabled ? 1 : 0);
    result = 31 * result + (rightEnabled ? 1 : 0);
    return result;
  }


  @Override
  public String toString() {
    return "ThreeDaysSlotsFlipperModel_{" +
        "calendarButtonClickListener=" + calendarClickListener +
        ", prevButtonClickListener=" + leftClickListener +
        ", nextButtonClickListener=" + rightClickListener +
        ", prevButtonEnabled=" + leftEnabled +
        ", nextButtonEnabled=" + rightEnabled +
        "}" + super.toString();
  }
}
