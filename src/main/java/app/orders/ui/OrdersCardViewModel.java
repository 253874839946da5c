/*
 * Describes one order card in a recycler list and pushes its attributes onto an OrderCardView.
 * Callers chain the builder setters, each of which calls onMutation and then writes one public
 * field, and then add the model to a controller, where addTo insists that alertBannerText was set.
 * At bind time either the full bind(OrderCardView) writes every attribute, or bind(view,
 * previousModel) compares field by field with the model the view last showed and touches only the
 * views whose attribute changed. equals and hashCode cover the same thirteen attributes, and the
 * pre- and post-bind checks compare the model with its state when it was added, so every attribute
 * has to appear in all of these places.
 */
package app.orders.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.morrisons.atm.mobile.android.R;

import com.renmero.mobile.android.common.ui.widget.AlertBanner;
import com.renmero.mobile.android.common.ui.widget.PersistentBanner;

import java.util.BitSet;

import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model that binds an {@link OrderCardView}.
 */
public class OrdersCardViewModel extends com.airbnb.epoxy.EpoxyModel implements GeneratedModel, OrdersCardViewModelBuilder {
  /**
   * Sized for the thirteen attributes, though only bit 11 is ever set or read and no bit is
   * cleared, so once alertBannerText has been given the addTo check passes for good.
   */
  public final BitSet attributeFlags = new BitSet(13);
  /**
   * Drawable resource id handed to setDeliveryIcon, and the default 0 is passed through unchanged.
   */
  @DrawableRes
  public int deliveryIcon = 0;
  /**
   * This field and the other two visibility fields are passed straight to setVisibility, so they
   * take View visibility constants; the default 0 equals View.VISIBLE.
   */
  public int statusVisibility = 0;
  public int bannerVisibility = 0;
  /**
   * Passed to the persistent banner's setShowIcon and stays false until showBannerIcon is called.
   */
  public boolean showBannerIcon = false;
  public int alertBannerVisibility = 0;
  /**
   * Text attributes live in StringAttributeData objects whose value the setters replace in place,
   * so the field never points to a new object; the text is resolved against the view's Context
   * only at bind time.
   */
  public StringAttributeData title = new StringAttributeData(null);
  public StringAttributeData titleContentDescription = new StringAttributeData(null);
  public StringAttributeData subtitle = new StringAttributeData(null);
  public StringAttributeData status = new StringAttributeData(null);
  public StringAttributeData statusContentDescription = new StringAttributeData(null);
  public StringAttributeData bannerText = new StringAttributeData(null);
  /**
   * Unlike the other text fields it starts from the no-argument constructor, and it is the one
   * attribute addTo requires.
   */
  public StringAttributeData alertBannerText = new StringAttributeData();
  /**
   * Only whether this is null takes part in equals, hashCode and the diffing bind, so replacing
   * one non-null listener with another counts as no change.
   */
  public View.OnClickListener clickListener = null;

  @Override
  public OrdersCardViewModelBuilder alertBannerVisibility(int alertBannerVisibility) {
    // onMutation runs before the write so that the base model can catch changes made after the
    // model was added to a controller.
    onMutation();
    this.alertBannerVisibility = alertBannerVisibility;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    // Runs before binding; if a setter ran after the model was added, the base class reports it
    // with this message for the given adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrdersCardViewModelBuilder statusVisibility(int statusVisibility) {
    onMutation();
    this.statusVisibility = statusVisibility;
    return this;
  }

  @Override
  public OrdersCardViewModelBuilder subtitle(@Nullable CharSequence subtitle) {
    onMutation();
    this.subtitle.setValue(subtitle);
    return this;
  }

  @Override
  public OrdersCardViewModelBuilder alertBannerText(@NonNull CharSequence alertBannerText) {
    onMutation();
    // bit 11 records that alertBannerText has been set
    attributeFlags.set(11);
    this.alertBannerText.setValue(alertBannerText);
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // The base class adds the model first and addWithDebugValidation follows, and only then is the
    // required text checked, so a model that lacks alertBannerText throws IllegalStateException
    // out of addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!attributeFlags.get(11)) {
      throw new IllegalStateException("A value is required for alertBannerText");
    }
  }

  @Override
  public void bind(Object object) {
    // Used when there is no previous model to diff against; the cast is needed because the view
    // arrives as Object.
    bind((OrderCardView) object);
  }

  @Override
  public void bind(Object object, com.airbnb.epoxy.EpoxyModel previousModel) {
    OrderCardView cardView = (OrderCardView) object;
    // A view last bound by a different model type cannot be diffed, so the full bind writes every
    // attribute.
    if (!(previousModel instanceof OrdersCardViewModel)) {
      bind(cardView);
      return;
    }

    OrdersCardViewModel that = (OrdersCardViewModel) previousModel;
    // Each block below compares one attribute with the previous model and touches its view only
    // when the two differ; for example, if only title changed, just titleView.setText runs and the
    // banners, status and icon are left as they were.
    if ((titleContentDescription != null ? !titleContentDescription.equals(that.titleContentDescription) : that.titleContentDescription != null)) {
      CharSequence titleContentDescriptionToBeSet = titleContentDescription.toString(cardView.getContext());
      TextView titleView = (TextView) cardView.findViewById(R.id.title);
      titleView.setContentDescription(titleContentDescriptionToBeSet);
    }
    // Primitive attributes compare with !=, and each block finds its view by id on its own, so the
    // same banner or status view may be looked up several times.
    if (showBannerIcon != that.showBannerIcon) {
      ((PersistentBanner) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.banner)).setShowIcon(showBannerIcon);
    }
    if ((alertBannerText != null ? !alertBannerText.equals(that.alertBannerText) : that.alertBannerText != null)) {
      CharSequence alertBannerTextToBeSet = alertBannerText.toString(cardView.getContext());
      ((AlertBanner) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.alert_banner)).setTitle(alertBannerTextToBeSet);
    }
    if (alertBannerVisibility != that.alertBannerVisibility) {
      ((AlertBanner) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.alert_banner)).setVisibility(alertBannerVisibility);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      CharSequence titleToBeSet = title.toString(cardView.getContext());
      TextView titleView = (TextView) cardView.findViewById(R.id.title);
      titleView.setText(titleToBeSet);
    }
    if (deliveryIcon != that.deliveryIcon) {
      cardView.setDeliveryIcon(deliveryIcon);
    }
    if (statusVisibility != that.statusVisibility) {
      ((TextView) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.status)).setVisibility(statusVisibility);
    }
    if (bannerVisibility != that.bannerVisibility) {
      ((PersistentBanner) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.banner)).setVisibility(bannerVisibility);
    }
    if ((subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)) {
      CharSequence subtitleToBeSet = subtitle.toString(cardView.getContext());
      TextView subtitleView = (TextView) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.subtitle);
      subtitleView.setText(subtitleToBeSet);
    }
    if ((statusContentDescription != null ? !statusContentDescription.equals(that.statusContentDescription) : that.statusContentDescription != null)) {
      CharSequence statusContentDescriptionToBeSet = statusContentDescription.toString(cardView.getContext());
      TextView statusView = (TextView) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.status);
      statusView.setContentDescription(statusContentDescriptionToBeSet);
    }
    if ((bannerText != null ? !bannerText.equals(that.bannerText) : that.bannerText != null)) {
      CharSequence bannerTextToBeSet = bannerText.toString(cardView.getContext());
      ((PersistentBanner) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.banner)).setMessageText(bannerTextToBeSet);
    }
    // The listener is re-set only when it goes from null to non-null or back, so a view that
    // already has a listener keeps the earlier one when the new model brings a different non-null
    // one.
    if ((clickListener == null) != (that.clickListener == null)) {
      cardView.setOnCardClickListener(clickListener);
    }
    if ((status != null ? !status.equals(that.status) : that.status != null)) {
      CharSequence statusToBeSet = status.toString(cardView.getContext());
      TextView statusView = (TextView) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.status);
      statusView.setText(statusToBeSet);
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    // The card is built in code rather than inflated, which is why getDefaultLayout refuses; it
    // fills the parent's width and wraps its content's height.
    FrameLayout view = new OrderCardView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OrdersCardViewModelBuilder bannerVisibility(int bannerVisibility) {
    onMutation();
    this.bannerVisibility = bannerVisibility;
    return this;
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    // Delegates to the base class and returns this model so that calls can continue.
    super.id(id);
    return this;
  }

  @Override
  public OrdersCardViewModelBuilder key(@Nullable CharSequence key) {
    // Turns the text key into the model id through the base id(CharSequence), so equal keys give
    // equal ids.
    id(key);
    return this;
  }

  @Override
  public OrdersCardViewModelBuilder clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
    // Nothing to do on visibility changes.
  }

  @Override
  public OrdersCardViewModelBuilder title(@Nullable CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Object view) {
    // Nothing to do on visibility state changes.
  }

  /**
   * Two models are equal when the base fields, the five primitive attributes, the seven text
   * attributes and the listener's presence all match, and the diffing bind and bind-time checks
   * rely on this staying in step with hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrdersCardViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrdersCardViewModel that = (OrdersCardViewModel) o;
    if (deliveryIcon != that.deliveryIcon) {
      return false;
    }
    if (statusVisibility != that.statusVisibility) {
      return false;
    }
    if (bannerVisibility != that.bannerVisibility) {
      return false;
    }
    if (showBannerIcon != that.showBannerIcon) {
      return false;
    }
    if (alertBannerVisibility != that.alertBannerVisibility) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((titleContentDescription != null ? !titleContentDescription.equals(that.titleContentDescription) : that.titleContentDescription != null)) {
      return false;
    }
    if ((subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null)) {
      return false;
    }
    if ((status != null ? !status.equals(that.status) : that.status != null)) {
      return false;
    }
    if ((statusContentDescription != null ? !statusContentDescription.equals(that.statusContentDescription) : that.statusContentDescription != null)) {
      return false;
    }
    if ((bannerText != null ? !bannerText.equals(that.bannerText) : that.bannerText != null)) {
      return false;
    }
    if ((alertBannerText != null ? !alertBannerText.equals(that.alertBannerText) : that.alertBannerText != null)) {
      return false;
    }
    // Listener instances are not compared, only whether each side has one.
    return (clickListener == null) == (that.clickListener == null);
  }

  /**
   * Clears the card's click listener when the view is released, so a recycled view does not fire
   * the old model's listener.
   */
  @Override
  public void unbind(Object object) {
    ((OrderCardView) object).setOnCardClickListener(null);
  }

  /**
   * Full bind: applies every attribute unconditionally, unlike bind(view, previousModel) which skips unchanged ones. A
   * new attribute has to be added in both places.
   */
  public void bind(OrderCardView cardView) {
    // The StringAttributeData fields are dereferenced here without null checks; they start
    // non-null and no setter replaces them.
    CharSequence titleContentDescriptionToBeSet = titleContentDescription.toString(cardView.getContext());
    TextView titleDescriptionView = (TextView) cardView.findViewById(R.id.title);
    titleDescriptionView.setContentDescription(titleContentDescriptionToBeSet);
    ((PersistentBanner) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.banner)).setShowIcon(showBannerIcon);
    CharSequence alertBannerTextToBeSet = alertBannerText.toString(cardView.getContext());
    ((AlertBanner) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.alert_banner)).setTitle(alertBannerTextToBeSet);
    ((AlertBanner) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.alert_banner)).setVisibility(alertBannerVisibility);
    CharSequence titleToBeSet = title.toString(cardView.getContext());
    TextView titleView = (TextView) cardView.findViewById(R.id.title);
    titleView.setText(titleToBeSet);
    cardView.setDeliveryIcon(deliveryIcon);
    ((TextView) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.status)).setVisibility(statusVisibility);
    ((PersistentBanner) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.banner)).setVisibility(bannerVisibility);
    CharSequence subtitleToBeSet = subtitle.toString(cardView.getContext());
    TextView subtitleView = (TextView) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.subtitle);
    subtitleView.setText(subtitleToBeSet);
    CharSequence statusContentDescriptionToBeSet = statusContentDescription.toString(cardView.getContext());
    TextView statusDescriptionView = (TextView) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.status);
    statusDescriptionView.setContentDescription(statusContentDescriptionToBeSet);
    CharSequence bannerTextToBeSet = bannerText.toString(cardView.getContext());
    ((PersistentBanner) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.banner)).setMessageText(bannerTextToBeSet);
    // Sets the listener even when it is null, which also clears one left from an earlier bind.
    cardView.setOnCardClickListener(clickListener);
    CharSequence statusToBeSet = status.toString(cardView.getContext());
    TextView statusView = (TextView) cardView.findViewById(com.morrisons.atm.mobile.android.R.id.status);
    statusView.setText(statusToBeSet);
  }

  @Override
  public int hashCode() {
    // Folds the base hash and every attribute with multiplier 31, and a null text attribute counts
    // as 0; for example, a result of 5 before the showBannerIcon step becomes 31*5+1 = 156 when
    // the flag is true.
    int result = super.hashCode();
    // four slots that are always 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + deliveryIcon;
    result = 31 * result + statusVisibility;
    result = 31 * result + bannerVisibility;
    result = 31 * result + (showBannerIcon ? 1 : 0);
    result = 31 * result + alertBannerVisibility;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (titleContentDescription != null ? titleContentDescription.hashCode() : 0);
    result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (statusContentDescription != null ? statusContentDescription.hashCode() : 0);
    result = 31 * result + (bannerText != null ? bannerText.hashCode() : 0);
    result = 31 * result + (alertBannerText != null ? alertBannerText.hashCode() : 0);
    // Listener presence adds just 1, so models with different non-null listeners hash alike,
    // consistent with equals.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public OrdersCardViewModelBuilder bannerText(@Nullable CharSequence text) {
    onMutation();
    this.bannerText.setValue(text);
    return this;
  }

  @Override
  public OrdersCardViewModelBuilder statusContentDescription(@Nullable CharSequence contentDescription) {
    onMutation();
    this.statusContentDescription.setValue(contentDescription);
    return this;
  }

  @Override
  public OrdersCardViewModelBuilder deliveryIcon(@DrawableRes int deliveryIcon) {
    onMutation();
    this.deliveryIcon = deliveryIcon;
    return this;
  }

  @Override
  public void handlePostBind(Object object, int position) {
    // Runs after binding and reports, for the given position, any attribute changed during the
    // bind call itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // Each field name carries its type as a suffix, and the base model's description follows the
    // closing brace.
    return "OrdersCardViewModel_{deliveryIcon_Int=" + deliveryIcon
        + ", statusVisibility_Int=" + statusVisibility
        + ", bannerVisibility_Int=" + bannerVisibility
        + ", showBannerIcon_Boolean=" + showBannerIcon
        + ", alertBannerVisibility_Int=" + alertBannerVisibility
        + ", title_StringAttributeData=" + title
        + ", titleContentDescription_StringAttributeData=" + titleContentDescription
        + ", subtitle_StringAttributeData=" + subtitle
        + ", status_StringAttributeData=" + status
        + ", statusContentDescription_StringAttributeData=" + statusContentDescription
        + ", bannerText_StringAttributeData=" + bannerText
        + ", alertBannerText_StringAttributeData=" + alertBannerText
        + ", clickListener_OnClickListener=" + clickListener
        + "}" + super.toString();
  }

  @Override
  public OrdersCardViewModelBuilder showBannerIcon(boolean showBannerIcon) {
    onMutation();
    this.showBannerIcon = showBannerIcon;
    return this;
  }

  @Override
  public OrdersCardViewModelBuilder status(@Nullable CharSequence status) {
    onMutation();
    this.status.setValue(status);
    return this;
  }

  @Override
  public OrdersCardViewModelBuilder titleContentDescription(@Nullable CharSequence contentDescription) {
    onMutation();
    this.titleContentDescription.setValue(contentDescription);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The card takes the whole row of a grid; with 3 spans it gets all 3, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns a constant 0 rather than a layout id, since the view is built in code.
    return 0;
  }
}
