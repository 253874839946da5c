/*
 * Epoxy model that builds a CarouselWithIndicator in code and pushes a list of carousel models
 * into it. Each setter calls onMutation before storing its value and returns this for chaining.
 * addTo registers the model with a controller and then insists that the list was set. Binding
 * copies the list to the view, skipping the call when a previous model of this type held an equal
 * list. The pre- and post-bind hooks check the model was not altered after being added, and equals
 * and hashCode cover the list and whether an unbind listener exists.
 */
package com.renmero.mobile.android.core.common.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class CarouselWithIndicatorModel_ extends EpoxyModel<CarouselWithIndicator> implements GeneratedModel<CarouselWithIndicator>, CarouselWithIndicatorModelBuilder {
  /**
   * Bit 0 records whether carouselModels was ever set, even to null; addTo reads it to enforce the
   * required value.
   */
  public final BitSet carouselModelsSet = new BitSet(1);

  public List carouselModels;

  public OnModelUnboundListener<CarouselWithIndicatorModel_, CarouselWithIndicator> unboundListener;

  public final CarouselWithIndicatorModel_ carouselModels(List carouselModels) {
    carouselModelsSet.set(0);
    onMutation();
    this.carouselModels = carouselModels;
    return this;
  }

  /**
   * The listener is called from unbind; equals and hashCode only track whether one is present.
   */
  public final CarouselWithIndicatorModel_ onUnbind(OnModelUnboundListener<CarouselWithIndicatorModel_, CarouselWithIndicator> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public final CarouselWithIndicatorModel_ id(CharSequence strategyId) {
    super.id(strategyId);
    return this;
  }

  /**
   * The required check runs after super.addTo and addWithDebugValidation, so a missing list throws
   * IllegalStateException only after the model has been handed to the controller.
   */
  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!carouselModelsSet.get(0)) {
      throw new IllegalStateException("A value is required for carouselModels");
    }
  }

  @Override
  public final void onVisibilityChanged(float carouselOffset, float totalOffset, int currentPosition,
      int previousPosition, CarouselWithIndicator object) {
  }

  @Override
  public final void onVisibilityStateChanged(int currentPosition, CarouselWithIndicator object) {
  }

  @Override
  public final void handlePostBind(CarouselWithIndicator object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, CarouselWithIndicator object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Returning true asks Epoxy to save and restore this view's state across rebinding.
   */
  @Override
  public final boolean shouldSaveViewState() {
    return true;
  }

  /**
   * With no same-type previous model the list is always set; otherwise it is set only when the
   * lists are not equal, so previous [a, b] and new [a, b] skip the call, while null to [a] sets
   * it.
   */
  @Override
  public final void bind(CarouselWithIndicator object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CarouselWithIndicatorModel_)) {
      object.setCarouselModels(carouselModels);
      return;
    }
    CarouselWithIndicatorModel_ that = (CarouselWithIndicatorModel_) previousModel;
    if (carouselModels != null ? !carouselModels.equals(that.carouselModels) : that.carouselModels != null) {
      object.setCarouselModels(carouselModels);
    }
  }

  @Override
  public final void bind(CarouselWithIndicator object) {
    object.setCarouselModels(carouselModels);
  }

  @Override
  public final void unbind(CarouselWithIndicator object) {
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The view is created here in code, at full parent width and content height, which is why
   * getDefaultLayout throws instead of naming a layout.
   */
  @Override
  public final View buildView(ViewGroup parent) {
    CarouselWithIndicator v = new CarouselWithIndicator(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public final int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returning the full span count makes the carousel take a whole row in a grid.
   */
  @Override
  public final int getSpanSize(int width, int position, int itemCount) {
    return width;
  }

  @Override
  public final int getViewType() {
    return 0;
  }

  /**
   * Two models with different non-null unbind listeners still compare equal, since only the
   * presence of a listener is checked.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CarouselWithIndicatorModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CarouselWithIndicatorModel_ that = (CarouselWithIndicatorModel_) o;
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (carouselModels != null ? !carouselModels.equals(that.carouselModels) : that.carouselModels != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // 961 = 31^2, 29791 = 31^3
    result = 961 * result + (unboundListener != null ? 1 : 0);
    result = 29791 * result + (carouselModels != null ? carouselModels.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "CarouselWithIndicatorModel_{"
        + "carouselModels_List=" + carouselModels
        + "}"
        + super.toString();
  }
}
