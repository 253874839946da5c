package app.orderdetails.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.Objects;

/**
 * Model for an OrderDetailsSummaryCard that carries no attributes of its own. Nothing shown on the
 * card is set from here.
 */
public class OrderDetailsSummaryViewModel extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel {
    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder vVar, Object obj, int i) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Nothing is pushed to the view on bind; the object is only cast.
     */
    @Override
    public void bind(Object obj) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) obj;
    }

    /**
     * There are no fields to diff, so a matching previous model changes nothing.
     */
    @Override
    public void bind(Object obj, com.airbnb.epoxy.EpoxyModel previousModel) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) obj;
        if (previousModel instanceof OrderDetailsSummaryViewModel) {
            OrderDetailsSummaryViewModel orderDetailsSummaryViewModel = (OrderDetailsSummaryViewModel) previousModel;
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = new OrderDetailsSummaryCard(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full parent width, height from content.
        orderDetailsSummaryCard.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return orderDetailsSummaryCard;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) obj;
    }

    @Override
    public void onVisibilityStateChanged(int i, Object obj) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) obj;
    }

    @Override
    public void unbind(Object obj) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) obj;
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        OrderDetailsSummaryCard orderDetailsSummaryCard = (OrderDetailsSummaryCard) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrderDetailsSummaryViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        // With no fields of its own, two instances are equal whenever super.equals agrees.
        Objects.requireNonNull((OrderDetailsSummaryViewModel) obj);
        return true;
    }

    @Override
    public int hashCode() {
        // This reduces to super.hashCode() * 923521 (31^4), so equal models hash equally as long
        // as super keeps that contract.
        return (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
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

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderDetailsSummaryViewModel_{}");
        sb.append(super.toString());
        return sb.toString();
    }
}
