/*
 * Epoxy model that builds a PharmacyBadgeEpoxyView in code and wires an optional click listener
 * onto the badgeView of its binding. setClickListener calls onMutation before storing the
 * listener, and setDefaultId gives the model a fixed id string. Binding sets the listener on the
 * badge view, unbind sets it back to null, and the bind hooks verify that the model was not
 * changed after being added. equals and hashCode consider only whether a listener is present, not
 * which one.
 */
package com.renmero.mobile.android.core.common.ui.epoxy;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public class PharmacyBadgeEpoxyViewModel_ extends EpoxyModel<PharmacyBadgeEpoxyView> implements GeneratedModel<PharmacyBadgeEpoxyView>, PharmacyBadgeEpoxyViewModelBuilder {
  /**
   * Null by default, so a model with no listener leaves the badge without a click handler.
   */
  public View.OnClickListener clickListener_OnClickListener = null;

  public final PharmacyBadgeEpoxyViewModel_ setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  /**
   * Every model given this id shares the same string, so two of them in one controller would have
   * the same id.
   */
  public final PharmacyBadgeEpoxyViewModel_ setDefaultId() {
    super.id("pharmacyBadgeEpoxyView");
    return this;
  }

  /**
   * No field is required here, so addTo does no value check beyond the debug validation.
   */
  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final void onVisibilityChanged(float carouselOffset, float totalOffset, int currentPosition,
      int previousPosition, PharmacyBadgeEpoxyView object) {
  }

  @Override
  public final void onVisibilityStateChanged(int currentPosition, PharmacyBadgeEpoxyView object) {
  }

  @Override
  public final void handlePostBind(PharmacyBadgeEpoxyView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, PharmacyBadgeEpoxyView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Listeners are compared only by nullness, matching equals: going from one non-null listener to
   * another does not call setOnClickListener again, while null to non-null does.
   */
  @Override
  public final void bind(PharmacyBadgeEpoxyView object, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof PharmacyBadgeEpoxyViewModel_)) {
      object.getBinding().badgeView.setOnClickListener(clickListener_OnClickListener);
      return;
    }
    PharmacyBadgeEpoxyViewModel_ that = (PharmacyBadgeEpoxyViewModel_) previousModel;
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      object.getBinding().badgeView.setOnClickListener(clickListener_OnClickListener);
    }
  }

  @Override
  public final void bind(PharmacyBadgeEpoxyView object) {
    object.getBinding().badgeView.setOnClickListener(clickListener_OnClickListener);
  }

  /**
   * Clearing the listener stops a recycled view from keeping this model's callback.
   */
  @Override
  public final void unbind(PharmacyBadgeEpoxyView object) {
    object.getBinding().badgeView.setOnClickListener(null);
  }

  @Override
  public final View buildView(ViewGroup parent) {
    PharmacyBadgeEpoxyView v = new PharmacyBadgeEpoxyView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public final int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returning the full span count makes the badge take a whole row in a grid.
   */
  @Override
  public final int getSpanSize(int width, int position, int itemCount) {
    return width;
  }

  @Override
  public final int getViewType() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PharmacyBadgeEpoxyViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PharmacyBadgeEpoxyViewModel_ that = (PharmacyBadgeEpoxyViewModel_) o;
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // 28629151 = 31^5
    result = 28629151 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "PharmacyBadgeEpoxyViewModel_{"
        + "callback_OnClickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }
}
