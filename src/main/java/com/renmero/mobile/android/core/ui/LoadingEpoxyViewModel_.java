package com.renmero.mobile.android.core.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

/**
 * Epoxy model for LoadingEpoxyView, built in code, so no layout resource is involved.
 */
public class LoadingEpoxyViewModel_ extends EpoxyModel<LoadingEpoxyView> implements GeneratedModel<LoadingEpoxyView>, LoadingEpoxyViewModelBuilder {
  /**
   * Bit 0 tracks the margin attribute, and binding compares it with the previous model's bit.
   */
  public final BitSet attributeSet = new BitSet(1);

  public final LoadingEpoxyViewModel_ id(String key) {
    super.r(key);
    return this;
  }

  @Override
  public final void c(int position, LoadingEpoxyView view) {
    A(position, "The model was changed during the bind call.");
  }

  @Override
  public final void d(int position, LoadingEpoxyView view) {
    A(position, "The model was changed between being added to the controller and being bound.");
  }

  /**
   * Equality rests on superclass state only, and hashCode must keep matching it for Epoxy diffing.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoadingEpoxyViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override
  public final void f(EpoxyController controller) {
    controller.addInternal(this);
    g(controller);
  }

  @Override
  public final int hashCode() {
    return super.hashCode() * 28629151;
  }

  /**
   * A previous model of another type leaves the view state unknown, so margin is always applied.
   */
  @Override
  public final void j(EpoxyModel previousModel, LoadingEpoxyView view) {
    boolean isAttached = previousModel instanceof LoadingEpoxyViewModel_;
    if (!isAttached) {
      if (attributeSet.get(0)) {
        view.setMargin(null);
      } else {
        view.setMargin(null);
      }
    } else {
      // Same type: touch the margin only when bit 0 differs between the two models.
      LoadingEpoxyViewModel_ that = (LoadingEpoxyViewModel_) previousModel;
      if (attributeSet.get(0)) {
        if (!that.attributeSet.get(0)) {
          view.setMargin(null);
        }
      } else if (that.attributeSet.get(0)) {
        view.setMargin(null);
      }
    }
  }

  @Override
  public final void k(LoadingEpoxyView view) {
    if (attributeSet.get(0)) {
      view.setMargin(null);
    } else {
      view.setMargin(null);
    }
  }

  @Override
  public final View m(ViewGroup parent) {
    LoadingEpoxyView view = new LoadingEpoxyView(parent.getContext());
    // Fills the parent both ways, where the spacer and loyalty card only wrap their height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public final int n() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Takes the full span count so the item occupies a whole grid row.
   */
  @Override
  public final int o(int spanCount) {
    return spanCount;
  }

  @Override
  public final int p() {
    return 0;
  }

  @Override
  public final String toString() {
    return "LoadingEpoxyViewModel_{margin_Integer=null}" + super.toString();
  }

  @Override
  public final void w(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoadingEpoxyView view) {
  }

  @Override
  public final void x(int visibilityState, LoadingEpoxyView view) {
  }

  @Override
  public final void z(LoadingEpoxyView view) {
  }
}
