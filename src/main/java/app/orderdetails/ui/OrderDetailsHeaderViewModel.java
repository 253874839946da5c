/*
 * Epoxy model for the order details header. buildView creates an OrderDetailsHeaderView2 in code,
 * and bindViews copies four attributes into two TextViews found by id: the date title's text and
 * visibility go into one, and the title's text and content description into the other. Each setter
 * calls onMutation before writing. equals, hashCode and the two-argument bind all compare the same
 * four fields, so a rebind against a previous header model touches only the views whose attribute
 * changed. The text fields are StringAttributeData resolved against the header's Context at bind
 * time, not when they are set.
 */
package app.orderdetails.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;

import java.util.Objects;

public class OrderDetailsHeaderViewModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, OrderDetailsHeaderViewModelBuilder {
    /**
     * Passed straight to View.setVisibility; the default 0 is View.VISIBLE, so the date title
     * shows unless the setter changes it.
     */
    public int headerDateVisibility = 0;
    /**
     * The title's shown text and its content description are kept apart, so the wording announced
     * for accessibility can differ from the wording displayed.
     */
    public com.airbnb.epoxy.StringAttributeData headerTitle = new com.airbnb.epoxy.StringAttributeData(null);
    public com.airbnb.epoxy.StringAttributeData headerTitleContentDescription = new com.airbnb.epoxy.StringAttributeData(null);
    public com.airbnb.epoxy.StringAttributeData headerDateTitle = new com.airbnb.epoxy.StringAttributeData(null);

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object objectToBind, int position) {
        OrderDetailsHeaderView2 orderDetailsHeaderView2 = (OrderDetailsHeaderView2) objectToBind;
        // The cast fails with ClassCastException for a view of another type, and the state check
        // reports the message if the model changed after being added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(Object view) {
        // The full bind and the fallback path of the diffing bind both go through bindViews, so
        // they always write the same four values.
        bindViews((OrderDetailsHeaderView2) view);
    }

    public void bindViews(OrderDetailsHeaderView2 orderDetailsHeaderView2) {
        // Each attribute is resolved against the header's Context, and its TextView is looked up
        // by id on every call. The first two writes target the date title view and the last two
        // target the title view.
        CharSequence dateTitle = this.headerDateTitle.toString(orderDetailsHeaderView2.getContext());
        TextView textView = (TextView) orderDetailsHeaderView2.findViewById(R.id.order_details_date_title);
        textView.setText(dateTitle);
        int dateVisibility = this.headerDateVisibility;
        TextView textView2 = (TextView) orderDetailsHeaderView2.findViewById(R.id.order_details_date_title);
        textView2.setVisibility(dateVisibility);
        CharSequence title = this.headerTitle.toString(orderDetailsHeaderView2.getContext());
        TextView textView3 = (TextView) orderDetailsHeaderView2.findViewById(R.id.order_details_title);
        textView3.setText(title);
        // The content description is set on the same title TextView whose text was just set, not
        // on the header view.
        CharSequence titleContentDescription = this.headerTitleContentDescription.toString(orderDetailsHeaderView2.getContext());
        TextView textView4 = (TextView) orderDetailsHeaderView2.findViewById(R.id.order_details_title);
        textView4.setContentDescription(titleContentDescription);
    }

    @Override
    public void bind(Object view, com.airbnb.epoxy.EpoxyModel previousModel) {
        OrderDetailsHeaderView2 orderDetailsHeaderView2 = (OrderDetailsHeaderView2) view;
        // A previous model of any other class forces a full bind.
        if (!(previousModel instanceof OrderDetailsHeaderViewModel)) {
            bindViews(orderDetailsHeaderView2);
            return;
        }
        OrderDetailsHeaderViewModel orderDetailsHeaderViewModel = (OrderDetailsHeaderViewModel) previousModel;
        // Each block below runs only when its attribute differs from the previous model's, using
        // the same null-aware check, so unchanged views are not rewritten. Example: previous date
        // title A and current A skip this block even when the title changed.
        if (headerDateTitle != null ? !headerDateTitle.equals(orderDetailsHeaderViewModel.headerDateTitle) : orderDetailsHeaderViewModel.headerDateTitle != null) {
            CharSequence dateTitle = this.headerDateTitle.toString(orderDetailsHeaderView2.getContext());
            TextView textView = (TextView) orderDetailsHeaderView2.findViewById(R.id.order_details_date_title);
            textView.setText(dateTitle);
        }
        int dateVisibility = this.headerDateVisibility;
        // Visibility is a plain int, so it is compared with != instead of the null-aware equals
        // check.
        if (dateVisibility != orderDetailsHeaderViewModel.headerDateVisibility) {
            TextView textView2 = (TextView) orderDetailsHeaderView2.findViewById(R.id.order_details_date_title);
            textView2.setVisibility(dateVisibility);
        }
        if (headerTitle != null ? !headerTitle.equals(orderDetailsHeaderViewModel.headerTitle) : orderDetailsHeaderViewModel.headerTitle != null) {
            CharSequence title = this.headerTitle.toString(orderDetailsHeaderView2.getContext());
            TextView textView3 = (TextView) orderDetailsHeaderView2.findViewById(R.id.order_details_title);
            textView3.setText(title);
        }
        com.airbnb.epoxy.StringAttributeData previousHeaderTitleContentDescription = orderDetailsHeaderViewModel.headerTitleContentDescription;
        // The content description is compared separately from the title text, so changing one does
        // not rewrite the other.
        if (headerTitleContentDescription != null ? !headerTitleContentDescription.equals(previousHeaderTitleContentDescription) : previousHeaderTitleContentDescription != null) {
            CharSequence titleContentDescription = this.headerTitleContentDescription.toString(orderDetailsHeaderView2.getContext());
            TextView textView4 = (TextView) orderDetailsHeaderView2.findViewById(R.id.order_details_title);
            textView4.setContentDescription(titleContentDescription);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        // The view is built with the parent's Context and is given full width with content height.
        OrderDetailsHeaderView2 orderDetailsHeaderView2 = new OrderDetailsHeaderView2(viewGroup.getContext());
        orderDetailsHeaderView2.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return orderDetailsHeaderView2;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // No layout resource backs this view, so any caller asking for one gets
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        OrderDetailsHeaderView2 orderDetailsHeaderView2 = (OrderDetailsHeaderView2) view;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        OrderDetailsHeaderView2 orderDetailsHeaderView2 = (OrderDetailsHeaderView2) view;
    }

    @Override
    public void unbind(Object view) {
        OrderDetailsHeaderView2 orderDetailsHeaderView2 = (OrderDetailsHeaderView2) view;
    }

    /**
     * All four setters call onMutation before writing and return this for chaining. Null text is accepted.
     */
    public OrderDetailsHeaderViewModelBuilder headerDateTitle(@Nullable CharSequence headerDateTitle) {
        onMutation();
        this.headerDateTitle.setValue(headerDateTitle);
        return this;
    }

    public OrderDetailsHeaderViewModelBuilder headerDateVisibility(int headerDateVisibility) {
        onMutation();
        // Unlike the three text setters, this stores the int directly with no StringAttributeData
        // wrapper.
        this.headerDateVisibility = headerDateVisibility;
        return this;
    }

    public OrderDetailsHeaderViewModelBuilder headerTitle(@Nullable CharSequence headerTitle) {
        onMutation();
        this.headerTitle.setValue(headerTitle);
        return this;
    }

    public OrderDetailsHeaderViewModelBuilder headerTitleContentDescription(@Nullable CharSequence headerTitleContentDescription) {
        onMutation();
        this.headerTitleContentDescription.setValue(headerTitleContentDescription);
        return this;
    }

    @Override
    public void handlePostBind(Object objectToBind, int position) {
        OrderDetailsHeaderView2 orderDetailsHeaderView2 = (OrderDetailsHeaderView2) objectToBind;
        // Runs the state check again after bind, so a change made during bind is reported with its
        // own message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderDetailsHeaderViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        OrderDetailsHeaderViewModel orderDetailsHeaderViewModel = (OrderDetailsHeaderViewModel) obj;
        Objects.requireNonNull(orderDetailsHeaderViewModel);
        // Fields are compared in the order visibility, title, content description, date title, and
        // the first difference returns false.
        if (this.headerDateVisibility != orderDetailsHeaderViewModel.headerDateVisibility) {
            return false;
        }
        if (headerTitle != null ? !headerTitle.equals(orderDetailsHeaderViewModel.headerTitle) : orderDetailsHeaderViewModel.headerTitle != null) {
            return false;
        }
        if (headerTitleContentDescription != null ? !headerTitleContentDescription.equals(orderDetailsHeaderViewModel.headerTitleContentDescription) : orderDetailsHeaderViewModel.headerTitleContentDescription != null) {
            return false;
        }
        com.airbnb.epoxy.StringAttributeData otherHeaderDateTitle = orderDetailsHeaderViewModel.headerDateTitle;
        return !(headerDateTitle != null ? !headerDateTitle.equals(otherHeaderDateTitle) : otherHeaderDateTitle != null);
    }

    @Override
    public int hashCode() {
        // The zero terms reduce the prefix to super.hashCode() times 31^5. Visibility is then
        // added, and each text hash is folded in with another multiply by 31, with int overflow
        // wrapping. Example: base 1, visibility 0 and text hashes of 0 give 28629151, then
        // 887503681 after the title step, then 1742810335 after the content description step once
        // the product wraps.
        int resultWithVisibility = (((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + this.headerDateVisibility;
        int resultWithTitle = (resultWithVisibility * 31) + (headerTitle != null ? headerTitle.hashCode() : 0);
        int resultWithContentDescription = (resultWithTitle * 31) + (headerTitleContentDescription != null ? headerTitleContentDescription.hashCode() : 0);
        return (resultWithContentDescription * 31) + (headerDateTitle != null ? headerDateTitle.hashCode() : 0);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The header spans every column of a grid row.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Returns the same constant 0 as the other order details models in these files.
        return 0;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // Delegates to the base id and returns this for chaining.
        super.id(id);
        return this;
    }

    /**
     * Forwards to id(CharSequence) and returns this for chaining.
     */
    public OrderDetailsHeaderViewModelBuilder setHeaderSequence(@Nullable CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    @Override
    public String toString() {
        // Lists visibility, title, content description and date title in that order, then appends
        // the base class's string.
        StringBuilder sb = new StringBuilder("OrderDetailsHeaderViewModel_{headerDateVisibility_Int=");
        sb.append(this.headerDateVisibility);
        sb.append(", headerTitle_StringAttributeData=");
        sb.append(this.headerTitle);
        sb.append(", headerTitleContentDescription_StringAttributeData=");
        sb.append(this.headerTitleContentDescription);
        sb.append(", headerDateTitle_StringAttributeData=");
        sb.append(this.headerDateTitle);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
