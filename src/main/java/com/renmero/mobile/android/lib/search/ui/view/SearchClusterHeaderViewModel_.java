/*
 * Epoxy model for SearchClusterHeaderView with a single title attribute. The title setter calls
 * onMutation before storing the value, and equals and hashCode cover the title on top of the
 * superclass state. bind writes the resolved title into the view's binding, either in full or,
 * after a model of the same type, only when the title changed. unbind does nothing, as there is no
 * listener to release.
 */
package com.renmero.mobile.android.lib.search.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class SearchClusterHeaderViewModel_ extends EpoxyModel<SearchClusterHeaderView> implements GeneratedModel<SearchClusterHeaderView>, SearchClusterHeaderViewModelBuilder {
  /**
   * Starts as an empty StringAttributeData instance and is resolved to text with the view's
   * Context only at bind time.
   */
  public StringAttributeData titleAttribute = new StringAttributeData();

  public final SearchClusterHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public final SearchClusterHeaderViewModel_ title(CharSequence title) {
    // Runs before the value changes, so Epoxy can flag a mutation made after the model was added.
    onMutation();
    this.titleAttribute.setValue(title);
    return this;
  }

  @Override
  public final void handlePostBind(SearchClusterHeaderView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, SearchClusterHeaderView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchClusterHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    SearchClusterHeaderViewModel_ that = (SearchClusterHeaderViewModel_) o;
    // The title is compared by value; with no other attributes, this check and the superclass
    // check decide equality.
    if (titleAttribute != null ? !titleAttribute.equals(that.titleAttribute) : that.titleAttribute != null) {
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
    // Superclass hash scaled by a constant, plus the title hash. With superclass hash h and title
    // hash t the result is h * 28629151 + t, wrapping on int overflow.
    int result = super.hashCode() * 28629151;
    result = result + (titleAttribute != null ? titleAttribute.hashCode() : 0);
    return result;
  }

  @Override
  public final void bind(SearchClusterHeaderView object, EpoxyModel<?> previousModel) {
    SearchClusterHeaderView view = object;
    // A previous model of another type gives nothing to diff against, so the title is set
    // unconditionally.
    if (!(previousModel instanceof SearchClusterHeaderViewModel_)) {
      Context context = view.getContext();
      CharSequence titleCharSequence = titleAttribute.toString(context);
      view.getBinding().title.setText(titleCharSequence);
      return;
    }
    SearchClusterHeaderViewModel_ that = (SearchClusterHeaderViewModel_) previousModel;
    // An unchanged title means the text view already shows it, so the update is skipped.
    if (titleAttribute != null ? !titleAttribute.equals(that.titleAttribute) : that.titleAttribute != null) {
      CharSequence titleCharSequence = titleAttribute.toString(view.getContext());
      view.getBinding().title.setText(titleCharSequence);
    }
  }

  @Override
  public final void bind(SearchClusterHeaderView object) {
    SearchClusterHeaderView view = object;
    Context context = view.getContext();
    CharSequence titleCharSequence = titleAttribute.toString(context);
    view.getBinding().title.setText(titleCharSequence);
  }

  @Override
  public final View buildView(ViewGroup parent) {
    View view = new SearchClusterHeaderView(parent.getContext());
    // Full width and height that wraps the content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public final int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource to return, and asking for one
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public final int getSpanSize(int spanCount, int position, int itemCount) {
    // Spanning every column, for instance 2 of 2, keeps the header on a row of its own.
    return spanCount;
  }

  @Override
  public final int getViewType() {
    return 0;
  }

  @Override
  public final String toString() {
    return "SearchClusterHeaderViewModel_{title_StringAttributeData=" + titleAttribute
        + "}"
        + super.toString();
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchClusterHeaderView object) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, SearchClusterHeaderView object) {
  }

  @Override
  public final void unbind(SearchClusterHeaderView object) {
  }
}
