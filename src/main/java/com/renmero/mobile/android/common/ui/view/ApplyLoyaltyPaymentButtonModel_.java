/*
 * Epoxy model that creates an ApplyLoyaltyPaymentButton in code and shows it as a full-width row.
 * buildView takes the place of a layout resource. The pre-bind and post-bind hooks check that the
 * model was not altered after it was added. unbind detaches the close listener so a recycled view
 * keeps no old handler. Equality and hashing rely only on the EpoxyModel base state.
 */
package com.renmero.mobile.android.common.ui.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public class ApplyLoyaltyPaymentButtonModel_ extends EpoxyModel<ApplyLoyaltyPaymentButton> implements GeneratedModel<ApplyLoyaltyPaymentButton>, ApplyLoyaltyPaymentButtonModelBuilder {
  @Override
  public final int getDefaultLayout() {
    // Epoxy calls buildView for this model, so there is no layout resource id to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public final View buildView(ViewGroup parent) {
    ApplyLoyaltyPaymentButton v = new ApplyLoyaltyPaymentButton(parent.getContext());
    // MarginLayoutParams lets margins be set on the row; the width fills the parent and the height
    // fits the content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  // Clears the close listener when the view is unbound.
  @Override
  public final void unbind(ApplyLoyaltyPaymentButton object) {
    object.getBinding().closeButton.setOnClickListener(null);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    throw null;
  }

  @Override
  public final int getViewType() {
    // Zero leaves Epoxy to assign the view type per model class, since there is no layout id to
    // use.
    return 0;
  }

  @Override
  public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full count makes the row cover every column, for example 2 of 2 spans.
    return totalSpanCount;
  }

  @Override
  public final void onVisibilityStateChanged(int position, ApplyLoyaltyPaymentButton object) {
  }

  @Override
  public final void handlePostBind(ApplyLoyaltyPaymentButton object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ApplyLoyaltyPaymentButton object, int position) {
    // Compares the model's current state with the state recorded when it was added; a change
    // raises an error quoting this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void onVisibilityChanged(float xVelocity, float yVelocity, int totalScrollX, int totalScrollY, ApplyLoyaltyPaymentButton object) {
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only the type and the base fields decide equality, because this class adds no attribute
    // fields.
    if (!(o instanceof ApplyLoyaltyPaymentButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    return result * -196513505;
  }

  @Override
  public final String toString() {
    return "ApplyLoyaltyPaymentButtonModel_{"
    + "icon_Int=" + 0
    + ", removingPoints_Boolean=" + false
    + ", horizontalMargin_Pair=" + null
    + ", buttonText_StringAttributeData=" + null
    + ", onCloseListener_OnClickListener=" + null
    + "}"
     + super.toString();
  }

  @Override
  public final void bind(ApplyLoyaltyPaymentButton object) {
    object.setIcon(0);
    object.getContext();
    throw null;
  }

  @Override
  public final void bind(ApplyLoyaltyPaymentButton object, EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof ApplyLoyaltyPaymentButtonModel_)) {
      object.setIcon(0);
      object.getContext();
      throw null;
    }
  }
}
