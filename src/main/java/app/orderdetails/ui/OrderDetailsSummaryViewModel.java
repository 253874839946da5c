/*
 * Epoxy model for the order summary card, with no attributes of its own. buildView creates an
 * OrderDetailsSummaryCard in code, and neither bind method writes anything to it, so what the card
 * shows comes from the card itself. With no fields, equals and hashCode depend only on the base
 * class. The pre- and post-bind hooks still check that the model's state has not changed around a
 * bind.
 */
package app.orderdetails.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.Objects;

public class OrderDetailsSummaryViewModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object objectToBind, int position) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) objectToBind;
        // The cast rejects a view of the wrong type, and the state check reports the message if
        // the model changed after being added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(Object view) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) view;
    }

    @Override
    public void bind(Object view, com.airbnb.epoxy.EpoxyModel previousModel) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) view;
        // Even when the previous model is of this class there are no fields to compare, so the
        // card is left untouched.
        if (previousModel instanceof OrderDetailsSummaryViewModel) {
            OrderDetailsSummaryViewModel orderDetailsSummaryViewModel = (OrderDetailsSummaryViewModel) previousModel;
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        // The card is built with the parent's Context.
        OrderDetailsSummaryCard orderDetailsSummaryCard = new OrderDetailsSummaryCard(viewGroup.getContext());
        // Full parent width, height from content.
        orderDetailsSummaryCard.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return orderDetailsSummaryCard;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // There is no layout resource for this view, so asking for one throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object view) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) view;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object view) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) view;
    }

    @Override
    public void unbind(Object view) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) view;
    }

    @Override
    public void handlePostBind(Object objectToBind, int position) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) objectToBind;
        // Checks again after bind, with a message that separates a change during bind from one
        // made before it.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderDetailsSummaryViewModel)) {
            return false;
        }
        // Only base-class state can differ between two summary models, so passing this check means
        // they are equal.
        if (!super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((OrderDetailsSummaryViewModel) obj);
        return true;
    }

    @Override
    public int hashCode() {
        // The zero terms add nothing, so this is super.hashCode() times 31^4 (923521). Example: a
        // base hash of 2 gives 1847042.
        return (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The summary card always takes the whole grid row.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // Delegates to the base id and returns this for chaining.
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // Prints OrderDetailsSummaryViewModel_{} followed by the base class's string, since there
        // are no fields to list.
        StringBuilder sb = new StringBuilder("OrderDetailsSummaryViewModel_{}");
        sb.append(super.toString());
        return sb.toString();
    }
}
