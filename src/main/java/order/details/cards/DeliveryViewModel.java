/*
 * Epoxy model that builds a DeliveryCardView in code and binds two values into it: a drawable for
 * the delivery_channel_icon image and the text for the address_nickname label. Setters call
 * onMutation before writing, and handlePreBind and handlePostBind confirm that nothing changed
 * between adding and binding. On a rebind, bind compares both fields with the previously bound
 * model and updates only those that differ; otherwise bindFields writes both. equals and hashCode
 * use the same two fields plus the base model state, so Epoxy's diffing rebinds when either
 * changes.
 */
package order.details.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.morrisons.atm.mobile.android.R;

public class DeliveryViewModel extends EpoxyModel<DeliveryCardView> implements GeneratedModel<DeliveryCardView>, DeliveryModelBuilder {
    /**
     * Drawable resource id shown in the channel icon; 0 until setDeliveryIconRes is called.
     */
    @DrawableRes
    public int deliveryIconRes = 0;
    /**
     * Text for the address nickname label, resolved against the view's context at bind time.
     */
    public StringAttributeData addressText = new StringAttributeData(null);

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(DeliveryCardView deliveryCardView, EpoxyModel<?> previouslyBoundModel) {
        // A null or differently typed previous model cannot be diffed, so both fields are written.
        if (!(previouslyBoundModel instanceof DeliveryViewModel)) {
            bindFields(deliveryCardView);
            return;
        }
        DeliveryViewModel that = (DeliveryViewModel) previouslyBoundModel;
        // The icon is reloaded only when the resource id differs from the one the recycled view
        // was bound with.
        if (this.deliveryIconRes != that.deliveryIconRes) {
            ((ImageView) deliveryCardView.findViewById(R.id.delivery_channel_icon)).setImageResource(this.deliveryIconRes);
        }
        // Null-aware comparison: the label is set only when the address text changed.
        if ((this.addressText != null) ? !this.addressText.equals(that.addressText) : that.addressText != null) {
            CharSequence addressTextValue = this.addressText.toString(deliveryCardView.getContext());
            TextView address_nickname = (TextView) deliveryCardView.findViewById(R.id.address_nickname);
            address_nickname.setText(addressTextValue);
        }
    }

    @Override
    public void bind(DeliveryCardView view) {
        bindFields(view);
    }

    @Override
    public View buildView(ViewGroup parent) {
        // DeliveryCardView is a LinearLayout. It is created in code at full parent width with
        // wrapped height, and MarginLayoutParams allows parent margins.
        LinearLayout linearLayout = new DeliveryCardView(parent.getContext());
        linearLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return linearLayout;
    }

    /**
     * Full bind: sets the icon from deliveryIconRes, then resolves and writes the address text,
     * with no comparison.
     */
    public void bindFields(DeliveryCardView view) {
        ((ImageView) view.findViewById(R.id.delivery_channel_icon)).setImageResource(this.deliveryIconRes);
        CharSequence addressTextValue = this.addressText.toString(view.getContext());
        TextView address_nickname = (TextView) view.findViewById(R.id.address_nickname);
        address_nickname.setText(addressTextValue);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DeliveryCardView deliveryCardView) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DeliveryCardView view) {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DeliveryCardView view, int position) {
        // Fails if the model's state differs from what was recorded at addTo, which catches
        // setters called after adding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Sets the Epoxy id from the text, so equal identifiers map to the same model identity across
     * rebuilds.
     */
    public DeliveryModelBuilder setIdentifier(@Nullable CharSequence identifier) {
        id(identifier);
        return this;
    }

    public DeliveryModelBuilder setDeliveryIconRes(@DrawableRes int deliveryIconRes) {
        // onMutation guards the write so that changing an already added model fails rather than
        // going unnoticed by the diff.
        onMutation();
        this.deliveryIconRes = deliveryIconRes;
        return this;
    }

    public DeliveryModelBuilder setAddressText(@Nullable CharSequence addressText) {
        onMutation();
        // Writes into the existing StringAttributeData, so addressText stays non-null even when
        // null text is passed.
        this.addressText.setValue(addressText);
        return this;
    }

    @Override
    public void unbind(DeliveryCardView view) {
    }

    @Override
    public void handlePostBind(DeliveryCardView deliveryCardView, int position) {
        // Repeats the state check after binding to catch changes made during bind.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DeliveryViewModel)) {
            return false;
        }
        // Base equality comes first, then the icon id and the address text, the same fields the
        // partial bind compares.
        if (!super.equals(o)) {
            return false;
        }
        DeliveryViewModel that = (DeliveryViewModel) o;
        if (this.deliveryIconRes != that.deliveryIconRes) {
            return false;
        }
        if (this.addressText != null) {
            if (!this.addressText.equals(that.addressText)) {
                return false;
            }
        } else if (that.addressText != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four zero terms only multiply by 31. Then the raw icon id is added, multiplied by 31,
        // and the address text hash is added; a null address contributes 0.
        return ((((((((((((result * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + this.deliveryIconRes) * 31) + ((this.addressText != null) ? this.addressText.hashCode() : 0));
    }

    @Override
    public String toString() {
        // Debug text with both fields, followed by the base model's description.
        StringBuilder builder = new StringBuilder("OrderDetailsDeliveryViewModel_{deliveryIconRes_Int=");
        builder.append(this.deliveryIconRes);
        builder.append(", addressText_StringAttributeData=");
        builder.append(this.addressText);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int childCount) {
        // Spans the full row in any grid.
        return totalSpanCount;
    }

    @Override
    public EpoxyModel<DeliveryCardView> id(long id) {
        // Narrows the return type so chained calls keep the delivery model's type.
        super.id(id);
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // The view comes from buildView, so asking for a layout resource always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
}
