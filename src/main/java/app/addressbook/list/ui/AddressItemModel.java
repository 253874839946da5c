/*
 * Describes one address card in an Epoxy list and binds its state to an AddressListItemView built
 * in code. Setters call onMutation and then update the three text attributes, the flag or the
 * click listener; bind copies all of them into the view, while the two-argument bind pushes only
 * fields that differ from the previous model. equals and hashCode cover the same fields, so
 * diffing treats models with equal text, flag and listener presence as unchanged. The pre- and
 * post-bind hooks fail if the model changes after being added to a controller.
 */
package app.addressbook.list.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.Objects;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

/**
 * A concrete Epoxy model for AddressListItemView.
 */
public class AddressItemModel
  extends EpoxyModel<AddressListItemView>
  implements GeneratedModel<AddressListItemView>,
  AddressItemBuilder {
  /**
   * Defaults to false, so the "don't deliver" label stays hidden unless a caller sets it.
   */
  public boolean showDontDeliverTitle = false;
  /**
   * Each text attribute starts as a holder with no value, so bind never meets a null holder; the
   * setters change its content instead of replacing it.
   */
  public StringAttributeData addressName = new StringAttributeData(null);
  public StringAttributeData addressInfo = new StringAttributeData(null);
  public StringAttributeData fullAddress = new StringAttributeData(null);
  /**
   * Only whether this is null takes part in equals, hashCode and the diff bind, not which listener
   * it is.
   */
  public View.OnClickListener clickListener = null;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AddressListItemView object, int position) {
    // Fails with this message and the position if the model's state differs from the state
    // recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AddressItemBuilder setAddressInfo(@Nullable CharSequence addressInfo) {
    // onMutation runs before the change so that edits to a model already added to a controller are
    // rejected.
    onMutation();
    this.addressInfo.setValue(addressInfo);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After super.addTo registers the model, this records its state so the bind hooks can later
    // detect changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void bind(AddressListItemView view) {
    // Each attribute is resolved against the view's context, so string resources become their text
    // there.
    view.setAddressInfo(addressInfo.toString(view.getContext()));
    view.setFullAddress(fullAddress.toString(view.getContext()));
    view.setAddressName(addressName.toString(view.getContext()));
    view.setCardClickListener(clickListener);
    view.setDontDeliverVisible(showDontDeliverTitle);
  }

  @Override
  public void bind(AddressListItemView view, EpoxyModel previousModel) {
    // When the previous model is the same type, only changed fields reach the view; for example,
    // if only fullAddress differs, setFullAddress runs and the other setters are skipped.
    if ((previousModel instanceof AddressItemModel)) {
      AddressItemModel that = ((AddressItemModel) previousModel);

      if ((this.addressInfo != null ? !this.addressInfo.equals(that.addressInfo): that.addressInfo != null)) {
        view.setAddressInfo(addressInfo.toString(view.getContext()));
      }
      if ((this.fullAddress != null ? !this.fullAddress.equals(that.fullAddress): that.fullAddress != null)) {
        view.setFullAddress(fullAddress.toString(view.getContext()));
      }
      if ((this.addressName != null ? !this.addressName.equals(that.addressName): that.addressName != null)) {
        view.setAddressName(addressName.toString(view.getContext()));
      }
      // Compares presence only: going from null to set, or back, reassigns the listener, while two
      // non-null listeners count as unchanged.
      if (((this.clickListener == null) != (that.clickListener == null))) {
        view.setCardClickListener(clickListener);
      }
      if (showDontDeliverTitle != that.showDontDeliverTitle) {
        view.setDontDeliverVisible(showDontDeliverTitle);
      }
    } else {
      // A previous model of any other type gets a full bind.
      bind(view);
    }
  }

  @Override
  public View buildView(ViewGroup parent) {
    AddressListItemView item = new AddressListItemView(parent.getContext());
    // The view is created in code, filling the parent's width and wrapping its content's height.
    item.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return item;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Layout resources play no part because buildView constructs the view, so asking for one
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddressItemBuilder setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float x, float y, int width, int height, AddressListItemView view) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AddressListItemView view) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AddressItemModel)) {
      return false;
    }
    // The base model state is compared first, before the address fields.
    if (!super.equals(o)) {
      return false;
    }
    AddressItemModel that = (AddressItemModel) o;
    Objects.requireNonNull(that);
    if (this.showDontDeliverTitle != that.showDontDeliverTitle) {
      return false;
    }
    if ((this.addressName != null ? !this.addressName.equals(that.addressName): that.addressName != null)) {
      return false;
    }
    if ((this.addressInfo != null ? !this.addressInfo.equals(that.addressInfo): that.addressInfo != null)) {
      return false;
    }
    if ((this.fullAddress != null ? !this.fullAddress.equals(that.fullAddress): that.fullAddress != null)) {
      return false;
    }
    if (((this.clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public void unbind(AddressListItemView view) {
    // Clearing the listener stops a recycled view from keeping the click handler of a model it no
    // longer shows.
    view.setCardClickListener(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole span count, so in a grid each address fills a full row; with 2 spans
    // it returns 2.
    return totalSpanCount;
  }

  @Override
  public AddressItemBuilder setValues(@Nullable Number[] values) {
    // The numbers are combined into the model's id through Epoxy's id(Number...) overload, so
    // equal values give equal ids.
    id(values);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // These four terms add nothing but still multiply by 31; starting from h, after them result
    // equals h times 31 to the fourth power.
    result = (31 * result) + 0;
    result = (31 * result) + 0;
    result = (31 * result) + 0;
    result = (31 * result) + 0;
    // The flag adds 1 or 0, and the listener below also adds only 1 or 0 by presence, matching
    // equals.
    result = (31 * result) + (showDontDeliverTitle ? 1 : 0);
    result = (31 * result) + ((addressName != null ? addressName.hashCode() : 0));
    result = (31 * result) + ((addressInfo != null ? addressInfo.hashCode() : 0));
    result = (31 * result) + ((fullAddress != null ? fullAddress.hashCode() : 0));
    result = (31 * result) + ((clickListener != null ? 1 : 0));
    return result;
  }

  @Override
  public AddressItemBuilder setAddressName(@Nullable CharSequence addressName) {
    onMutation();
    this.addressName.setValue(addressName);
    return this;
  }

  @Override
  public void handlePostBind(AddressListItemView view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getViewType() {
    // Every instance reports view type 0, so all address items share one type for view recycling.
    return 0;
  }

  @Override
  public AddressItemBuilder setShowDontDeliverTitle(boolean showDontDeliverTitle) {
    onMutation();
    this.showDontDeliverTitle = showDontDeliverTitle;
    return this;
  }

  @Override
  public String toString() {
    // Lists each field with a label, followed by the base model's own text.
    return "AddressListItemViewModel_{"
      + "showAddressDontDeliverTitle_Boolean="
      + showDontDeliverTitle
      + ", addressName_StringAttributeData="
      + addressName
      + ", addressInfo_StringAttributeData="
      + addressInfo
      + ", fullAddress_StringAttributeData="
      + fullAddress
      + ", clickListener_OnClickListener="
      + clickListener
      + "}"
      + super.toString();
  }

  @Override
  public AddressItemBuilder setFullAddress(@Nullable CharSequence fullAddress) {
    onMutation();
    this.fullAddress.setValue(fullAddress);
    return this;
  }
}
