package app.fop.viewmodel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.morrisons.atm.mobile.android.R;

import com.airbnb.epoxy.StringAttributeData;

/**
 * A model of an order summary line showing a label and an amount.
 * The view is created in code, not inflated from a layout.
 */
public class OrderSummaryLineModel extends com.airbnb.epoxy.EpoxyModel<OrderSummaryLine2> implements com.airbnb.epoxy.GeneratedModel<OrderSummaryLine2>,
        OrderSummaryLineBuilder {
    /**
     * Neither text is required. No attribute bits are tracked, and addTo has no check.
     */
    public StringAttributeData label = new StringAttributeData(null);
    public StringAttributeData amount = new StringAttributeData(null);

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Builds the view in code with full width and wrap-content height, so it does not depend
        // on getDefaultLayout, which throws.
        OrderSummaryLine2 view = new OrderSummaryLine2(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // This throws because the view comes from buildView, so any path that asks for a layout id fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void bind(OrderSummaryLine2 orderSummaryLine) {
        bindView(orderSummaryLine);
    }

    @Override
    public void bind(OrderSummaryLine2 orderSummaryLine, com.airbnb.epoxy.EpoxyModel<?> previousModelUntyped) {
        if (!(previousModelUntyped instanceof OrderSummaryLineModel)) {
            bindView(orderSummaryLine);
            return;
        }
        OrderSummaryLineModel previousModel = (OrderSummaryLineModel) previousModelUntyped;
        // Amount and label are diffed separately, so only a changed text is written again.
        if ((amount != null ? !amount.equals(previousModel.amount) : previousModel.amount != null)) {
            CharSequence text = amount.toString(orderSummaryLine.getContext());
            TextView textView = (TextView) orderSummaryLine.findViewById(R.id.order_summary_line_amount);
            textView.setText(text);
        }
        if ((label != null ? !label.equals(previousModel.label) : previousModel.label != null)) {
            CharSequence text = label.toString(orderSummaryLine.getContext());
            TextView textView = (TextView) orderSummaryLine.findViewById(R.id.order_summary_line_label);
            textView.setText(text);
        }
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, OrderSummaryLine2 orderSummaryLine, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(OrderSummaryLine2 orderSummaryLine, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int position, OrderSummaryLine2 orderSummaryLine) {

    }

    @Override
    public void unbind(OrderSummaryLine2 orderSummaryLine) {

    }

    @Override
    public void onVisibilityChanged(float xvel, float yvel, int scrollIdx, int scrollPx, OrderSummaryLine2 orderSummaryLine) {
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        return width;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The super hash is multiplied by 31^4 before label and amount are mixed in. A null field
        // contributes 0.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderSummaryLineModel)) return false;
        if (!super.equals(o)) return false;

        OrderSummaryLineModel that = (OrderSummaryLineModel) o;

        if ((label != null ? !label.equals(that.label) : that.label != null)) return false;
        if ((amount != null ? !amount.equals(that.amount) : that.amount != null)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "OrderSummaryLineModel_{" +
                "label_StringAttributeData=" + label +
                ", amount_StringAttributeData=" + amount +
                "}" + super.toString();
    }

    @Override
    public OrderSummaryLineBuilder setLabel(@Nullable CharSequence label) {
        onMutation();
        // Writes string, then resets stringRes to 0, the same pair of writes every text setter here makes. A
        // null label is accepted.
        this.label.setValue(label);
        return this;
    }

    @Override
    public OrderSummaryLineBuilder setAmount(@Nullable CharSequence amount) {
        onMutation();
        this.amount.setValue(amount);
        return this;
    }

    @Override
    public OrderSummaryLineBuilder setOptionalSummaryText(@Nullable CharSequence text) {
        id(text);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<OrderSummaryLine2> id(long id) {
        super.id(id);
        return this;
    }

    public void bindView(OrderSummaryLine2 orderSummaryLine2) {
        // Amount is written before label, in the same order as bind(view, previousModel). Both ids must resolve to
        // TextView children, otherwise the cast throws.
        CharSequence text = amount.toString(orderSummaryLine2.getContext());
        TextView textView = (TextView) orderSummaryLine2.findViewById(R.id.order_summary_line_amount);
        textView.setText(text);
        text = label.toString(orderSummaryLine2.getContext());
        textView = (TextView) orderSummaryLine2.findViewById(R.id.order_summary_line_label);
        textView.setText(text);
    }
}
