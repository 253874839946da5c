package com.renmero.mobile.android.core.common.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.google.firebase.c;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class CarouselWithIndicatorModel_ extends EpoxyModel<CarouselWithIndicator> implements GeneratedModel<CarouselWithIndicator>, CarouselWithIndicatorModelBuilder {
  /**
   * Bit 0 records that setCarouselModels was called, so a null list set on purpose still counts as
   * supplied.
   */
  public final BitSet carouselModelsSet = new BitSet(1);

  public List carouselModels;

  public OnModelUnboundListener unboundListener;

  public final CarouselWithIndicatorModel_ setCarouselModels(ArrayList carouselModels) {
    carouselModelsSet.set(0);
    t();
    this.carouselModels = carouselModels;
    return this;
  }

  public final CarouselWithIndicatorModel_ setUnboundListener(c unboundListener) {
    t();
    this.unboundListener = unboundListener;
    return this;
  }

  public final CarouselWithIndicatorModel_ setModelId(String strategyId) {
    super.r(strategyId);
    return this;
  }

  @Override
  public final void f(EpoxyController controller) {
    controller.addInternal(this);
    g(controller);
    // Required-attribute check. Adding this model without ever calling setCarouselModels throws
    // here, but an explicit null list passes.
    if (!carouselModelsSet.get(0)) {
      throw new IllegalStateException("A value is required for carouselModels");
    }
  }

  @Override
  public final void w(float carouselOffset, float totalOffset, int currentPosition,
      int previousPosition, CarouselWithIndicator object) {
  }

  @Override
  public final void x(int currentPosition, CarouselWithIndicator object) {
  }

  @Override
  public final void c(int position, CarouselWithIndicator object) {
    A(position, "The model was changed during the bind call.");
  }

  @Override
  public final void d(int position, CarouselWithIndicator object) {
    A(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final boolean y() {
    return true;
  }

  @Override
  public final void j(EpoxyModel previousModel,
      CarouselWithIndicator object) {
    // A model of another type gives nothing to diff against, so the list is always applied.
    if (!(previousModel instanceof CarouselWithIndicatorModel_)) {
      object.setCarouselModels(carouselModels);
      return;
    }
    CarouselWithIndicatorModel_ that = (CarouselWithIndicatorModel_) previousModel;
    // The list is reapplied only when it differs by equals. Null on both sides counts as
    // unchanged.
    if (carouselModels != null ? !carouselModels.equals(that.carouselModels) : that.carouselModels != null) {
      object.setCarouselModels(carouselModels);
    }
  }

  @Override
  public final void k(CarouselWithIndicator object) {
    object.setCarouselModels(carouselModels);
  }

  @Override
  public final void z(CarouselWithIndicator object) {
    // The unbound listener is optional, so nothing happens on unbind when it is unset.
    if (unboundListener != null) {
      unboundListener.a(this, object);
    }
  }

  @Override
  public final View m(ViewGroup parent) {
    // The view is built in code with full width and wrapped height, which is why no layout
    // resource exists.
    CarouselWithIndicator v = new CarouselWithIndicator(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public final int n() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public final int o(int width) {
    return width;
  }

  @Override
  public final int p() {
    return 0;
  }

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
    // Listeners compare by presence only. Swapping one non-null listener for another keeps two
    // models equal.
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
