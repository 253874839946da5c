/*
 * Epoxy model that binds a single day's section header to its layout, adding Epoxy's
 * GeneratedModel hooks and chained setters on top of HeaderItem. Setters call onMutation and then
 * write HeaderItem fields. addTo adds the model and records its hashCode, and both bind hooks
 * compare against that recorded hash. So every setter must run before addTo, and nothing may
 * change the model while it is bound.
 */
package app.booking.slots.ui;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.morrisons.atm.mobile.android.R;

public class ThreeDaySectionHeaderDayModel  extends HeaderItem implements
    GeneratedModel<HeaderItem.HeaderViewHolder>,
    ThreeDaySectionHeaderDayModelBuilder {

  @Override
  public void handlePostBind(HeaderItem.HeaderViewHolder holder, int position) {
    // Runs after bind. If the hashCode differs from the one recorded at addTo, something changed
    // headerText or the superclass state during the bind call, and Epoxy's validation reports it
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, HeaderItem.HeaderViewHolder holder, int position) {
    // Same check as the post-bind hook, but it catches changes made after addTo and before the
    // holder is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(HeaderItem.HeaderViewHolder holder) {
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    return R.layout.slot_booking_three_days_header_day_section;
  }

  @Override
  public HeaderItem.HeaderViewHolder createNewHolder(android.view.ViewParent parent) {
    return new HeaderItem.HeaderViewHolder();
  }
  @Override
  public void addTo(EpoxyController controller) {
    // Order matters: the model is added first, and then addWithDebugValidation records hashCode as
    // the baseline the bind hooks check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeaderItem.HeaderViewHolder holder) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, HeaderItem.HeaderViewHolder holder) {
  }

  @Override
  public EpoxyModel id(long id) {
    // Returns this so calls can be chained, but the declared type is EpoxyModel rather than the
    // builder.
    super.id(id);
    return this;
  }

  @Override
  public ThreeDaySectionHeaderDayModelBuilder setText(@Nullable CharSequence text) {
    // The text only becomes the model id; headerText is not touched. Epoxy hashes the CharSequence
    // to a long and dispatches to the id(long) override above, so two headers built with the same
    // text get the same id.
    id(text);
    return this;
  }


  @Override
  public ThreeDaySectionHeaderDayModelBuilder setListener(@Nullable EpoxyModel.SpanSizeOverrideCallback listener) {
    // Installs Epoxy's span-size override callback on the model and returns this model as the
    // builder.
    super.spanSizeOverride(listener);
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ThreeDaySectionHeaderDayModel)) return false;
    if (!super.equals(o)) return false;

    ThreeDaySectionHeaderDayModel that = (ThreeDaySectionHeaderDayModel) o;

    // Beyond the superclass state, only headerText is compared, so two headers with equal text and
    // equal base state count as unchanged.
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each of the four zero terms only multiplies the running value by 31. With headerText null,
    // the result is super.hashCode() times 31 to the fifth (28629151), and it wraps on int
    // overflow.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
    return result;
  }


  @Override
  public String toString() {
    return "ThreeDaySectionHeaderDayModel_{" +
        "headerText=" + headerText +
        "}" + super.toString();
  }

  @Override
  public ThreeDaySectionHeaderDayModelBuilder headerText(String headerText) {
    // onMutation runs before the write so that Epoxy can reject a change to a model that has
    // already been added to a controller.
    onMutation();
    this.headerText = headerText;
    return this;
  }
}
