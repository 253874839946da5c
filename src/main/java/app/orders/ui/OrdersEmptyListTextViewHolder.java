/*
 * Model for a list row inflated from the orders_empty_list_text_view_holder layout. It adds no
 * attributes of its own, so binding comes from OrderCardModel and equality and hashing depend on
 * the base class alone. Views are held by a fresh OrderCardHolder tied to this model instance, and
 * the pre- and post-bind checks report changes made after the model was added to a controller.
 */
package app.orders.ui;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Model for the empty orders list text, laid out from {@code orders_empty_list_text_view_holder}.
 */
public class OrdersEmptyListTextViewHolder extends OrderCardModel implements GeneratedModel, OrdersEmptyListTextViewHolderBuilder {

  public OrdersEmptyListTextViewHolder() {
    super();
  }

  @Override
  public OrderCardModel.OrderCardHolder createNewHolder(android.view.ViewParent parent) {
    // this.new is required because OrderCardHolder is an inner class of OrderCardModel, so each
    // holder is bound to this model instance.
    return this.new OrderCardHolder();
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.orders_empty_list_text_view_holder;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Nothing is required here, so unlike the card model, adding never fails for a missing value.
    addWithDebugValidation(controller);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrdersEmptyListTextViewHolderBuilder key(@Nullable CharSequence key) {
    id(key);
    return this;
  }

  @Override
  public OrdersEmptyListTextViewHolderBuilder boundListener(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback boundListener) {
    // Forwards the callback to spanSizeOverride, so it decides how many spans this row takes.
    spanSizeOverride(boundListener);
    return this;
  }



  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrdersEmptyListTextViewHolder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // With no fields of its own, two instances are equal whenever the base class says so.
    return true;
  }


  @Override
  public int hashCode() {
    // The four zero terms just multiply the base hash by 31^4 = 923521, with int overflow
    // wrapping, so a base hash of 2 gives 1847042.
    return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OrderCardModel.OrderCardHolder holder) {
    // Nothing to do on visibility changes.
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderCardModel.OrderCardHolder holder) {
    // Nothing to do on visibility state changes.
  }

  @Override
  public void unbind(OrderCardModel.OrderCardHolder holder) {
    // Nothing to unbind.
  }

  @Override
  public void handlePostBind(Object object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "OrdersEmptyListTextViewHolder_{}" + super.toString();
  }
}
