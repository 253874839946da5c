/*
 * Epoxy model for DummyEmptyView with no attributes. buildView creates the view in code, inflates
 * a layout into it and sizes it to one pixel square, while equality and hash depend only on
 * superclass state. The bind, unbind and visibility callbacks have no effect, so the view keeps
 * whatever buildView gave it.
 */
package com.renmero.mobile.android.lib.search.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public class DummyEmptyViewModel_ extends EpoxyModel<DummyEmptyView> implements GeneratedModel<DummyEmptyView>, DummyEmptyViewModelBuilder {
  /**
   * Overrides id only to return this model type, so calls can be chained.
   */
  public final DummyEmptyViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public final void handlePostBind(DummyEmptyView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, DummyEmptyView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    // With no attributes of its own, two instances are equal exactly when the superclass equality
    // check passes.
    if (!(o instanceof DummyEmptyViewModel_)) return false;
    if (!super.equals(o)) return false;
    return true;
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final int hashCode() {
    // Scales the superclass hash by a constant, so equal models still hash equally; int overflow
    // simply wraps.
    return super.hashCode() * 923521;
  }

  @Override
  public final void bind(DummyEmptyView object, EpoxyModel<?> previousModel) {
    boolean sameType = previousModel instanceof DummyEmptyViewModel_;
  }

  @Override
  public final void bind(DummyEmptyView object) {
  }

  @Override
  public final View buildView(ViewGroup parent) {
    Context context = parent.getContext();
    DummyEmptyView view = new DummyEmptyView(context, null, 0);
    // inflate the empty layout into the view
    View.inflate(context, 2131493027, view);
    // Fixes the view at one pixel wide and one pixel high, so the item takes almost no space in
    // the list.
    view.setLayoutParams(new FrameLayout.LayoutParams(1, 1));
    if (view.getLayoutParams() == null) {
      throw new NullPointerException("Layout params is required to be set for Size.MANUAL");
    }
    return view;
  }

  @Override
  public final int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public final int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the whole span count, so the item fills its row; with a span count of 3 it takes all
    // 3 columns.
    return spanCount;
  }

  @Override
  public final int getViewType() {
    return 0;
  }

  @Override
  public final String toString() {
    return "DummyEmptyViewModel_{}" + super.toString();
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DummyEmptyView object) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, DummyEmptyView object) {
  }

  @Override
  public final void unbind(DummyEmptyView object) {
  }
}
