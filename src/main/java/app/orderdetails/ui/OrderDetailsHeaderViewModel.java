package app.orderdetails.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;

import java.util.Objects;

/**
 * Model for OrderDetailsHeaderView2 with four attributes: a date line (text and visibility) and a
 * title line (text and accessibility description).
 */
public class OrderDetailsHeaderViewModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, OrderDetailsHeaderViewModelBuilder {
    /**
     * Passed straight to View.setVisibility, so it should be VISIBLE, INVISIBLE or GONE. The
     * default 0 is VISIBLE.
     */
    public int headerDateVisibility = 0;
    public com.airbnb.epoxy.StringAttributeData headerTitle = new com.airbnb.epoxy.StringAttributeData(null);
    public com.airbnb.epoxy.StringAttributeData headerTitleContentDescription = new com.airbnb.epoxy.StringAttributeData(null);
    public com.airbnb.epoxy.StringAttributeData headerDateTitle = new com.airbnb.epoxy.StringAttributeData(null);

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder vVar, Object obj, int i) {
        OrderDetailsHeaderView2 orderDetailsHeaderView2 = (OrderDetailsHeaderView2) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(Object obj) {
        bindViews((OrderDetailsHeaderView2) obj);
    }

    /**
     * Full bind, used when there is no comparable previous model. Date text and visibility both
     * target order_details_date_title. Title text and content description both target
     * order_details_title.
     */
    public void bindViews(OrderDetailsHeaderView2 orderDetailsHeaderView2) {
        CharSequence c = this.headerDateTitle.toString(orderDetailsHeaderView2.getContext());
        TextView textView = (TextView) orderDetailsHeaderView2.findViewById(R.id.order_details_date_title);
        textView.setText(c);
        int i = this.headerDateVisibility;
        TextView textView2 = (TextView) orderDetailsHeaderView2.findViewById(R.id.order_details_date_title);
        textView2.setVisibility(i);
        CharSequence c2 = this.headerTitle.toString(orderDetailsHeaderView2.getContext());
        TextView textView3 = (TextView) orderDetailsHeaderView2.findViewById(R.id.order_details_title);
        textView3.setText(c2);
        CharSequence c3 = this.headerTitleContentDescription.toString(orderDetailsHeaderView2.getContext());
        TextView textView4 = (TextView) orderDetailsHeaderView2.findViewById(R.id.order_details_title);
        textView4.setContentDescription(c3);
    }

    /**
     * Diff bind. Each of the four attributes is written only if it differs from the previous
     * header model, so unchanged views are not touched. Any other previous model type falls back
     * to bindViews.
     */
    @Override
    public void bind(Object obj, com.airbnb.epoxy.EpoxyModel previousModel) {
        OrderDetailsHeaderView2 orderDetailsHeaderView2 = (OrderDetailsHeaderView2) obj;
        if (!(previousModel instanceof OrderDetailsHeaderViewModel)) {
            bindViews(orderDetailsHeaderView2);
            return;
        }
        OrderDetailsHeaderViewModel orderDetailsHeaderViewModel = (OrderDetailsHeaderViewModel) previousModel;
        com.airbnb.epoxy.StringAttributeData gVar = this.headerDateTitle;
        // Null on both sides counts as equal, so nothing is rewritten.
        if (gVar != null ? !gVar.equals(orderDetailsHeaderViewModel.headerDateTitle) : orderDetailsHeaderViewModel.headerDateTitle != null) {
            CharSequence c = this.headerDateTitle.toString(orderDetailsHeaderView2.getContext());
            TextView textView = (TextView) orderDetailsHeaderView2.findViewById(R.id.order_details_date_title);
            textView.setText(c);
        }
        int i = this.headerDateVisibility;
        if (i != orderDetailsHeaderViewModel.headerDateVisibility) {
            TextView textView2 = (TextView) orderDetailsHeaderView2.findViewById(R.id.order_details_date_title);
            textView2.setVisibility(i);
        }
        com.airbnb.epoxy.StringAttributeData gVar2 = this.headerTitle;
        if (gVar2 != null ? !gVar2.equals(orderDetailsHeaderViewModel.headerTitle) : orderDetailsHeaderViewModel.headerTitle != null) {
            CharSequence c2 = this.headerTitle.toString(orderDetailsHeaderView2.getContext());
            TextView textView3 = (TextView) orderDetailsHeaderView2.findViewById(R.id.order_details_title);
            textView3.setText(c2);
        }
        com.airbnb.epoxy.StringAttributeData gVar3 = this.headerTitleContentDescription;
        com.airbnb.epoxy.StringAttributeData gVar4 = orderDetailsHeaderViewModel.headerTitleContentDescription;
        if (gVar3 != null ? !gVar3.equals(gVar4) : gVar4 != null) {
            CharSequence c3 = this.headerTitleContentDescription.toString(orderDetailsHeaderView2.getContext());
            TextView textView4 = (TextView) orderDetailsHeaderView2.findViewById(R.id.order_details_title);
            textView4.setContentDescription(c3);
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        OrderDetailsHeaderView2 orderDetailsHeaderView2 = new OrderDetailsHeaderView2(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        orderDetailsHeaderView2.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return orderDetailsHeaderView2;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        OrderDetailsHeaderView2 orderDetailsHeaderView2 = (OrderDetailsHeaderView2) obj;
    }

    @Override
    public void onVisibilityStateChanged(int i, Object obj) {
        OrderDetailsHeaderView2 orderDetailsHeaderView2 = (OrderDetailsHeaderView2) obj;
    }

    @Override
    public void unbind(Object obj) {
        OrderDetailsHeaderView2 orderDetailsHeaderView2 = (OrderDetailsHeaderView2) obj;
    }

    /**
     * All four setters call Z0 before writing and return this for chaining. Null text is accepted.
     */
    public OrderDetailsHeaderViewModelBuilder headerDateTitle(@Nullable CharSequence charSequence) {
        onMutation();
        this.headerDateTitle.setValue(charSequence);
        return this;
    }

    /**
     * The raw int is later handed to setVisibility; no range check is made here.
     */
    public OrderDetailsHeaderViewModelBuilder headerDateVisibility(int i) {
        onMutation();
        this.headerDateVisibility = i;
        return this;
    }

    public OrderDetailsHeaderViewModelBuilder headerTitle(@Nullable CharSequence charSequence) {
        onMutation();
        this.headerTitle.setValue(charSequence);
        return this;
    }

    public OrderDetailsHeaderViewModelBuilder headerTitleContentDescription(@Nullable CharSequence charSequence) {
        onMutation();
        this.headerTitleContentDescription.setValue(charSequence);
        return this;
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        OrderDetailsHeaderView2 orderDetailsHeaderView2 = (OrderDetailsHeaderView2) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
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
        // Compares the same four fields that hashCode folds in, so a field added to one must be
        // added to the other.
        if (this.headerDateVisibility != orderDetailsHeaderViewModel.headerDateVisibility) {
            return false;
        }
        com.airbnb.epoxy.StringAttributeData gVar = this.headerTitle;
        if (gVar != null ? !gVar.equals(orderDetailsHeaderViewModel.headerTitle) : orderDetailsHeaderViewModel.headerTitle != null) {
            return false;
        }
        com.airbnb.epoxy.StringAttributeData gVar2 = this.headerTitleContentDescription;
        if (gVar2 != null ? !gVar2.equals(orderDetailsHeaderViewModel.headerTitleContentDescription) : orderDetailsHeaderViewModel.headerTitleContentDescription != null) {
            return false;
        }
        com.airbnb.epoxy.StringAttributeData gVar3 = this.headerDateTitle;
        com.airbnb.epoxy.StringAttributeData gVar4 = orderDetailsHeaderViewModel.headerDateTitle;
        return !(gVar3 != null ? !gVar3.equals(gVar4) : gVar4 != null);
    }

    @Override
    public int hashCode() {
        // Same fixed base as the other models, super.hashCode() * 28629151, plus the visibility.
        // Title, content description and date title are then folded in with *31 each. Overflow
        // wraps.
        int hashCode = (((((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31) + this.headerDateVisibility;
        com.airbnb.epoxy.StringAttributeData gVar = this.headerTitle;
        int hashCode2 = (hashCode * 31) + (gVar != null ? gVar.hashCode() : 0);
        com.airbnb.epoxy.StringAttributeData gVar2 = this.headerTitleContentDescription;
        int hashCode3 = (hashCode2 * 31) + (gVar2 != null ? gVar2.hashCode() : 0);
        com.airbnb.epoxy.StringAttributeData gVar3 = this.headerDateTitle;
        return (hashCode3 * 31) + (gVar3 != null ? gVar3.hashCode() : 0);
    }

    @Override
    public int getSpanSize(int i, int i2, int i3) {
        return i;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    /**
     * Forwards to V0 and returns this for chaining.
     */
    public OrderDetailsHeaderViewModelBuilder setHeaderSequence(@Nullable CharSequence charSequence) {
        id(charSequence);
        return this;
    }

    @Override
    public String toString() {
        // The field dump comes first, then super.toString() is appended after the closing brace.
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
