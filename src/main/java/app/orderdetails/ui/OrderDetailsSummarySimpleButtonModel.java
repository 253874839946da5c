/*
 * Describes an order summary action button for an Epoxy list. It holds the button text, a style
 * value, an enabled flag and a click listener, and applies them to an OrderSummaryButtonView built
 * in code. A full bind sets all four. A bind against a previous model of the same type sets only
 * the ones that changed. equals and hashCode treat the listener only by whether it is set, and
 * unbind removes it from the view.
 */
package app.orderdetails.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;
import com.morrisons.atm.mobile.android.R;

/**
 * Epoxy model for an {@link OrderSummaryButtonView} that is built in code.
 */
public class OrderDetailsSummarySimpleButtonModel extends EpoxyModel<OrderSummaryButtonView> implements GeneratedModel<OrderSummaryButtonView> {
    /**
     * Passed unchanged to applyStyle; the view decides what each value means.
     */
    public int buttonStyle = 0;
    public boolean shouldEnable = false;
    public StringAttributeData buttonText = new StringAttributeData(null);
    /**
     * May stay null; bind then passes null to setActionListener.
     */
    public View.OnClickListener onClickListener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, OrderSummaryButtonView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(OrderSummaryButtonView view, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof OrderDetailsSummarySimpleButtonModel)) {
            // A previous model of another type gives no baseline to compare against, so every
            // attribute is bound.
            bind(view);
            return;
        }

        OrderDetailsSummarySimpleButtonModel that = (OrderDetailsSummarySimpleButtonModel) previousModel;

        // The text goes to the child with id button_action; that child must exist and be a Button,
        // or this line fails with an exception.
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
            ((Button) view.findViewById(R.id.button_action)).setText(buttonText.toString(view.getContext()));
        }
        if (buttonStyle != that.buttonStyle) {
            view.applyStyle(buttonStyle);
        }
        if (shouldEnable != that.shouldEnable) {
            view.setActionEnabled(shouldEnable);
        }
        // Only a change between set and unset rebinds the listener, which matches equals comparing
        // listeners by presence.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            view.setActionListener(onClickListener);
        }
    }

    @Override
    public void bind(OrderSummaryButtonView view) {
        ((Button) view.findViewById(R.id.button_action)).setText(buttonText.toString(view.getContext()));
        view.applyStyle(buttonStyle);
        view.setActionEnabled(shouldEnable);
        view.setActionListener(onClickListener);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderDetailsSummarySimpleButtonModel)) return false;
        if (!super.equals(o)) return false;
        OrderDetailsSummarySimpleButtonModel that = (OrderDetailsSummarySimpleButtonModel) o;
        if (buttonStyle != that.buttonStyle) {
            return false;
        }
        if (shouldEnable != that.shouldEnable) {
            return false;
        }
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
            return false;
        }
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four always-empty slots, each hashed as 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Example: with r the value after the four empty slots, buttonStyle 2 gives 31*r+2 here,
        // and shouldEnable true then gives 31*(31*r+2)+1.
        result = 31 * result + buttonStyle;
        result = 31 * result + (shouldEnable ? 1 : 0);
        result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
        // Adds 1 for a set listener and 0 otherwise, so any two set listeners hash alike, in line
        // with equals.
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderDetailsSummarySimpleButtonViewModel_{"
                + "buttonStyle_Int=" + buttonStyle
                + ", shouldEnable_Boolean=" + shouldEnable
                + ", buttonText_StringAttributeData=" + buttonText
                + ", onClickListener_OnClickListener=" + onClickListener
                + "}"
                + super.toString();
    }

    @Override
    public View buildView(ViewGroup parent) {
        OrderSummaryButtonView v = new OrderSummaryButtonView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public EpoxyModel<OrderSummaryButtonView> id(long id) {
        super.id(id);
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void unbind(OrderSummaryButtonView view) {
        // Clears the listener so a recycled view keeps no click handler from this model.
        view.setActionListener(null);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OrderSummaryButtonView view) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OrderSummaryButtonView view) {
    }

    @Override
    public void handlePostBind(OrderSummaryButtonView object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the whole span count, so the button takes a full row in a grid layout.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Returns a fixed view type of 0; getDefaultLayout throws, so there is no layout resource
        // to derive one from.
        return 0;
    }

}
