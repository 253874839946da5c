/*
 * Epoxy model that binds one text attribute, loyaltyMessage, to a LoyaltyCardView built in code,
 * full width and wrapping its content height. The setter records a mutation before storing the
 * text, and the pre and post bind hooks fail if the model changed after being added to the
 * controller. equals and hashCode both include the message, so the diff treats a new message as a
 * changed item.
 */
package com.renmero.mobile.android.core.ui;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class LoyaltyCardViewModel_ extends EpoxyModel<LoyaltyCardView> implements GeneratedModel<LoyaltyCardView>, LoyaltyCardViewModelBuilder {
  /**
   * Holds the message as text or resource data and resolves it to a string against a Context at
   * bind time.
   */
  public final StringAttributeData loyaltyMessage = new StringAttributeData(0);

  public final LoyaltyCardViewModel_ loyaltyMessage(CharSequence loyaltyMessage) {
    // onMutation must run before the value changes so that edits made after the model is added are
    // caught.
    onMutation();
    this.loyaltyMessage.setValue(loyaltyMessage);
    return this;
  }

  public final LoyaltyCardViewModel_ id(String key) {
    super.id(key);
    return this;
  }

  @Override
  public final void handlePostBind(LoyaltyCardView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, LoyaltyCardView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoyaltyCardViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    LoyaltyCardViewModel_ that = (LoyaltyCardViewModel_) o;

    if (loyaltyMessage != null ? !loyaltyMessage.equals(that.loyaltyMessage) : that.loyaltyMessage != null) {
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
    // Example: base hash h and message hash m give h * 887503681 + m, with int overflow simply
    // wrapping around.
    int result = super.hashCode() * 887503681;
    return result + (loyaltyMessage != null ? loyaltyMessage.hashCode() : 0);
  }

  @Override
  public final void bind(LoyaltyCardView view, EpoxyModel<?> previousModel) {
    // A previous model of another type gives no basis for a diff, so the full bind sets the text.
    if (!(previousModel instanceof LoyaltyCardViewModel_)) {
      bind(view);
      return;
    }
    LoyaltyCardViewModel_ that = (LoyaltyCardViewModel_) previousModel;
    // With a previous model of this type, setText runs only when the messages differ, leaving
    // unchanged text as it is.
    if (loyaltyMessage != null ? !loyaltyMessage.equals(that.loyaltyMessage) : that.loyaltyMessage != null) {
      view.binding.card.text.setText(loyaltyMessage.toString(view.getContext()));
    }
  }

  @Override
  public final void bind(LoyaltyCardView view) {
    // toString(Context) turns the stored attribute into text using the view's own context.
    view.binding.card.text.setText(loyaltyMessage.toString(view.getContext()));
  }

  @Override
  public final View buildView(ViewGroup parent) {
    LoyaltyCardView view = new LoyaltyCardView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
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
    return "LoyaltyCardViewModel_{" +
        "cardHorizontalMargin_Pair=null" +
        ", loyaltyMessage_StringAttributeData=" + loyaltyMessage +
        "}" + super.toString();
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, LoyaltyCardView view) {
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, LoyaltyCardView view) {
  }

  @Override
  public final void unbind(LoyaltyCardView view) {
  }
}
