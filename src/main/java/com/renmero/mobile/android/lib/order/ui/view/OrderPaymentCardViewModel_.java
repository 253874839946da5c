/*
 * Epoxy model that places an OrderPaymentCardView in an Epoxy-driven list. Epoxy creates the view
 * in code through buildView and does not use a layout resource, so getDefaultLayout throws. Epoxy
 * then runs handlePreBind, bind and handlePostBind in that order, and the pre-bind and post-bind
 * hooks check that the model did not change after it was added to a controller. The model declares
 * no fields of its own, so equals and hashCode rest on EpoxyModel, and binding only clears the
 * icon's content description.
 */
package com.renmero.mobile.android.lib.order.ui.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public class OrderPaymentCardViewModel_ extends EpoxyModel<OrderPaymentCardView>
    implements GeneratedModel<OrderPaymentCardView>, OrderPaymentCardViewModelBuilder {

  @Override
  public void handlePostBind(OrderPaymentCardView boundObject, int position) {
    // Runs after bind; if the model's state changed while the view was being bound, Epoxy's
    // validation reports an error that includes the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, OrderPaymentCardView boundObject, int position) {
    // Runs before bind and catches changes made to the model after addTo registered it with the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
        return true;
    }
    // A model of any other class is unequal; because this class holds no fields, any further
    // equality rests entirely on EpoxyModel's own checks.
    if (!(o instanceof OrderPaymentCardViewModel_)) {
        return false;
    }
    if (!super.equals(o)) {
            return false;
        }
    return true;
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
      super.addTo(epoxyController);
      // Runs after the model is registered, so the controller can record its state for the
      // pre-bind and post-bind checks when debug validation is on.
      addWithDebugValidation(epoxyController);
  }


  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A fixed multiplier separates this model's hash from a plain EpoxyModel with the same base
    // state; a base hash of 1 gives -1796951359, and int overflow wraps silently, so a base of 2
    // gives 701064578.
    result = -1796951359 * result;
    return result;
  }

  @Override
  public void bind(OrderPaymentCardView boundObject, EpoxyModel<?> diffResult_epoxyModel) {
    OrderPaymentCardView instance = boundObject;
    // When the previous model is of this same class, the description is already null and is left
    // alone; for any other previous model, it is cleared.
    if (!(diffResult_epoxyModel instanceof OrderPaymentCardViewModel_)) {
      // No description is held (0, as toString reports), so the icon's description is bound unset.
      instance.getBinding().image.setContentDescription(null);
    }
  }

  @Override
  public void bind(OrderPaymentCardView boundObject) {
      OrderPaymentCardView instance = boundObject;
      // No description is held (0, as toString reports), so the icon's description is bound unset.
      instance.getBinding().image.setContentDescription(null);
  }


  @Override
  public View buildView(ViewGroup parent) {
    // The view is built from the parent's context, so it takes on the parent's theme.
    OrderPaymentCardView view = new OrderPaymentCardView(parent.getContext());
    // The card fills the parent's width and sizes its height to its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getDefaultLayout() {
    // Epoxy builds this view through buildView instead of inflating a layout, so this method must
    // not be reached.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the card take a whole row in a grid; with 2 spans, it
    // occupies both.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
      return 0;
  }

  @Override
  public String toString() {
    // Since no attributes are stored, the attribute values are fixed zeros and nulls, followed by
    // EpoxyModel's own description.
    return "OrderPaymentCardViewModel_{"
        + "iconResId_Int=" + 0
        + ", iconContentDescription_Int=" + 0
        + ", paymentTitle_StringAttributeData=" + null
        + ", paymentTitleDescription_StringAttributeData=" + null
        + ", loyaltyPaymentAlertBannerText_StringAttributeData=" + null
        + ", loyaltyPayment_StringAttributeData=" + null
        + "}"
        + super.toString();
  }

  /**
   * Left empty: no card state depends on how much of the view is visible.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OrderPaymentCardView view) {
  }

  /**
   * Left empty: the card does not react to visibility state transitions.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, OrderPaymentCardView view) {
  }

  /**
   * Nothing needs releasing here, because bind attaches no listeners or resources.
   */
  @Override
  public void unbind(OrderPaymentCardView view) {
  }

}
