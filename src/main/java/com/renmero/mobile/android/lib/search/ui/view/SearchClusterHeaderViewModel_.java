package com.renmero.mobile.android.lib.search.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

/**
 * Epoxy model for a search cluster header whose only attribute is the title.
 */
public class SearchClusterHeaderViewModel_ extends EpoxyModel<SearchClusterHeaderView> implements GeneratedModel<SearchClusterHeaderView>, SearchClusterHeaderViewModelBuilder {
  public StringAttributeData titleAttribute;

  /**
   * Sets the Epoxy id. Models with equal ids are treated as the same item when diffing.
   */
  public final SearchClusterHeaderViewModel_ id(CharSequence key) {
    super.r(key);
    return this;
  }

  public final SearchClusterHeaderViewModel_ title(CharSequence title) {
    t();
    this.titleAttribute.b(title);
    return this;
  }

  @Override
  public final void c(int position, Object object) {
    SearchClusterHeaderView view = (SearchClusterHeaderView) object;
    A(position, "The model was changed during the bind call.");
  }

  @Override
  public final void d(int position, Object object) {
    SearchClusterHeaderView view = (SearchClusterHeaderView) object;
    A(position, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchClusterHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    SearchClusterHeaderViewModel_ that = (SearchClusterHeaderViewModel_) o;
    if (titleAttribute != null ? !titleAttribute.equals(that.titleAttribute) : that.titleAttribute != null) {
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
    // 28629151 is 31^5. The title hash is added once, with no further 31 step.
    int result = super.hashCode() * 28629151;
    result = result + (titleAttribute != null ? titleAttribute.hashCode() : 0);
    return result;
  }

  @Override
  public final void j(EpoxyModel previousModel, Object object) {
    SearchClusterHeaderView view = (SearchClusterHeaderView) object;
    // When the previous model is another type, nothing can be diffed, so the title is always set.
    if (!(previousModel instanceof SearchClusterHeaderViewModel_)) {
      Context context = view.getContext();
      CharSequence titleCharSequence = titleAttribute.c(context);
      view.binding.title.setText(titleCharSequence);
      return;
    }
    SearchClusterHeaderViewModel_ that = (SearchClusterHeaderViewModel_) previousModel;
    // With the same model type, the title text is written only if it changed, so an unchanged
    // title skips setText.
    if (titleAttribute != null ? !titleAttribute.equals(that.titleAttribute) : that.titleAttribute != null) {
      CharSequence titleCharSequence = titleAttribute.c(view.getContext());
      view.binding.title.setText(titleCharSequence);
    }
  }

  @Override
  public final void k(Object object) {
    SearchClusterHeaderView view = (SearchClusterHeaderView) object;
    Context context = view.getContext();
    CharSequence titleCharSequence = titleAttribute.c(context);
    view.binding.title.setText(titleCharSequence);
  }

  @Override
  public final View m(ViewGroup parent) {
    View view = new SearchClusterHeaderView(parent.getContext());
    // Full width (MATCH_PARENT, -1) and height that wraps the content (WRAP_CONTENT, -2).
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return view;
  }

  @Override
  public final int n() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public final int o(int spanCount) {
    // Returning spanCount makes the header take the full row in a grid.
    return spanCount;
  }

  @Override
  public final int p() {
    return 0;
  }

  @Override
  public final String toString() {
    return "SearchClusterHeaderViewModel_{title_StringAttributeData=" + titleAttribute
        + "}"
        + super.toString();
  }

  @Override
  public final void w(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Object object) {
    SearchClusterHeaderView view = (SearchClusterHeaderView) object;
  }

  @Override
  public final void x(int visibilityState, Object object) {
    SearchClusterHeaderView view = (SearchClusterHeaderView) object;
  }

  @Override
  public final void z(Object object) {
    SearchClusterHeaderView view = (SearchClusterHeaderView) object;
  }
}
