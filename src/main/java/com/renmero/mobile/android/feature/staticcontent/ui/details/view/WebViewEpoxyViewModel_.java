/*
 * Describes one WebViewEpoxyView row in an Epoxy list: it holds HTML content and a URL-click
 * callback, builds the view in code at full width and height, and copies both values onto the view
 * when bound. Setters call onMutation before storing, and the pre- and post-bind hooks check that
 * nothing changed after the model was added. Equality, hashCode and the two-argument bind all
 * compare the HTML text, but for the listener they check only whether one is present.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.details.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.renmero.mobile.android.feature.loyaltypayment.ui.compose.ComposeStateRenderer;

import kotlin.jvm.functions.Function1;

public class WebViewEpoxyViewModel_
    extends EpoxyModel<WebViewEpoxyView> implements GeneratedModel<WebViewEpoxyView>, WebViewEpoxyViewModelBuilder {
  public String htmlContent;
  /**
   * Stored as a raw Function1, and only its nullness counts: equality, hashing and the
   * two-argument bind never look at which function it is.
   */
  public Function1 navigationListener;

  public WebViewEpoxyViewModel_() {
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, WebViewEpoxyView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void bind(WebViewEpoxyView o) {
    WebViewEpoxyView object = (WebViewEpoxyView) o;
    object.setHtmlContent(htmlContent);
    object.onUrlClick = navigationListener;
  }

  @Override
  public final void bind(WebViewEpoxyView o, EpoxyModel<?> previousModel) {
    WebViewEpoxyView object = (WebViewEpoxyView) o;
    // With no previous model of this type there is nothing to compare against, so both values are
    // pushed to the view.
    if (!(previousModel instanceof WebViewEpoxyViewModel_)) {
      object.setHtmlContent(htmlContent);
      object.onUrlClick = navigationListener;
      return;
    }
    WebViewEpoxyViewModel_ that = (WebViewEpoxyViewModel_) previousModel;
    if ((htmlContent != null ? !htmlContent.equals(that.htmlContent) : that.htmlContent != null)) {
      object.setHtmlContent(htmlContent);
    }
    // Only a change between null and non-null reassigns the callback, so replacing one non-null
    // listener with another leaves the view holding the earlier one.
    if ((navigationListener == null) != (that.navigationListener == null)) {
      object.onUrlClick = navigationListener;
    }
  }

  @Override
  public final void handlePostBind(WebViewEpoxyView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Clearing the callback stops a recycled view from passing URL clicks to the listener of a model
   * it no longer shows.
   */
  @Override
  public final void unbind(WebViewEpoxyView o) {
    ((WebViewEpoxyView) o).onUrlClick = null;
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, WebViewEpoxyView view) {
    // Visibility state changes are ignored.
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, WebViewEpoxyView view) {
    // Visibility changes are ignored.
  }

  @Override
  public final View buildView(ViewGroup parent) {
    View view = new WebViewEpoxyView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
        ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public final int getDefaultLayout() {
    // Epoxy has to create this view through buildView, because there is no layout resource to
    // inflate.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public final WebViewEpoxyViewModel_ id(String id) {
    super.id(id);
    return this;
  }

  public final WebViewEpoxyViewModel_ setHtmlContent(String htmlContent) {
    // onMutation runs before the field changes so that Epoxy can check the model may still be
    // changed.
    onMutation();
    this.htmlContent = htmlContent;
    return this;
  }

  public final WebViewEpoxyViewModel_ setNavigationListener(
      ComposeStateRenderer navigationListener) {
    onMutation();
    this.navigationListener = navigationListener;
    return this;
  }

  @Override
  public final String toString() {
    return "WebViewEpoxyViewModel_{"
        + "htmlContent_String=" + htmlContent
        + "}"
        + super.toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WebViewEpoxyViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WebViewEpoxyViewModel_ that = (WebViewEpoxyViewModel_) o;
    if (htmlContent != null ? !htmlContent.equals(that.htmlContent) : that.htmlContent != null) {
      return false;
    }
    if ((navigationListener == null) != (that.navigationListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Example with super.hashCode() of 1, a null htmlContent and a listener set: (28629151 + 0) *
    // 31 + 1 = 887503682. Larger values wrap around in int arithmetic.
    int result = super.hashCode() * 28629151;
    result = (result + (htmlContent != null ? htmlContent.hashCode() : 0)) * 31;
    result = result + (navigationListener != null ? 1 : 0);
    return result;
  }

  @Override
  public final int getViewType() {
    return 0;
  }

  @Override
  public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the row fill a full grid line, for example 3 of 3
    // columns.
    return totalSpanCount;
  }
}
