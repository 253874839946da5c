/*
 * Epoxy model that shows a fixed alert banner layout and holds no state of its own. Its
 * EmptyHolder is created fresh for each binding, and equals, hashCode and toString add nothing
 * beyond ViewHolderModel. It implements ThreeDaysAddressCardBuilder, so setText sets the model id
 * and setListener sets the span-size callback. addTo records the hash that the bind hooks check.
 */
package app.booking.threedays;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.morrisons.atm.mobile.android.R;

/**
 * A model for the alert banner about different time zones.
 */

public class TimezonesDifferentAlertBannerModel extends ViewHolderModel implements
    GeneratedModel<ViewHolderModel.EmptyHolder>,
    ThreeDaysAddressCardBuilder {

  @Override
  public void handlePostBind(ViewHolderModel.EmptyHolder holder, int position) {
    // With no fields of its own, this check can only catch changes to ViewHolderModel state during
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ViewHolderModel.EmptyHolder holder, int position) {
    // Catches changes to the superclass state made between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ViewHolderModel.EmptyHolder holder) {
  }

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    return R.layout.timezones_different_alert_banner;
  }

  @Override
  public ViewHolderModel.EmptyHolder createNewHolder(android.view.ViewParent parent) {
    // The holder carries no views to look up, as its EmptyHolder type suggests.
    return new ViewHolderModel.EmptyHolder();
  }
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added first, and then its hash is recorded as the baseline for the bind hooks.
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolderModel.EmptyHolder holder) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewHolderModel.EmptyHolder holder) {
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ThreeDaysAddressCardBuilder setText(@Nullable CharSequence text) {
    // Epoxy hashes the text into a long id and routes it through id(long) above; the text is not
    // kept.
    id(text);
    return this;
  }


  @Override
  public ThreeDaysAddressCardBuilder setListener(@Nullable EpoxyModel.SpanSizeOverrideCallback listener) {
    // Sets Epoxy's span-size override callback and returns this model as the builder.
    super.spanSizeOverride(listener);
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TimezonesDifferentAlertBannerModel)) return false;
    if (!super.equals(o)) return false;

    // Only the superclass decides equality, so two banners with equal ViewHolderModel state are
    // equal.
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The result is always super.hashCode() times 923521 (31 to the fourth), wrapping on int
    // overflow.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    return result;
  }


  @Override
  public String toString() {
    return "TimezonesDifferentAlertBannerModel_{" +
        "" +
        "}" + super.toString();
  }
}
