/*
 * Epoxy model that builds a MapCardView in code and fills it with a date title, an address
 * nickname, a card title, a map address, a page view id, and a QR button that can be shown or
 * hidden. Each setter calls onMutation before writing. With that call and the checks in
 * handlePreBind and handlePostBind, Epoxy can reject changes made after the model was added to a
 * controller. On a rebind, bind compares each field with the previously bound model and pushes
 * only the fields that differ; otherwise bindFields writes everything. equals and hashCode cover
 * the same fields, so Epoxy's diffing sees any field change as a model change.
 */
package order.details.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.morrisons.atm.mobile.android.R;

import java.util.UUID;

public class ClickAndCollectCardViewModel extends EpoxyModel<MapCardView> implements GeneratedModel<MapCardView>, ClickAndCollectCardModelBuilder {
    /**
     * Starts as a wrapper around null text. toString(context) resolves it when it is written into
     * the address_nickname TextView.
     */
    public StringAttributeData addressText = new StringAttributeData(null);
    /**
     * Only whether this is null counts in equals, hashCode and the partial bind, not which
     * listener it is.
     */
    public View.OnClickListener onQrClickListener = null;
    /**
     * Passed to updateMapAddress on the view and compared with equals when diffing.
     */
    public MapCardView.MapCardParams.MapAddress mapAddress = null;
    public UUID pageViewId = null;
    /**
     * Drives setQrButtonVisible; false by default, so the QR button is hidden unless a caller sets
     * it.
     */
    public boolean showCodeQR = false;
    public StringAttributeData title = new StringAttributeData(null);
    public StringAttributeData dateTitle = new StringAttributeData(null);

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // Registers with the controller, then records the model's current state so
        // validateStateHasNotChangedSinceAdded can later detect edits made after adding.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(MapCardView mapCardView, EpoxyModel<?> previouslyBoundModel) {
        // A null or differently typed previous model gives nothing to diff against, so every field
        // is written.
        if (!(previouslyBoundModel instanceof ClickAndCollectCardViewModel)) {
            bindFields(mapCardView);
            return;
        }
        ClickAndCollectCardViewModel that = (ClickAndCollectCardViewModel) previouslyBoundModel;
        // Null-aware inequality: the view is touched only when the date text differs from what the
        // recycled view already shows.
        if ((this.dateTitle != null) ? !this.dateTitle.equals(that.dateTitle) : that.dateTitle != null) {
            CharSequence dateTitleText = this.dateTitle.toString(mapCardView.getContext());
            TextView order_details_date_title = (TextView) mapCardView.findViewById(R.id.order_details_date_title);
            order_details_date_title.setText(dateTitleText);
        }
        if (this.showCodeQR != that.showCodeQR) {
            mapCardView.setQrButtonVisible(this.showCodeQR);
        }
        if ((this.pageViewId != null) ? !this.pageViewId.equals(that.pageViewId) : that.pageViewId != null) {
            mapCardView.setPageViewId(this.pageViewId);
        }
        if ((this.addressText != null) ? !this.addressText.equals(that.addressText) : that.addressText != null) {
            CharSequence addressTextValue = this.addressText.toString(mapCardView.getContext());
            TextView address_nickname = (TextView) mapCardView.findViewById(R.id.address_nickname);
            address_nickname.setText(addressTextValue);
        }
        // Only a switch between null and non-null triggers setQrButtonListener. Replacing one
        // non-null listener with another leaves the view's existing listener in place.
        if ((this.onQrClickListener == null) != (that.onQrClickListener == null)) {
            mapCardView.setQrButtonListener(this.onQrClickListener);
        }
        if ((this.title != null) ? !this.title.equals(that.title) : that.title != null) {
            mapCardView.setTitle(this.title.toString(mapCardView.getContext()));
        }
        // Skips updateMapAddress when the address is equal, so an unchanged location is not pushed
        // to the view again.
        if ((this.mapAddress != null) ? !this.mapAddress.equals(that.mapAddress) : that.mapAddress != null) {
            mapCardView.updateMapAddress(this.mapAddress);
        }
    }

    @Override
    public void bind(MapCardView view) {
        bindFields(view);
    }

    @Override
    public View buildView(ViewGroup parent) {
        // The view is created in code rather than inflated. It fills the parent's width and wraps
        // its content height, and MarginLayoutParams lets the parent apply margins.
        MapCardView mapCardView = new MapCardView(parent.getContext());
        mapCardView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return mapCardView;
    }

    private void bindFields(MapCardView view) {
        // Full bind: every field is written unconditionally, in the same order the partial bind
        // checks them. The text fields are resolved against the view's context.
        CharSequence dateTitleText = this.dateTitle.toString(view.getContext());
        TextView order_details_date_title = (TextView) view.findViewById(R.id.order_details_date_title);
        order_details_date_title.setText(dateTitleText);
        view.setQrButtonVisible(this.showCodeQR);
        view.setPageViewId(this.pageViewId);
        CharSequence addressTextValue = this.addressText.toString(view.getContext());
        TextView address_nickname = (TextView) view.findViewById(R.id.address_nickname);
        address_nickname.setText(addressTextValue);
        view.setQrButtonListener(this.onQrClickListener);
        view.setTitle(this.title.toString(view.getContext()));
        view.updateMapAddress(this.mapAddress);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MapCardView view) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MapCardView view) {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, MapCardView view, int position) {
        // Fails if the model's state differs from what was recorded at addTo, which catches
        // setters called after the model was handed to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Sets the Epoxy id from the text, so the same identifier gives the same model identity across
     * rebuilds.
     */
    public ClickAndCollectCardModelBuilder setIdentifier(@Nullable CharSequence identifier) {
        id(identifier);
        return this;
    }

    public ClickAndCollectCardModelBuilder setPageViewId(UUID pageViewId) {
        // onMutation runs before the write so that changing a model that is already added fails at
        // once instead of leaving the view out of sync.
        onMutation();
        this.pageViewId = pageViewId;
        return this;
    }

    public ClickAndCollectCardModelBuilder setOnQrClickListener(View.OnClickListener onClickListener) {
        onMutation();
        this.onQrClickListener = onClickListener;
        return this;
    }

    public ClickAndCollectCardModelBuilder setShowCodeQR(boolean showCodeQR) {
        onMutation();
        this.showCodeQR = showCodeQR;
        return this;
    }

    public ClickAndCollectCardModelBuilder setMapAddress(MapCardView.MapCardParams.MapAddress mapAddress) {
        onMutation();
        this.mapAddress = mapAddress;
        return this;
    }

    public ClickAndCollectCardModelBuilder setTitle(@Nullable CharSequence title) {
        onMutation();
        // Updates the existing StringAttributeData in place, so the title field never becomes null
        // through this setter, even when a null title is passed.
        this.title.setValue(title);
        return this;
    }

    public ClickAndCollectCardModelBuilder addressText(@Nullable CharSequence addressText) {
        onMutation();
        this.addressText.setValue(addressText);
        return this;
    }

    public ClickAndCollectCardModelBuilder dateTitle(@Nullable CharSequence dateTitle) {
        onMutation();
        this.dateTitle.setValue(dateTitle);
        return this;
    }

    @Override
    public void unbind(MapCardView view) {
        // Drops the QR click listener so a recycled view does not keep calling back into this
        // model's handler.
        view.setQrButtonListener(null);
    }

    @Override
    public void handlePostBind(MapCardView mapCardView, int position) {
        // Repeats the state check after binding to catch a field changed by code that ran during
        // bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ClickAndCollectCardViewModel)) {
            return false;
        }
        // Base equality is checked first, then each field. The listener is compared only by being
        // null or not, like in the partial bind.
        if (!super.equals(o)) {
            return false;
        }
        ClickAndCollectCardViewModel that = (ClickAndCollectCardViewModel) o;
        if (this.showCodeQR != that.showCodeQR) {
            return false;
        }
        if ((this.mapAddress != null) ? !this.mapAddress.equals(that.mapAddress) : that.mapAddress != null) {
            return false;
        }
        if ((this.pageViewId != null) ? !this.pageViewId.equals(that.pageViewId) : that.pageViewId != null) {
            return false;
        }
        if ((this.dateTitle != null) ? !this.dateTitle.equals(that.dateTitle) : that.dateTitle != null) {
            return false;
        }
        if ((this.addressText != null) ? !this.addressText.equals(that.addressText) : that.addressText != null) {
            return false;
        }
        if ((this.onQrClickListener == null) != (that.onQrClickListener == null)) {
            return false;
        }
        if (this.title != null) {
            if (!this.title.equals(that.title)) {
                return false;
            }
        } else if (that.title != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each term multiplies the running value by 31 and adds one field's hash, in the same
        // order equals checks them. The four leading zero terms only multiply. showCodeQR adds 1
        // or 0, and the listener adds 1 if set, else 0.
        return ((((((((((((((((((((((result * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + (this.showCodeQR ? 1 : 0)) * 31) + ((this.mapAddress != null) ? this.mapAddress.hashCode() : 0)) * 31) + ((this.pageViewId != null) ? this.pageViewId.hashCode() : 0)) * 31) + ((this.dateTitle != null) ? this.dateTitle.hashCode() : 0)) * 31) + ((this.addressText != null) ? this.addressText.hashCode() : 0)) * 31) + (this.onQrClickListener != null ? 1 : 0)) * 31) + ((this.title != null) ? this.title.hashCode() : 0));
    }

    @Override
    public String toString() {
        // Debug text listing each field by name and type, followed by the base model's own
        // description.
        StringBuilder builder = new StringBuilder("OrderDetailsClickAndCollectCardViewModel_{showCodeQR_Boolean=");
        builder.append(this.showCodeQR);
        builder.append(", mapAddress_MapAddress=");
        builder.append(this.mapAddress);
        builder.append(", pageViewId_UUID=");
        builder.append(this.pageViewId);
        builder.append(", dateTitle_StringAttributeData=");
        builder.append(this.dateTitle);
        builder.append(", addressText_StringAttributeData=");
        builder.append(this.addressText);
        builder.append(", onQrClickListener_OnClickListener=");
        builder.append(this.onQrClickListener);
        builder.append(", title_StringAttributeData=");
        builder.append(this.title);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int childCount) {
        // Takes every span, so in a grid the card always occupies a full row.
        return totalSpanCount;
    }

    @Override
    public EpoxyModel<MapCardView> id(long id) {
        // Narrows the return type so chained calls keep this model's type.
        super.id(id);
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view comes from buildView, so any request for a layout resource fails outright.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
}
