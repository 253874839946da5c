/*
 * Epoxy model that shows a LoadingEpoxyView in a list, building the view in code rather than from
 * a layout resource. The controller takes it in through addTo, then Epoxy calls handlePreBind,
 * bind and handlePostBind; the pre and post hooks fail with their messages if the model was
 * changed after being added. Equality and hashing rest on the base model alone, since this class
 * compares no attributes of its own.
 */
package com.renmero.mobile.android.core.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;

public class LoadingEpoxyViewModel_ extends EpoxyModel<LoadingEpoxyView> implements GeneratedModel<LoadingEpoxyView>, LoadingEpoxyViewModelBuilder {
  /**
   * Bit 0 records whether the margin attribute was set; bind reads it on this model and on the
   * previous one.
   */
  public final BitSet attributeSet = new BitSet(1);

  public final LoadingEpoxyViewModel_ id(String key) {
    super.id(key);
    return this;
  }

  @Override
  public final void handlePostBind(LoadingEpoxyView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, LoadingEpoxyView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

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
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final int hashCode() {
    // Scales the base hash by a fixed constant; with no attributes of its own, models with equal
    // base state hash alike.
    return super.hashCode() * 28629151;
  }

  @Override
  public final void bind(LoadingEpoxyView view, EpoxyModel<?> previousModel) {
    // Without a previous model of this type the view gets setMargin(null) in either branch; with
    // one, setMargin runs only when bit 0 differs between the two models, so an unchanged view is
    // left alone.
    boolean isAttached = previousModel instanceof LoadingEpoxyViewModel_;
    if (!isAttached) {
      if (attributeSet.get(0)) {
        view.setMargin(null);
      } else {
        view.setMargin(null);
      }
    } else {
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
  public final void bind(LoadingEpoxyView view) {
    if (attributeSet.get(0)) {
      view.setMargin(null);
    } else {
      view.setMargin(null);
    }
  }

  @Override
  public final View buildView(ViewGroup parent) {
    LoadingEpoxyView view = new LoadingEpoxyView(parent.getContext());
    // The view fills its parent in both width and height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public final int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public final int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  public final int getViewType() {
    return 0;
  }

  @Override
  public final String toString() {
    return "LoadingEpoxyViewModel_{margin_Integer=null}" + super.toString();
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoadingEpoxyView view) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, LoadingEpoxyView view) {
  }

  @Override
  public final void unbind(LoadingEpoxyView view) {
  }
}
