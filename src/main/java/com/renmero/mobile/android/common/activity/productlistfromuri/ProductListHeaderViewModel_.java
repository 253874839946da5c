/*
 * Epoxy model that builds a ProductListHeaderView in code and binds a single title attribute to
 * its title text view. setTitle records the change with onMutation before storing the value.
 * equals and hashCode combine the superclass state with the title, so Epoxy can diff successive
 * models. The pre-bind and post-bind hooks check that the model was not changed after it was
 * added. The two-argument bind resets the text only when the title differs from the previous
 * model's.
 */
package com.renmero.mobile.android.common.activity.productlistfromuri;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StringAttributeData;

public class ProductListHeaderViewModel_ extends EpoxyModel<ProductListHeaderView> implements GeneratedModel<ProductListHeaderView>, ProductListHeaderViewModelBuilder {
    /**
     * Created with the model, so setTitle and the bind paths can set and read it.
     */
    public StringAttributeData title = new StringAttributeData();

    public final ProductListHeaderViewModel_ setProductListId() {
        // Every header model gets this same fixed id, and Epoxy matches models across builds by
        // id, so a controller can hold only one such header at a time.
        super.id("product-list-id");
        return this;
    }

    public final ProductListHeaderViewModel_ setTitle(String str) {
        // Called before the value changes so Epoxy can reject changing a model that has already
        // been added to a controller.
        onMutation();
        this.title.setValue(str);
        return this;
    }

    @Override
    public final void handlePostBind(ProductListHeaderView obj, int i) {
        // This check and the one in handlePreBind compare against the state saved when the model
        // was added; only the message differs, naming when the change happened.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ProductListHeaderView obj, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProductListHeaderViewModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ProductListHeaderViewModel_ productListHeaderViewModel_ = (ProductListHeaderViewModel_) obj;
        productListHeaderViewModel_.getClass();
        StringAttributeData stringAttributeData = productListHeaderViewModel_.title;
        StringAttributeData stringAttributeData2 = this.title;
        // Null-safe comparison: the titles count as equal when both are null or when equals
        // reports them equal.
        if (stringAttributeData2 == null ? stringAttributeData != null : !stringAttributeData2.equals(stringAttributeData)) {
            return false;
        }
        return true;
    }

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Runs after super.addTo, so the debug validation sees the model already added to the
        // controller.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final int hashCode() {
        // Worked example: if super.hashCode() is 2, this gives 57258302 before the title's hash is
        // added; int overflow wraps silently, which is harmless for hashing.
        int hashCode = (super.hashCode() + 0) * 28629151;
        StringAttributeData stringAttributeData = this.title;
        return hashCode + (stringAttributeData != null ? stringAttributeData.hashCode() : 0);
    }

    @Override
    public final void bind(ProductListHeaderView obj) {
        ProductListHeaderView view = obj;
        Context context = view.getContext();
        StringAttributeData stringAttributeData = this.title;
        // The attribute is resolved to text with the view's context, which gives it the resources
        // it needs to produce its value.
        CharSequence c = stringAttributeData.toString(context);
        view.binding.titleView.setText(c);
    }

    @Override
    public final View buildView(ViewGroup viewGroup) {
        ProductListHeaderView productListHeaderView = new ProductListHeaderView(viewGroup.getContext());
        // The header spans the full width of its parent and is only as tall as its content.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        productListHeaderView.setLayoutParams(marginLayoutParams);
        return productListHeaderView;
    }

    @Override
    public final int getDefaultLayout() {
        // Views of this model are built by buildView instead of being inflated, so asking for a
        // layout resource is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ProductListHeaderViewModel_{title_StringAttributeData=" + this.title + "}" + super.toString();
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, ProductListHeaderView obj) {
    }

    @Override
    public final void onVisibilityStateChanged(int i, ProductListHeaderView obj) {
    }

    @Override
    public final void unbind(ProductListHeaderView obj) {
    }

    @Override
    public final int getSpanSize(int i, int position, int itemCount) {
        // Returns the total span count it is given, so in a grid the header always fills a whole
        // row.
        return i;
    }

    @Override
    public final void bind(ProductListHeaderView obj, EpoxyModel<?> epoxyModel) {
        ProductListHeaderView productListHeaderView = obj;
        // When the previous model is of another type, its state says nothing about this view, so
        // the title is always bound, as in the one-argument bind.
        if (!(epoxyModel instanceof ProductListHeaderViewModel_)) {
            Context context = productListHeaderView.getContext();
            StringAttributeData stringAttributeData = this.title;
            CharSequence c = stringAttributeData.toString(context);
            productListHeaderView.binding.titleView.setText(c);
            return;
        }
        ProductListHeaderViewModel_ productListHeaderViewModel_ = (ProductListHeaderViewModel_) epoxyModel;
        StringAttributeData stringAttributeData2 = this.title;
        StringAttributeData stringAttributeData3 = productListHeaderViewModel_.title;
        // The text is set only when the title changed from the previous model, which skips a
        // redundant setText when a rebuild leaves the title the same.
        if (stringAttributeData2 == null ? stringAttributeData3 != null : !stringAttributeData2.equals(stringAttributeData3)) {
            Context context2 = productListHeaderView.getContext();
            StringAttributeData stringAttributeData4 = this.title;
            CharSequence c2 = stringAttributeData4.toString(context2);
            productListHeaderView.binding.titleView.setText(c2);
        }
    }
}
