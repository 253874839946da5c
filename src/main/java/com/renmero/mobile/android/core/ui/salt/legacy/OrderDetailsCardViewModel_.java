/*
 * Epoxy model for one full-width OrderDetailsCardView row, holding the order reference text and an
 * optional long-click listener. Setters call onMutation first, and addTo records the model's state
 * so handlePreBind and handlePostBind report any change made after adding or during binding.
 * Binding puts the text, a withDigitSpacing content description and the listener on the card's
 * orderRefText view; the two-argument bind rewrites only what differs from the previous model.
 * equals and hashCode see the text but only whether a listener is set.
 */
package com.renmero.mobile.android.core.ui.salt.legacy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.renmero.mobile.android.core.common.accessibility.AccessibilityHelpersKt;
import com.renmero.mobile.android.core.ui.databinding.OrderRefCardBinding;

public class OrderDetailsCardViewModel_ extends EpoxyModel<OrderDetailsCardView> implements GeneratedModel<OrderDetailsCardView>, OrderDetailsCardViewModelBuilder {
  /**
   * Compared with equals in equals() and bind(view, previouslyBoundModel), so different text counts as a change.
   */
  public final StringAttributeData orderRefMessage = new StringAttributeData(0);

  /**
   * Only null versus non-null is seen by equals, hashCode and the diffing bind, so replacing one
   * listener with another counts as no change and the partial bind leaves the old one on the view;
   * only bind(view) or a change to or from null applies the new listener.
   */
  public View.OnLongClickListener longClickListener = null;

  /**
   * onMutation runs before the write so Epoxy can reject changing a model already added to a
   * controller; the stored text then feeds equals, hashCode and both binds.
   */
  public final OrderDetailsCardViewModel_ orderRefMessage(String orderRefMessage) {
    onMutation();
    this.orderRefMessage.setValue(orderRefMessage);
    return this;
  }

  @Override
  public OrderDetailsCardViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public final OrderDetailsCardViewModel_ longClickListener(View.OnLongClickListener longClickListener) {
    onMutation();
    this.longClickListener = longClickListener;
    return this;
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, OrderDetailsCardView model, int index) {
    // Compares the state recorded when the model was added with its current state, so changing the
    // text or the listener's presence between addTo and binding is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
  }

  @Override
  public final void handlePostBind(OrderDetailsCardView model, int index) {
    // Same check after bind has run, catching a model changed from inside the bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    // super.addTo comes first so the model is in the controller before addWithDebugValidation
    // records its state for the later checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public final View buildView(ViewGroup parent) {
    View view = new OrderDetailsCardView(parent.getContext());
    // The view is made in code, which is why getDefaultLayout() has no layout resource.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public final int getSpanSize(int spanCount, int position, int itemCount) {
    // Always fills the row: in a grid with spanCount 3 the card takes all 3 columns.
    return spanCount;
  }

  @Override
  public final int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public final int getViewType() {
    // Constant view type used in place of a layout id, which getDefaultLayout cannot supply.
    return 0;
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OrderDetailsCardView view) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, OrderDetailsCardView view) {
  }

  @Override
  public final void bind(OrderDetailsCardView view, EpoxyModel<?> previouslyBoundModel) {
    OrderDetailsCardView object = view;
    // A previous model of another type gives nothing to diff against, so everything is bound as in
    // bind(view).
    if (!(previouslyBoundModel instanceof OrderDetailsCardViewModel_)) {
      Context context = object.getContext();
      CharSequence message = orderRefMessage.toString(context);
      OrderRefCardBinding binding = object.getBinding();
      binding.orderRefText.setText(message);
      String description = AccessibilityHelpersKt.withDigitSpacing(message);
      View text = binding.orderRefText;
      text.setContentDescription(description);
      text.setOnLongClickListener(longClickListener);
    } else {
      OrderDetailsCardViewModel_ that = (OrderDetailsCardViewModel_) previouslyBoundModel;
      // Text and its content description are rewritten only when the StringAttributeData values
      // differ; an unchanged reference causes no setText call on the recycled view.
      if ((orderRefMessage != null ? !orderRefMessage.equals(that.orderRefMessage) : that.orderRefMessage != null)) {
        CharSequence message = orderRefMessage.toString(object.getContext());
        OrderRefCardBinding binding = object.getBinding();
        binding.orderRefText.setText(message);
        String description = AccessibilityHelpersKt.withDigitSpacing(message);
        binding.orderRefText.setContentDescription(description);
      }
      // The listener is set again only when it goes from null to non-null or back; with old
      // listener A and new listener B, both non-null, A stays on the view.
      if ((longClickListener == null) != (that.longClickListener == null)) {
        object.getBinding().orderRefText.setOnLongClickListener(longClickListener);
      }
    }
  }

  @Override
  public final void bind(OrderDetailsCardView view) {
    OrderDetailsCardView object = view;
    Context context = object.getContext();
    CharSequence message = orderRefMessage.toString(context);
    OrderRefCardBinding binding = object.getBinding();
    binding.orderRefText.setText(message);
    String description = AccessibilityHelpersKt.withDigitSpacing(message);
    View text = binding.orderRefText;
    text.setContentDescription(description);
    text.setOnLongClickListener(longClickListener);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrderDetailsCardViewModel_)) return false;
    if (!super.equals(o)) return false;
    OrderDetailsCardViewModel_ that = (OrderDetailsCardViewModel_) o;
    if ((orderRefMessage != null ? !orderRefMessage.equals(that.orderRefMessage) : that.orderRefMessage != null)) return false;
    if ((longClickListener == null) != (that.longClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = super.hashCode();
    result = 28629151 * result + (orderRefMessage != null ? orderRefMessage.hashCode() : 0);
    result = 31 * result + (longClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "OrderDetailsCardViewModel_{"
        + "orderRefMessage_StringAttributeData=" + orderRefMessage
        + ", longClickListener_OnLongClickListener=" + longClickListener
        + "}"
        + super.toString();
  }

  @Override
  public final void unbind(OrderDetailsCardView view) {
    OrderDetailsCardView object = view;
    // Clears only the long-click listener so a recycled view keeps no reference to it; the text
    // stays until the next bind overwrites it.
    object.getBinding().orderRefText.setOnLongClickListener(null);
  }
}
