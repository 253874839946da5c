/*
 * Describes one full-width group header row for an Epoxy list. The view is built in code as an
 * OrderDetailsHeaderView, not inflated from a layout. bindGroupHeader writes the header text, top
 * padding, chevron image and click listener. The two-argument bind writes only the fields that
 * differ from the previously bound model of the same type. equals and hashCode cover every
 * attribute, but count the listener only as present or absent. addTo records the model's state,
 * and the pre-bind and post-bind hooks check it, so a model must not be mutated after it is added
 * to a controller.
 */
package app.orderdetails.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.morrisons.atm.mobile.android.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class OrderDetailsGroupHeaderModel extends EpoxyModel implements GeneratedModel {
    /**
     * Drawable resource id set on the chevron ImageView; it is 0 until assigned.
     */
    public int chevronIconResId_Int = 0;
    /**
     * Top padding in pixels passed to setPadding. The other three sides are always written as 0.
     */
    public int paddingTopSize_Int = 0;
    /**
     * Takes part in equals and hashCode, so changing it makes the model count as changed.
     */
    public boolean expanded_Boolean = false;
    /**
     * Header text, resolved against the view's Context at bind time, so resource-based text
     * follows the view's configuration.
     */
    public StringAttributeData groupHeaderText_StringAttributeData = new StringAttributeData(null);
    /**
     * Header click listener. Only whether it is null matters to equals, hashCode and the partial
     * bind.
     */
    public View.OnClickListener clickListener_OnClickListener = null;

    /**
     * Clears the listener so a recycled view does not keep calling this model's listener after it
     * is reused.
     */
    @Override
    public void unbind(Object view) {
        ((OrderDetailsHeaderView) view).setHeaderClickListener(null);
    }

    /**
     * Performs a full bind that overwrites every displayed attribute. It is used for a first bind
     * and whenever the previous model was of another type.
     */
    public void bindGroupHeader(OrderDetailsHeaderView orderDetailsHeaderView) {
        // A null view throws NullPointerException before any field is read.
        Objects.requireNonNull(orderDetailsHeaderView);
        CharSequence headerText = this.groupHeaderText_StringAttributeData.toString(orderDetailsHeaderView.getContext());
        TextView textView = (TextView) orderDetailsHeaderView.findViewById(R.id.group_header);
        Intrinsics.checkNotNullExpressionValue(textView, "group_header");
        textView.setText(headerText);
        // Replaces any existing left, right and bottom padding with 0; only the top comes from the
        // model.
        orderDetailsHeaderView.setPadding(0, this.paddingTopSize_Int, 0, 0);
        int chevronIconResId = this.chevronIconResId_Int;
        ((ImageView) orderDetailsHeaderView.findViewById(R.id.chevron)).setImageResource(chevronIconResId);
        // A null listener here removes any click handling from the header.
        orderDetailsHeaderView.setHeaderClickListener(this.clickListener_OnClickListener);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object objectToBind, int position) {
        // Throws if the model's hashCode no longer matches the value recorded by
        // addWithDebugValidation, which catches mutation between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(Object objectToBind, int position) {
        // Repeats the check after binding, which catches a bind that changes the model's own
        // state.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(Object view, EpoxyModel epoxyModel) {
        // Without a previous header model to diff against, the whole view is rebound.
        if (!(epoxyModel instanceof OrderDetailsGroupHeaderModel)) {
            bindGroupHeader((OrderDetailsHeaderView) view);
            return;
        }
        OrderDetailsGroupHeaderModel orderDetailsGroupHeaderModel = (OrderDetailsGroupHeaderModel) epoxyModel;
        if (this.expanded_Boolean != orderDetailsGroupHeaderModel.expanded_Boolean) {
            Objects.requireNonNull((OrderDetailsHeaderView) view);
        }
        StringAttributeData groupHeaderText = this.groupHeaderText_StringAttributeData;
        // Null-safe comparison: the text is rewritten when exactly one side is null or both are
        // non-null and unequal. If only this model's text is null, the next line's toString call
        // throws.
        if (groupHeaderText == null ? orderDetailsGroupHeaderModel.groupHeaderText_StringAttributeData != null : !groupHeaderText.equals(orderDetailsGroupHeaderModel.groupHeaderText_StringAttributeData)) {
            OrderDetailsHeaderView orderDetailsHeaderView = (OrderDetailsHeaderView) view;
            CharSequence headerText = this.groupHeaderText_StringAttributeData.toString(orderDetailsHeaderView.getContext());
            TextView textView = (TextView) orderDetailsHeaderView.findViewById(R.id.group_header);
            Intrinsics.checkNotNullExpressionValue(textView, "group_header");
            textView.setText(headerText);
        }
        // Example: the old model has padding 8 and the new one has 16, so only setPadding(0, 16,
        // 0, 0) runs while equal text and chevron are left untouched.
        if (this.paddingTopSize_Int != orderDetailsGroupHeaderModel.paddingTopSize_Int) {
            ((OrderDetailsHeaderView) view).setPadding(0, this.paddingTopSize_Int, 0, 0);
        }
        int chevronIconResId = this.chevronIconResId_Int;
        if (chevronIconResId != orderDetailsGroupHeaderModel.chevronIconResId_Int) {
            OrderDetailsHeaderView orderDetailsHeaderView = (OrderDetailsHeaderView) view;
            ((ImageView) orderDetailsHeaderView.findViewById(R.id.chevron)).setImageResource(chevronIconResId);
        }
        // Listeners are compared only by nullness, matching equals. Swapping one non-null listener
        // for another does not call setHeaderClickListener here, so the view keeps the listener it
        // already had.
        if ((this.clickListener_OnClickListener == null) != (orderDetailsGroupHeaderModel.clickListener_OnClickListener == null)) {
            ((OrderDetailsHeaderView) view).setHeaderClickListener(this.clickListener_OnClickListener);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        // The view is created in code here, which is why getDefaultLayout throws instead of
        // returning a layout id.
        OrderDetailsHeaderView orderDetailsHeaderView = new OrderDetailsHeaderView(viewGroup.getContext());
        // The header takes the full width and only the height its content needs.
        orderDetailsHeaderView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return orderDetailsHeaderView;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans every column of a grid, so the header always occupies a whole row.
        return totalSpanCount;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Only buildView produces this model's view; any path that asks for a layout id fails
        // fast.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        // Every instance reports the same view type, so any recycled header view can be rebound by
        // another header model.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderDetailsGroupHeaderModel)) {
            return false;
        }
        // The base model's own fields must also match before the attributes are compared.
        if (!super.equals(obj)) {
            return false;
        }
        OrderDetailsGroupHeaderModel other = (OrderDetailsGroupHeaderModel) obj;
        if (this.chevronIconResId_Int != other.chevronIconResId_Int) {
            return false;
        }
        if (this.paddingTopSize_Int != other.paddingTopSize_Int) {
            return false;
        }
        if (this.expanded_Boolean != other.expanded_Boolean) {
            return false;
        }
        StringAttributeData groupHeaderText = this.groupHeaderText_StringAttributeData;
        if (groupHeaderText != null ? !groupHeaderText.equals(other.groupHeaderText_StringAttributeData) : other.groupHeaderText_StringAttributeData != null) {
            return false;
        }
        // Two models that differ only in which non-null listener they hold are equal.
        return (this.clickListener_OnClickListener == null) == (other.clickListener_OnClickListener == null);
    }

    @Override
    public int hashCode() {
        int superHash = super.hashCode();
        StringAttributeData groupHeaderText = this.groupHeaderText_StringAttributeData;
        // Folds the super hash with a multiplier of 31 per step, over the same attributes as
        // equals and in the same order. The listener contributes 1 or 0, so equal models always
        // hash alike.
        return (((((((((((((((((superHash * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + this.chevronIconResId_Int) * 31) + this.paddingTopSize_Int) * 31) + (this.expanded_Boolean ? 1 : 0)) * 31) + (groupHeaderText != null ? groupHeaderText.hashCode() : 0)) * 31) + (this.clickListener_OnClickListener != null ? 1 : 0);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        OrderDetailsHeaderView orderDetailsHeaderView = (OrderDetailsHeaderView) view;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        OrderDetailsHeaderView orderDetailsHeaderView = (OrderDetailsHeaderView) view;
    }

    @Override
    public EpoxyModel id(long id) {
        // Returns this instance so id calls can be chained.
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the model's state at add time; the pre-bind and post-bind validations compare
        // against this record.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(Object view) {
        // A bind without a previous model always takes the full path.
        bindGroupHeader((OrderDetailsHeaderView) view);
    }

    @Override
    public String toString() {
        // Lists every attribute, then appends the base model's description.
        StringBuilder builder = new StringBuilder("OrderDetailsGroupHeaderViewModel_{chevronIconResId_Int=");
        builder.append(this.chevronIconResId_Int);
        builder.append(", paddingTopSize_Int=");
        builder.append(this.paddingTopSize_Int);
        builder.append(", expanded_Boolean=");
        builder.append(this.expanded_Boolean);
        builder.append(", groupHeaderText_StringAttributeData=");
        builder.append(this.groupHeaderText_StringAttributeData);
        builder.append(", clickListener_OnClickListener=");
        builder.append(this.clickListener_OnClickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
