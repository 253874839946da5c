/*
 * Epoxy model that shows an OrderSummaryHeaderView built in code rather than inflated from a
 * layout, spanning the full row of a grid. The model keeps no attributes of its own. text only
 * feeds the char sequence into the model id, and equality and hashing rest on the base model
 * alone. addTo registers the model for debug validation, and the pre- and post-bind hooks then
 * check that its state is unchanged since it was added.
 */
package app.checkout.confirmation.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

public class SummaryHeaderViewModel extends EpoxyModel<OrderSummaryHeaderView> implements GeneratedModel<OrderSummaryHeaderView>, SummaryHeaderBuilder {
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, OrderSummaryHeaderView orderSummaryHeaderView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the model's state at add time, so the pre- and post-bind checks can detect a
        // later change.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void bind(OrderSummaryHeaderView orderSummaryHeaderView) {
    }

    @Override
    public void bind(OrderSummaryHeaderView orderSummaryHeaderView, EpoxyModel epoxyModel) {
        if (epoxyModel instanceof SummaryHeaderViewModel) {
            SummaryHeaderViewModel summaryHeaderViewModel2 = (SummaryHeaderViewModel) epoxyModel;
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        OrderSummaryHeaderView orderSummaryHeaderView = new OrderSummaryHeaderView(viewGroup.getContext());
        // Full width and height wrapping the content, set here because no layout resource supplies
        // layout params.
        orderSummaryHeaderView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return orderSummaryHeaderView;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // With a grid of 3 spans this returns 3, so the header fills its whole row.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // Returning 0 instead of a layout-based type keeps Epoxy from asking for a layout, which
        // would reach getDefaultLayout and throw.
        return 0;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // app.checkout.confirmation.ui.SummaryHeaderBuilder
    public SummaryHeaderBuilder text(@Nullable CharSequence charSequence) {
        // The text is hashed into the model id and not stored, so headers with equal text get
        // equal ids.
        id(charSequence);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OrderSummaryHeaderView orderSummaryHeaderView) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OrderSummaryHeaderView orderSummaryHeaderView) {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SummaryHeaderViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((SummaryHeaderViewModel) obj);
        return true;
    }

    @Override
    public void unbind(OrderSummaryHeaderView orderSummaryHeaderView) {
    }

    @Override
    public int hashCode() {
        // The added zeros leave the base hash times 31 to the fourth power: a base hash of 1 gives
        // 923521.
        return (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
    }

    @Override
    public void handlePostBind(OrderSummaryHeaderView orderSummaryHeaderView, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SummaryHeaderViewModel_{}");
        builder.append(super.toString());
        return builder.toString();
    }
}
