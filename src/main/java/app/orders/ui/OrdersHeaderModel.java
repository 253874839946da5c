/*
 * Header row model for an Epoxy list that holds one title string inherited from OrderHeaderModel.
 * Setters call onMutation before changing state. The pre-bind and post-bind hooks check that the
 * model has not changed since it was added to a controller, or during binding, so a model must be
 * fully configured before addTo. equals and hashCode combine the parent's values with the title,
 * and Epoxy compares them when diffing rows. The visibility and unbind callbacks are left empty.
 */
package app.orders.ui;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class OrdersHeaderModel extends OrderHeaderModel
    implements GeneratedModel,
    OrdersHeaderModelBuilder {

  @Override
  public OrdersHeaderModelBuilder title(String title) {
    // onMutation runs before the assignment so the library's change checks see this edit.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // super.addTo registers the model first, then addWithDebugValidation records its state, which
    // the later pre-bind and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrdersHeaderModelBuilder setTitleText(@Nullable CharSequence titleText) {
    // The CharSequence is used as the model id, so the id changes whenever the text does; the
    // title field is not touched.
    id(titleText);
    return this;
  }

  @Override
  public OrdersHeaderModelBuilder setItemHandler(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback onModelBoundListener) {
    // The callback is installed as a span-size override, which decides how many grid columns the
    // row takes.
    spanSizeOverride(onModelBoundListener);
    return this;
  }

  // This model does nothing on visibility changes or unbinding.


  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof OrdersHeaderModel)) {
      return false;
    }
    if (!super.equals(object)) {
      return false;
    }
    OrderHeaderModel that = (OrdersHeaderModel) object;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }


  @Override
  public int hashCode() {
    // The four "+ 0" terms add nothing, so this is super.hashCode() multiplied by 31 five times,
    // plus the title's hash (0 for null); for example, a parent hash of 1 and a null title give
    // 28629151.
    int result = ((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
    return result + (title != null ? title.hashCode() : 0);
  }

  @Override
  public OrderHeaderModel.OrderHeaderHolder createNewHolder(android.view.ViewParent parent) {
    // this.new creates the inner holder instance bound to this model.
    return this.new OrderHeaderHolder();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OrderHeaderModel.OrderHeaderHolder object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderHeaderModel.OrderHeaderHolder object) {
  }

  @Override
  public void unbind(OrderHeaderModel.OrderHeaderHolder object) {
  }

  @Override
  public void handlePostBind(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "OrdersHeaderViewHolder_{"
        + "title=" + title
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.orders_header_view_holder;
  }
}
