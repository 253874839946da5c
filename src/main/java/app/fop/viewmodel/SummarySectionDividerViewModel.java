/*
 * Supplies a divider row for an Epoxy list. It stores no attributes, so binding, equality and
 * hashing add nothing beyond what EpoxyModel already does. buildView creates an
 * OrderSummaryDivider in code with full-width layout params. getDefaultLayout throws, and
 * getViewType returns a fixed 0 instead of a layout id. The builder's text is used only as the
 * model's id.
 */
package app.fop.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * A model of a summary section divider.
 * The view is created in code, not inflated from a layout.
 */
public class SummarySectionDividerViewModel extends com.airbnb.epoxy.EpoxyModel<OrderSummaryDivider> implements com.airbnb.epoxy.GeneratedModel<OrderSummaryDivider>,
        SummarySectionDividerBuilder {
    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public View buildView(ViewGroup parent) {
        OrderSummaryDivider view = new OrderSummaryDivider(parent.getContext());
        // Layout params are set here because the view is not inflated: it takes the full parent
        // width, and its height comes from the divider's own content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // This throws because the view is created by buildView, not inflated from a layout id.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void bind(OrderSummaryDivider orderSummaryDivider) {

    }

    @Override
    public void bind(OrderSummaryDivider orderSummaryDivider, com.airbnb.epoxy.EpoxyModel<?> previousModelUntyped) {
        // There are no attributes, so neither branch touches the view.
        if (!(previousModelUntyped instanceof SummarySectionDividerViewModel)) {
            return;
        }
        SummarySectionDividerViewModel previousModel = (SummarySectionDividerViewModel) previousModelUntyped;
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, OrderSummaryDivider orderSummaryDivider, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(OrderSummaryDivider orderSummaryDivider, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void onVisibilityStateChanged(int position, OrderSummaryDivider orderSummaryDivider) {

    }

    /**
     * There is nothing to clear, because bind sets nothing on the view.
     */
    @Override
    public void unbind(OrderSummaryDivider orderSummaryDivider) {

    }

    @Override
    public void onVisibilityChanged(float xvel, float yvel, int scrollIdx, int scrollPx, OrderSummaryDivider orderSummaryDivider) {
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Returns width, the first argument, which Epoxy fills with the total span count, so the
        // divider spans the whole row.
        return width;
    }

    @Override
    public int getViewType() {
        // Returns a fixed view type of 0 rather than anything taken from getDefaultLayout, which
        // throws here.
        return 0;
    }

    @Override
    public int hashCode() {
        // With no fields, the result is super.hashCode() times 923521 (31^4), wrapping on
        // overflow.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SummarySectionDividerViewModel)) return false;
        if (!super.equals(o)) return false;

        SummarySectionDividerViewModel that = (SummarySectionDividerViewModel) o;

        // Equality rests only on super.equals, as there are no fields to compare.
        return true;
    }

    @Override
    public String toString() {
        return "SummarySectionDividerViewModel_{" +
                "}" + super.toString();
    }

    @Override
    public SummarySectionDividerBuilder setOptionalDividerText(@Nullable CharSequence text) {
        // The text becomes the model id through EpoxyModel's CharSequence id overload. Nothing is
        // stored and nothing is shown.
        id(text);
        return this;
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel<OrderSummaryDivider> id(long id) {
        super.id(id);
        return this;
    }
}
