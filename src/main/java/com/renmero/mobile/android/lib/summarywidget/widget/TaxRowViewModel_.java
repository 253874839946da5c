/*
 * Epoxy model that builds a full-width TaxRowView in code and pushes a label and an amount into
 * it. addTo() demands that both attributes were assigned. The pre-bind and post-bind hooks reject
 * a model that changed after it was added. bind() with a previous model calls only the setters
 * whose values differ.
 */
package com.renmero.mobile.android.lib.summarywidget.widget;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

public class TaxRowViewModel_ extends EpoxyModel<TaxRowView>
    implements GeneratedModel<TaxRowView>, TaxRowViewModelBuilder {
  /**
   * One bit per required attribute: bit 0 is taxLabel and bit 1 is taxAmount, as the checks in addTo()
   * show.
   */
  public final BitSet __assignedAttributes = new BitSet(2);

  /**
   * Turned into a String with the view's Context only at bind time.
   */
  public final StringAttributeData taxLabel = new StringAttributeData();

  public final StringAttributeData taxAmount = new StringAttributeData();

  @Override
  public final void unbind(TaxRowView object) {
  }

  @Override
  public final void onVisibilityChanged(float visibleHeightPercentage, float duration, int previousVisibleTop,
      int newVisibleTop, TaxRowView object) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, TaxRowView object) {
  }

  /**
   * Passes the key to EpoxyModel.id and returns this, so calls can chain.
   */
  public final TaxRowViewModel_ setId(String key) {
    super.id(key);
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TaxRowViewModel_)) return false;
    // Equality needs the base EpoxyModel state and both attributes to match. Epoxy compares models
    // this way when it diffs them.
    if (!super.equals(o)) return false;
    TaxRowViewModel_ that = (TaxRowViewModel_) o;
    if (taxLabel != null ? !taxLabel.equals(that.taxLabel) : that.taxLabel != null) {
      return false;
    }
    return !(taxAmount != null ? !taxAmount.equals(that.taxAmount) : that.taxAmount != null);
  }

  @Override
  public final int hashCode() {
    // 28629151 is 31^5
    int result = super.hashCode() * 28629151;
    // Folds the label in and then the amount, each with factor 31. For base hash h, label hash l
    // and amount hash a, the result is (h*31^5 + l)*31 + a, which wraps on int overflow.
    result = (result + (taxLabel != null ? taxLabel.hashCode() : 0)) * 31;
    return result + (taxAmount != null ? taxAmount.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "TaxRowViewModel_{"
        + "taxLabel_StringAttributeData=" + taxLabel
        + ", taxAmount_StringAttributeData=" + taxAmount
        + "}"
        + super.toString();
  }

  @Override
  public final void addTo(EpoxyController controller) {
    // The base registration and debug validation run before the attribute checks below.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Amount is checked before label, so a model missing both reports setTaxAmount.
    if (!__assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setTaxAmount");
    }
    if (!__assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setTaxLabel");
    }
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, TaxRowView object, int position) {
    // Fails the bind when the model was changed after it was added to the controller. The position
    // goes into the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(TaxRowView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void bind(TaxRowView object, EpoxyModel<?> previouslyBoundModel) {
    TaxRowView view = object;
    // With no earlier TaxRowViewModel_ to compare against, both setters run, just as in
    // bind(TaxRowView).
    if (!(previouslyBoundModel instanceof TaxRowViewModel_)) {
      view.setTaxAmount(taxAmount.toString(view.getContext()));
      view.setTaxLabel(taxLabel.toString(view.getContext()));
      return;
    }
    TaxRowViewModel_ that = (TaxRowViewModel_) previouslyBoundModel;
    // Only values that differ from the previous model are set again. A change to the label alone
    // leaves the amount setter unused.
    if (taxAmount != null ? !taxAmount.equals(that.taxAmount) : that.taxAmount != null) {
      view.setTaxAmount(taxAmount.toString(view.getContext()));
    }
    if (taxLabel != null ? !taxLabel.equals(that.taxLabel) : that.taxLabel != null) {
      view.setTaxLabel(taxLabel.toString(view.getContext()));
    }
  }

  @Override
  public final void bind(TaxRowView object) {
    TaxRowView view = object;
    view.setTaxAmount(taxAmount.toString(view.getContext()));
    view.setTaxLabel(taxLabel.toString(view.getContext()));
  }

  @Override
  public final View buildView(ViewGroup parent) {
    TaxRowView view;
    view = new TaxRowView(parent.getContext());
    // Full parent width and content height. The model supplies the layout params because the view
    // is built in code, not inflated.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public final int getSpanSize(int width, int position, int itemCount) {
    // Returns the total it receives, so the row takes the full span.
    return width;
  }

  @Override
  public final int getDefaultLayout() {
    // There is no layout resource, because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public final int getViewType() {
    return 0;
  }
}
