/*
 * Holds the ten props of a product card for an Epoxy list and pushes them onto a
 * ConfigurableProductCardView built in code. Each setter records its prop in a bit set and reports
 * the change to Epoxy, and addTo then rejects a model that lacks any of its four required props.
 * Binding sets every prop on a fresh view. When the view last showed another model of this class,
 * binding sets only the props whose values differ. equals and hashCode cover all ten props, which
 * lets Epoxy tell changed cards apart and lets the bind checks catch a model altered after it was
 * added.
 */
package com.renmero.mobile.android.common.ui.view;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.renmero.mobile.android.core.common.analytics.ProductInfo;
import com.renmero.mobile.android.core.common.domain.model.Regular;
import com.renmero.mobile.android.core.common.ui.model.BannerImageItem;
import com.renmero.mobile.android.lib.product.ui.model.ProductId;
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton;

import java.util.BitSet;

/**
 * Epoxy model for ConfigurableProductCardView, built in code rather than from a layout resource.
 * It holds the view's model props and binds each of them through the view's setter; impression,
 * productId and the two alternatives button props are required.
 */
public class ConfigurableProductCardViewModel_ extends EpoxyModel<ConfigurableProductCardView> implements GeneratedModel<ConfigurableProductCardView>, ConfigurableProductCardViewModelBuilder {
    /**
     * One bit per prop, indexed in setter order from 0 (impression) to 9 (margins). A bit is set
     * once its setter has run, even with a null value, and addTo reads only bits 0, 1, 3 and 4.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);

    /**
     * Backing fields for the props, named prop_Type. bind, equals, hashCode and toString read them
     * directly, not through the getters.
     */
    private ProductInfo impression_ProductInfo;
    private ProductId productId_ProductId;
    private Regular regularItem_Regular;
    private AlternativeProductsButton.ViewState alternativesButtonState_ViewState;
    private AlternativeProductsButton.AlternativesButtonStyle alternativesButtonStyle_AlternativesButtonStyle;
    private Integer maxBannerHeight_Integer;
    /**
     * When never set, this binds as false and margins binds as 0, while the object props bind as
     * null.
     */
    private boolean bannerContent_boolean = false;
    private BannerImageItem bannerImage_BannerImageItem;
    private String bannerContentDescription_String;
    private int margins_int = 0;

    /**
     * Required prop: a null argument throws before the bit is set, so a rejected call leaves the
     * model exactly as it was.
     */
    public ConfigurableProductCardViewModel_ impression(ProductInfo impression) {
        if (impression == null) {
            throw new IllegalArgumentException("impression cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        // onMutation runs before the field changes, so Epoxy can flag a change to a model that has
        // already been added to a controller.
        onMutation();
        this.impression_ProductInfo = impression;
        return this;
    }

    public ProductInfo impression() {
        return impression_ProductInfo;
    }

    public ConfigurableProductCardViewModel_ productId(ProductId productId) {
        if (productId == null) {
            throw new IllegalArgumentException("productId cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.productId_ProductId = productId;
        return this;
    }

    public ProductId productId() {
        return productId_ProductId;
    }

    /**
     * Optional prop: null is accepted and stored, and the call still marks bit 2 as assigned.
     */
    public ConfigurableProductCardViewModel_ regularItem(Regular regularItem) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.regularItem_Regular = regularItem;
        return this;
    }

    public Regular regularItem() {
        return regularItem_Regular;
    }

    public ConfigurableProductCardViewModel_ alternativesButtonState(AlternativeProductsButton.ViewState alternativesButtonState) {
        if (alternativesButtonState == null) {
            throw new IllegalArgumentException("alternativesButtonState cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.alternativesButtonState_ViewState = alternativesButtonState;
        return this;
    }

    public AlternativeProductsButton.ViewState alternativesButtonState() {
        return alternativesButtonState_ViewState;
    }

    public ConfigurableProductCardViewModel_ alternativesButtonStyle(AlternativeProductsButton.AlternativesButtonStyle alternativesButtonStyle) {
        if (alternativesButtonStyle == null) {
            throw new IllegalArgumentException("alternativesButtonStyle cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(4);
        onMutation();
        this.alternativesButtonStyle_AlternativesButtonStyle = alternativesButtonStyle;
        return this;
    }

    public AlternativeProductsButton.AlternativesButtonStyle alternativesButtonStyle() {
        return alternativesButtonStyle_AlternativesButtonStyle;
    }

    /**
     * The boxed Integer accepts null, which is stored and later passed to setMaxBannerHeight as
     * null.
     */
    public ConfigurableProductCardViewModel_ maxBannerHeight(Integer maxBannerHeight) {
        assignedAttributes_epoxyGeneratedModel.set(5);
        onMutation();
        this.maxBannerHeight_Integer = maxBannerHeight;
        return this;
    }

    public Integer maxBannerHeight() {
        return maxBannerHeight_Integer;
    }

    /**
     * Bit 6 is set for either value, and false is also the value bound when the setter is never
     * called.
     */
    public ConfigurableProductCardViewModel_ bannerContent(boolean bannerContent) {
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        this.bannerContent_boolean = bannerContent;
        return this;
    }

    public boolean bannerContent() {
        return bannerContent_boolean;
    }

    public ConfigurableProductCardViewModel_ bannerImage(BannerImageItem bannerImage) {
        assignedAttributes_epoxyGeneratedModel.set(7);
        onMutation();
        this.bannerImage_BannerImageItem = bannerImage;
        return this;
    }

    public BannerImageItem bannerImage() {
        return bannerImage_BannerImageItem;
    }

    public ConfigurableProductCardViewModel_ bannerContentDescription(String bannerContentDescription) {
        assignedAttributes_epoxyGeneratedModel.set(8);
        onMutation();
        this.bannerContentDescription_String = bannerContentDescription;
        return this;
    }

    public String bannerContentDescription() {
        return bannerContentDescription_String;
    }

    /**
     * Stored as given, with no range check. The same int reaches setMargins when bound and is
     * added unchanged into hashCode.
     */
    public ConfigurableProductCardViewModel_ margins(int margins) {
        assignedAttributes_epoxyGeneratedModel.set(9);
        onMutation();
        this.margins_int = margins;
        return this;
    }

    public int margins() {
        return margins_int;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        // The model is added to the controller first, and only then are the required props
        // checked, so a missing prop throws after the add. For example, a model with only
        // impression and productId set fails on alternativesButtonState.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setImpression");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
            throw new IllegalStateException("A value is required for setProductId");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
            throw new IllegalStateException("A value is required for setAlternativesButtonState");
        }
        if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
            throw new IllegalStateException("A value is required for setAlternativesButtonStyle");
        }
    }

    @Override
    public final View buildView(ViewGroup parent) {
        // The view is made from the parent's context alone, with no attributes or style.
        ConfigurableProductCardView v = new ConfigurableProductCardView(parent.getContext());
        // The card fills the parent's width and wraps its height; margin params let a parent
        // apply margins.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, ConfigurableProductCardView object, int position) {
        // Epoxy compares the model's current state with what it recorded at addTo, so a setter
        // called in between makes this throw with the message given.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(ConfigurableProductCardView object, int position) {
        // The same check runs after bind, so a setter called on this model during binding is
        // caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void bind(ConfigurableProductCardView object) {
        // Every prop is set in declaration order, including nulls for unset optional props, so a
        // recycled view keeps no value from the model it showed before.
        super.bind(object);
        object.setImpression(impression_ProductInfo);
        object.setProductId(productId_ProductId);
        object.setRegularItem(regularItem_Regular);
        object.setAlternativesButtonState(alternativesButtonState_ViewState);
        object.setAlternativesButtonStyle(alternativesButtonStyle_AlternativesButtonStyle);
        object.setMaxBannerHeight(maxBannerHeight_Integer);
        object.setBannerContent(bannerContent_boolean);
        object.setBannerImage(bannerImage_BannerImageItem);
        object.setBannerContentDescription(bannerContentDescription_String);
        object.setMargins(margins_int);
    }

    @Override
    public final void bind(ConfigurableProductCardView object, EpoxyModel<?> previouslyBoundModel) {
        // Another model type leaves nothing to compare, so every prop is bound.
        if (!(previouslyBoundModel instanceof ConfigurableProductCardViewModel_)) {
            bind(object);
            return;
        }
        // The instanceof check above has already returned for any other class, so this cast cannot
        // fail.
        ConfigurableProductCardViewModel_ that = (ConfigurableProductCardViewModel_) previouslyBoundModel;
        super.bind(object);
        // Only the props that differ from the previous model are set again.
        if (impression_ProductInfo != null ? !impression_ProductInfo.equals(that.impression_ProductInfo) : that.impression_ProductInfo != null) {
            object.setImpression(impression_ProductInfo);
        }
        // Each test is null-aware. Two nulls count as equal, while a null on one side only counts
        // as a change and sets the new value, which may be null.
        if (productId_ProductId != null ? !productId_ProductId.equals(that.productId_ProductId) : that.productId_ProductId != null) {
            object.setProductId(productId_ProductId);
        }
        if (regularItem_Regular != null ? !regularItem_Regular.equals(that.regularItem_Regular) : that.regularItem_Regular != null) {
            object.setRegularItem(regularItem_Regular);
        }
        if (alternativesButtonState_ViewState != null ? !alternativesButtonState_ViewState.equals(that.alternativesButtonState_ViewState) : that.alternativesButtonState_ViewState != null) {
            object.setAlternativesButtonState(alternativesButtonState_ViewState);
        }
        if (alternativesButtonStyle_AlternativesButtonStyle != null ? !alternativesButtonStyle_AlternativesButtonStyle.equals(that.alternativesButtonStyle_AlternativesButtonStyle) : that.alternativesButtonStyle_AlternativesButtonStyle != null) {
            object.setAlternativesButtonStyle(alternativesButtonStyle_AlternativesButtonStyle);
        }
        // Integer values are compared with equals rather than ==, so two separate boxes holding
        // 300 count as unchanged and skip the setter.
        if (maxBannerHeight_Integer != null ? !maxBannerHeight_Integer.equals(that.maxBannerHeight_Integer) : that.maxBannerHeight_Integer != null) {
            object.setMaxBannerHeight(maxBannerHeight_Integer);
        }
        // Primitive props are compared directly with !=, so no null handling is needed.
        if (bannerContent_boolean != that.bannerContent_boolean) {
            object.setBannerContent(bannerContent_boolean);
        }
        if (bannerImage_BannerImageItem != null ? !bannerImage_BannerImageItem.equals(that.bannerImage_BannerImageItem) : that.bannerImage_BannerImageItem != null) {
            object.setBannerImage(bannerImage_BannerImageItem);
        }
        if (bannerContentDescription_String != null ? !bannerContentDescription_String.equals(that.bannerContentDescription_String) : that.bannerContentDescription_String != null) {
            object.setBannerContentDescription(bannerContentDescription_String);
        }
        // Example: if the previous model had margins 0 and this one has 16 with every other prop
        // equal, the whole pass makes a single setMargins(16) call.
        if (margins_int != that.margins_int) {
            object.setMargins(margins_int);
        }
    }

    @Override
    public final void unbind(ConfigurableProductCardView object) {
        // Only EpoxyModel's unbind runs. The view keeps the props it was last bound with until the
        // next bind overwrites them.
        super.unbind(object);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, ConfigurableProductCardView object) {
        // Both visibility callbacks only pass through to EpoxyModel; this model adds no handling
        // of its own.
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ConfigurableProductCardView object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * The view is built in code in buildView, so there is no layout resource id to return.
     */
    @Override
    public final int getDefaultLayout() {
        // Epoxy must never need a layout id for this model, because buildView supplies the view.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public final int getViewType() {
        // Returning 0 keeps Epoxy from deriving the view type from getLayout, which would reach
        // getDefaultLayout and throw. Epoxy then gives this model class its own view type.
        return 0;
    }

    @Override
    public final int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The card always takes the whole row. In a grid of 2 spans it returns 2, whatever the
        // position or item count.
        return totalSpanCount;
    }

    @Override
    public final boolean equals(Object o) {
        // Same instance: equal without comparing any prop.
        if (o == this) {
            return true;
        }
        // A model of any other class, or null, is never equal, which also guards the cast below.
        if (!(o instanceof ConfigurableProductCardViewModel_)) {
            return false;
        }
        // EpoxyModel's equals compares its own fields, such as the model id, before any prop here
        // is looked at.
        if (!super.equals(o)) {
            return false;
        }
        ConfigurableProductCardViewModel_ that = (ConfigurableProductCardViewModel_) o;
        // Each object prop uses the same null-aware test as the two-argument bind, so equals
        // agrees with which props bind would set again.
        if (impression_ProductInfo != null ? !impression_ProductInfo.equals(that.impression_ProductInfo) : that.impression_ProductInfo != null) {
            return false;
        }
        if (productId_ProductId != null ? !productId_ProductId.equals(that.productId_ProductId) : that.productId_ProductId != null) {
            return false;
        }
        if (regularItem_Regular != null ? !regularItem_Regular.equals(that.regularItem_Regular) : that.regularItem_Regular != null) {
            return false;
        }
        if (alternativesButtonState_ViewState != null ? !alternativesButtonState_ViewState.equals(that.alternativesButtonState_ViewState) : that.alternativesButtonState_ViewState != null) {
            return false;
        }
        if (alternativesButtonStyle_AlternativesButtonStyle != null ? !alternativesButtonStyle_AlternativesButtonStyle.equals(that.alternativesButtonStyle_AlternativesButtonStyle) : that.alternativesButtonStyle_AlternativesButtonStyle != null) {
            return false;
        }
        if (maxBannerHeight_Integer != null ? !maxBannerHeight_Integer.equals(that.maxBannerHeight_Integer) : that.maxBannerHeight_Integer != null) {
            return false;
        }
        // Primitive props compare with != here, as in bind.
        if (bannerContent_boolean != that.bannerContent_boolean) {
            return false;
        }
        if (bannerImage_BannerImageItem != null ? !bannerImage_BannerImageItem.equals(that.bannerImage_BannerImageItem) : that.bannerImage_BannerImageItem != null) {
            return false;
        }
        if (bannerContentDescription_String != null ? !bannerContentDescription_String.equals(that.bannerContentDescription_String) : that.bannerContentDescription_String != null) {
            return false;
        }
        if (margins_int != that.margins_int) {
            return false;
        }
        // All ten props match and EpoxyModel's own fields matched as well.
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from EpoxyModel's hash and folds in each prop as 31 * result plus the prop's
        // hash, using 0 for null, so equal models always hash the same.
        int result = super.hashCode();
        result = 31 * result + (impression_ProductInfo != null ? impression_ProductInfo.hashCode() : 0);
        result = 31 * result + (productId_ProductId != null ? productId_ProductId.hashCode() : 0);
        result = 31 * result + (regularItem_Regular != null ? regularItem_Regular.hashCode() : 0);
        result = 31 * result + (alternativesButtonState_ViewState != null ? alternativesButtonState_ViewState.hashCode() : 0);
        result = 31 * result + (alternativesButtonStyle_AlternativesButtonStyle != null ? alternativesButtonStyle_AlternativesButtonStyle.hashCode() : 0);
        result = 31 * result + (maxBannerHeight_Integer != null ? maxBannerHeight_Integer.hashCode() : 0);
        // A boolean contributes 1 for true and 0 for false. For example, a running value r becomes
        // 31 * r + 1 when bannerContent is true.
        result = 31 * result + (bannerContent_boolean ? 1 : 0);
        result = 31 * result + (bannerImage_BannerImageItem != null ? bannerImage_BannerImageItem.hashCode() : 0);
        result = 31 * result + (bannerContentDescription_String != null ? bannerContentDescription_String.hashCode() : 0);
        // The int is added directly. Any overflow in the running value simply wraps, which does
        // not affect the contract with equals.
        result = 31 * result + margins_int;
        return result;
    }

    @Override
    public final String toString() {
        // Lists every prop under its field name, then appends EpoxyModel's own string.
        return "ConfigurableProductCardViewModel_{"
            + "impression_ProductInfo=" + impression_ProductInfo
            + ", productId_ProductId=" + productId_ProductId
            + ", regularItem_Regular=" + regularItem_Regular
            + ", alternativesButtonState_ViewState=" + alternativesButtonState_ViewState
            + ", alternativesButtonStyle_AlternativesButtonStyle=" + alternativesButtonStyle_AlternativesButtonStyle
            + ", maxBannerHeight_Integer=" + maxBannerHeight_Integer
            + ", bannerContent_boolean=" + bannerContent_boolean
            + ", bannerImage_BannerImageItem=" + bannerImage_BannerImageItem
            + ", bannerContentDescription_String=" + bannerContentDescription_String
            + ", margins_int=" + margins_int
            + "}" + super.toString();
    }
}
