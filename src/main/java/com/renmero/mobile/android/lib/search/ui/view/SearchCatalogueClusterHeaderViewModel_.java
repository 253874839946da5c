/*
 * Epoxy model for SearchCatalogueClusterHeaderView that carries a title and a click listener. Each
 * setter calls onMutation before storing its value. equals and hashCode compare the title by value
 * but the listener only by whether one is set, and the two-argument bind uses the same test to
 * update only what changed. Binding writes to the binding's title and clickTarget, and unbind
 * removes the listener.
 */
package com.renmero.mobile.android.lib.search.ui.view;


import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.renmero.mobile.android.lib.search.databinding.SearchCatalogueClusterHeaderBinding;

public class SearchCatalogueClusterHeaderViewModel_ extends EpoxyModel<SearchCatalogueClusterHeaderView> implements GeneratedModel<SearchCatalogueClusterHeaderView>, SearchCatalogueClusterHeaderViewModelBuilder {
  /**
   * Holds the title, which is resolved to text with the view's Context only when binding. It
   * starts as an empty StringAttributeData instance, not null.
   */
  public StringAttributeData titleAttribute = new StringAttributeData();

  public View.OnClickListener clickListener_OnClickListener;

  public final SearchCatalogueClusterHeaderViewModel_ clickListener(
      View.OnClickListener clickListener) {
    // onMutation runs before the field changes, so Epoxy can flag a change made after the model
    // was added to a controller.
    onMutation();
    this.clickListener_OnClickListener = clickListener;
    return this;
  }

  public final SearchCatalogueClusterHeaderViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public final SearchCatalogueClusterHeaderViewModel_ title(CharSequence title) {
    onMutation();
    this.titleAttribute.setValue(title);
    return this;
  }

  @Override
  public final void handlePostBind(SearchCatalogueClusterHeaderView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, SearchCatalogueClusterHeaderView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchCatalogueClusterHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    SearchCatalogueClusterHeaderViewModel_ that = (SearchCatalogueClusterHeaderViewModel_) o;
    if (titleAttribute != null ? !titleAttribute.equals(that.titleAttribute) : that.titleAttribute != null) {
      return false;
    }
    // The listener counts only by presence: two models with different non-null listeners compare
    // equal, so a swapped listener alone does not make them differ.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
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
    // Combines a constant-scaled superclass hash, the title hash and a 1 or 0 listener flag. With
    // superclass hash h, title hash t and a listener set, the result is 31 * (h * 28629151 + t) +
    // 1, wrapping on int overflow.
    int result = super.hashCode() * 28629151;
    result = result + (titleAttribute != null ? titleAttribute.hashCode() : 0);
    result = 31 * result + (clickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public final void bind(SearchCatalogueClusterHeaderView object, EpoxyModel<?> previousModel) {
    SearchCatalogueClusterHeaderView view = object;
    // If the view last showed some other model type there is nothing to diff against, so the title
    // and listener are both set in full, as in the one-argument bind.
    if (!(previousModel instanceof SearchCatalogueClusterHeaderViewModel_)) {
      Context context = view.getContext();
      CharSequence titleCharSequence = titleAttribute.toString(context);
      SearchCatalogueClusterHeaderBinding binding = view.getBinding();
      binding.title.setText(titleCharSequence);
      View.OnClickListener clickListener = clickListener_OnClickListener;
      binding.clickTarget.setOnClickListener(clickListener);
      return;
    }
    SearchCatalogueClusterHeaderViewModel_ that = (SearchCatalogueClusterHeaderViewModel_) previousModel;
    // Resolves and sets the title again only when it differs from the previous model's title.
    if (titleAttribute != null ? !titleAttribute.equals(that.titleAttribute) : that.titleAttribute != null) {
      CharSequence titleCharSequence = titleAttribute.toString(view.getContext());
      view.getBinding().title.setText(titleCharSequence);
    }
    View.OnClickListener clickListener = clickListener_OnClickListener;
    // Matches equals, which compares the listener only by presence: it is set again only when it
    // changes between null and non-null.
    if ((clickListener == null) != (that.clickListener_OnClickListener == null)) {
      view.getBinding().clickTarget.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void bind(SearchCatalogueClusterHeaderView object) {
    SearchCatalogueClusterHeaderView view = object;
    Context context = view.getContext();
    CharSequence titleCharSequence = titleAttribute.toString(context);
    SearchCatalogueClusterHeaderBinding binding = view.getBinding();
    binding.title.setText(titleCharSequence);
    View.OnClickListener clickListener = clickListener_OnClickListener;
    binding.clickTarget.setOnClickListener(clickListener);
  }

  @Override
  public final View buildView(ViewGroup parent) {
    // Builds the view in code with margin-capable layout params, using the full parent width and
    // the content's height.
    View view = new SearchCatalogueClusterHeaderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public final int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public final int getSpanSize(int spanCount, int position, int itemCount) {
    // Returns the full span count, so the header fills a whole grid row.
    return spanCount;
  }

  @Override
  public final int getViewType() {
    return 0;
  }

  @Override
  public final String toString() {
    return "SearchCatalogueClusterHeaderViewModel_{title_StringAttributeData=" + titleAttribute
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SearchCatalogueClusterHeaderView object) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, SearchCatalogueClusterHeaderView object) {
  }

  @Override
  public final void unbind(SearchCatalogueClusterHeaderView object) {
    // Clears the click listener so a recycled view neither calls nor holds the old one. The title
    // is left in place and gets overwritten on the next bind.
    object.getBinding().clickTarget.setOnClickListener(null);
  }
}
