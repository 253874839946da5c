/*
 * Epoxy model that builds a SellerLabelEpoxyView in code and sets its label to a formatted string
 * resource filled in with groupName. When Epoxy binds over an earlier model of the same class, the
 * text is reset only if groupName changed. equals and hashCode include groupName, so Epoxy's
 * diffing treats a new name as a changed item. The pre-bind and post-bind hooks check that the
 * model was not changed after being added to a controller, which addTo sets up.
 */
package com.renmero.mobile.android.feature.basket.ui.view.epoxy;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

public class SellerLabelEpoxyViewModel_ extends EpoxyModel<SellerLabelEpoxyView> implements GeneratedModel<SellerLabelEpoxyView>, SellerLabelEpoxyViewModelBuilder {
  /**
   * Format argument for the label text; null is allowed and is compared null-safely in bind and
   * equals.
   */
  public String groupName = null;

  @Override
  @SuppressWarnings({ "unchecked", "PMD", "UnnecessaryCaseChange" })
  public final void bind(SellerLabelEpoxyView object, EpoxyModel<?> previousModel) {
    // Without a previous model of this class there is nothing to diff against, so the text is
    // always set.
    if (!(previousModel instanceof SellerLabelEpoxyViewModel_)) {
      object.getBinding().label.setText(object.getResources().getString(2131953607, groupName));
    } else {
      SellerLabelEpoxyViewModel_ that = (SellerLabelEpoxyViewModel_) previousModel;
      // Null-safe change test: two nulls count as equal and leave the text alone, while "A"
      // followed by "B" sets the text again.
      if (groupName != null ? !groupName.equals(that.groupName) : that.groupName != null) {
        object.getBinding().label.setText(object.getResources().getString(2131953607, groupName));
      }
    }
  }

  @Override
  public final String toString() {
    return "SellerLabelEpoxyViewModel_{"
        + "groupName_String=" + groupName
        + "}"
        + super.toString();
  }

  @Override
  public final void onVisibilityChanged(float width, float height, int visibleWidth, int visibleHeight, SellerLabelEpoxyView view) {
  }

  @Override
  public final View buildView(ViewGroup parent) {
    SellerLabelEpoxyView view = new SellerLabelEpoxyView(parent.getContext());
    // Full parent width, height wrapping the label.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SellerLabelEpoxyViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SellerLabelEpoxyViewModel_ that = (SellerLabelEpoxyViewModel_) o;
    if (groupName != null ? !groupName.equals(that.groupName) : that.groupName != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    // Folds groupName into the parent hash, with null adding 0, so models that are equal under
    // equals hash alike.
    result = 28629151 * result + (groupName != null ? groupName.hashCode() : 0);
    return result;
  }

  @Override
  public final int getDefaultLayout() {
    // Views come from buildView, so a layout resource is never used and asking for one fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public final int getSpanSize(int width, int position, int itemCount) {
    // Returning the full width makes the label take every column of a grid row.
    return width;
  }

  @Override
  public final int getViewType() {
    return 0;
  }

  @Override
  public final void onVisibilityStateChanged(int position, SellerLabelEpoxyView view) {
  }

  @Override
  public final void unbind(SellerLabelEpoxyView view) {
  }

  @Override
  public final void handlePostBind(SellerLabelEpoxyView view, int position) {
    // Throws if the model's state changed while bind ran.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, SellerLabelEpoxyView view, int position) {
    // Throws if the model changed between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Narrows the return type so calls can be chained on this model class.
   */
  public final SellerLabelEpoxyViewModel_ id(String key) {
    super.id(key);
    return this;
  }

  @Override
  public final void bind(SellerLabelEpoxyView object) {
    // Full bind with no previous model to compare, so the text is always set.
    object.getBinding().label.setText(object.getResources().getString(2131953607, groupName));
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the debug checks that handlePreBind and handlePostBind then run.
    addWithDebugValidation(controller);
  }
}
