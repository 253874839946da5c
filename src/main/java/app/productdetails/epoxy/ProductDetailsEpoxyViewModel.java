/*
 * Epoxy model for one full-width product details row: it stores the values ProductDetailsView
 * shows, requires six of them before it can be added, and pushes them into the view's cached child
 * views. Setters record required values in requiredFlags and call onMutation, and addTo checks
 * those bits after adding the model. Epoxy then calls one of the two bind methods: bindViewHolder
 * sets every property, and the diffing bind sets only the properties that changed. It then calls
 * handlePostBind, which reads the image list, loader, product reference and click callback back
 * off the view to build the image pager and its tab indicator. equals and hashCode cover the same
 * fields, and the state checks in handlePreBind and handlePostBind depend on that state staying
 * unchanged between add and bind.
 */
package app.productdetails.epoxy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.reference.ImageReference;
import com.renmero.mobile.android.common.reference.RetailerProductReference;
import com.renmero.mobile.android.common.ui.widget.AlertBanner;
import com.renmero.mobile.android.common.ui.widget.PersistentBanner;

import app.image.glide.ProductImageLoader;
import app.product.image.ProductImageRequest;
import app.productdetails.imagedetail.ImagePagerAdapter;

import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import com.airbnb.epoxy.StringAttributeData;

/**
 * Model for the product details row. It holds every value ProductDetailsView shows, checks the
 * required values in addTo, and binds either all fields (bindViewHolder) or only the fields that
 * differ from the previous model (bind(view, previousModel)).
 */
public class ProductDetailsEpoxyViewModel
    extends com.airbnb.epoxy.EpoxyModel implements com.airbnb.epoxy.GeneratedModel, ProductDetailsBuilder
{
    /**
     * Bits record which required values were given through their setters: 0
     * retailerProductReference, 1 imageIds, 2 productImageLoader, 3 onImageClick, 11
     * depositChargeContentDescription, 18 title. Assigning one of these public fields directly
     * sets no bit, so addTo still throws for that value. The 32 is only the initial size of the
     * set.
     */
    public final BitSet requiredFlags = new BitSet(32);

    /**
     * Kept as a plain String, unlike the other texts, so it needs no Context to resolve and is
     * compared with String.equals.
     */
    public String depositChargeContentDescription;
    /**
     * Image references for the pager. The same list object is stored on the view during bind and
     * passed on to ImagePagerAdapter in handlePostBind.
     */
    public List<ImageReference> imageIds;
    /**
     * Click callback that goes through the view to ImagePagerAdapter. equals, hashCode and the
     * diffing bind check only whether it is null, not which function it is.
     */
    public kotlin.jvm.functions.Function1<? super ProductImageRequest, kotlin.Unit> onImageClick;
    /**
     * Stored on the view as its presenter and later given to ImagePagerAdapter. As with
     * onImageClick, only its nullness takes part in equals, hashCode and diffing, so replacing one
     * non-null loader with another is not treated as a change.
     */
    public ProductImageLoader productImageLoader;
    /**
     * Stored on the view as retailerProductId and read back in handlePostBind to build the pager
     * adapter. It is compared with its own equals.
     */
    public RetailerProductReference retailerProductReference;

    // Visibility toggles and colours
    public boolean showPackSize = false;
    /**
     * Each show flag goes to one visibility setter on ProductDetailsView. A full bind passes every
     * flag, so a flag left at its default of false is still applied to a recycled view.
     */
    public boolean showCostPerUnit = false;
    /**
     * Colour fields hold colour resource ids, not colour values. Bind resolves them with
     * ContextCompat.getColor against the view's context. Diffing compares the ids, so two
     * different ids that name the same colour still count as a change.
     */
    @ColorRes
    public int costPerUnitTextColor = 0;
    @ColorRes
    public int currentPriceTextColor = 0;
    public boolean showOldPrice = false;
    public boolean showGuaranteedProductLife = false;
    public boolean showDepositCharge = false;
    public boolean showAgeRestriction = false;
    public boolean showCatchWeightView = false;
    public boolean showTypicallyLabel = false;
    @ColorRes
    public int typicallyLabelColor = 0;
    public boolean showTimeRestrictionWarning = false;
    public boolean showTimeRestrictionForbidden = false;

    // Text properties
    public StringAttributeData title = new StringAttributeData();
    /**
     * Optional texts start with a null default value and set no required bit. bindViewHolder still
     * calls toString(context) on each of these field objects, so the objects themselves must stay
     * non-null even when their value is empty.
     */
    public StringAttributeData packSizeText = new StringAttributeData(null);
    public StringAttributeData costPerUnitText = new StringAttributeData(null);
    public StringAttributeData currentPriceText = new StringAttributeData(null);
    public StringAttributeData currentPriceContentDescription = new StringAttributeData(null);
    public StringAttributeData oldPriceText = new StringAttributeData(null);
    public StringAttributeData oldPriceContentDescription = new StringAttributeData(null);
    public StringAttributeData guaranteedProductLifeText = new StringAttributeData(null);
    public StringAttributeData guaranteedProductLifeContentDescription = new StringAttributeData(null);
    public StringAttributeData depositChargeText = new StringAttributeData(null);
    public StringAttributeData ageRestrictionText = new StringAttributeData(null);
    public StringAttributeData catchWeightText = new StringAttributeData(null);
    public StringAttributeData timeRestrictionForbiddenText = new StringAttributeData(null);
    /**
     * Used as the content description of the main product information layout, not of the row's
     * root view.
     */
    public StringAttributeData contentDescription = new StringAttributeData(null);

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object object, int position) {
        String message = "The model was changed between being added to the controller and being bound.";
        // Epoxy compares the model's current hash with the one captured when it was added, so any
        // setter called after addTo shows up here with this message and the bind position.
        this.validateStateHasNotChangedSinceAdded(message, position);
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        // The model is added and addWithDebugValidation runs before the required values are checked. The checks go in
        // the order 11, 18, 2, 1, 0, 3, so only the first missing value is named in the exception.
        super.addTo(controller);
        // The hash captured here is the baseline for the later checks, so every setter has to run
        // before addTo.
        this.addWithDebugValidation(controller);
        // Example: a model built with every setter except setOnImageClick passes the first five
        // checks and throws the onImageClick message. A model missing both title and onImageClick
        // names only title, because title is checked earlier.
        if (!this.requiredFlags.get(11)) {
            throw new IllegalStateException("A value is required for depositChargeContentDescription");
        } else if (!this.requiredFlags.get(18)) {
            throw new IllegalStateException("A value is required for title");
        } else if (!this.requiredFlags.get(2)) {
            throw new IllegalStateException("A value is required for productImageLoader");
        } else if (!this.requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for imageIds");
        } else if (!this.requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for retailerProductReference");
        } else if (!this.requiredFlags.get(3)) {
            throw new IllegalStateException("A value is required for onImageClick");
        }
    }

    @Override
    public void bind(Object viewObject) {
        // Epoxy uses this form when there is no previous model to compare with, so every property
        // is written, including those left at their defaults.
        bindViewHolder((ProductDetailsView) viewObject);
    }

    // Update changed parts of the view when new data is bound
    @Override
    public void bind(Object viewObject, com.airbnb.epoxy.EpoxyModel prevEpoxyModel) {
        ProductDetailsView view = (ProductDetailsView) viewObject;
        // A previous model of another class gives no fields to compare, so every property is bound
        // as on a first bind.
        if (!(prevEpoxyModel instanceof ProductDetailsEpoxyViewModel)) {
            this.bindViewHolder(view);
        } else {
            ProductDetailsEpoxyViewModel prev = (ProductDetailsEpoxyViewModel) prevEpoxyModel;

            // Only update properties that have changed
            if (this.showOldPrice != prev.showOldPrice) {
                view.setOldPriceVisible(this.showOldPrice);
            }
            // Only the resource id is compared. The colour is resolved again from the view's
            // context only when the id changes.
            if (this.currentPriceTextColor != prev.currentPriceTextColor) {
                TextView priceView = (TextView) view.findCachedView(R.id.product_details_price);
                priceView.setTextColor(ContextCompat.getColor(view.getContext(), this.currentPriceTextColor));
            }

            // The ternary is a null-safe inequality test: it is true when exactly one side is
            // null, or when both are non-null and unequal. For example, "A" against null counts as
            // a change, while null against null does not. Every text block below uses the same
            // pattern.
            if (this.depositChargeContentDescription != null ? !this.depositChargeContentDescription.equals(prev.depositChargeContentDescription) : prev.depositChargeContentDescription != null) {
                String description = this.depositChargeContentDescription;
                // requireNonNull on the view and checkNotNullParameter on the value both throw
                // before any child view is touched if either one is null.
                Objects.requireNonNull(view);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "contentDescription");
                TextView label = (TextView) view.findCachedView(R.id.product_details_bottle_deposit_label);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "product_details_bottle_deposit_label");
                label.setContentDescription(description);
            }

            if (this.guaranteedProductLifeContentDescription != null ? !this.guaranteedProductLifeContentDescription.equals(prev.guaranteedProductLifeContentDescription) : prev.guaranteedProductLifeContentDescription != null) {
                // Only the content description of this TextView changes here. Its visible text is
                // handled by the guaranteedProductLifeText block further down.
                CharSequence text = guaranteedProductLifeContentDescription.toString(view.getContext());
                TextView label = (TextView) view.findCachedView(R.id.product_details_guaranteed_product_description);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "product_details_guaranteed_product_description");
                label.setContentDescription(text);
            }

            // The age restriction text goes to an AlertBanner rather than a TextView, through the
            // banner's own setText.
            if (this.ageRestrictionText != null ? !this.ageRestrictionText.equals(prev.ageRestrictionText) : prev.ageRestrictionText != null) {
                CharSequence text = this.ageRestrictionText.toString(view.getContext());
                AlertBanner banner = (AlertBanner) view.findCachedView(R.id.alertbanner_product_details_age_restriction);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(banner, "alertbanner_product_details_age_restriction");
                banner.setText(text);
            }

            if (this.showDepositCharge != prev.showDepositCharge) {
                view.setDepositVisible(this.showDepositCharge);
            }

            // checkNotNullParameter throws if toString(context) returns null for the title, before
            // the title view is looked up.
            if (this.title != null ? !this.title.equals(prev.title) : prev.title != null) {
                CharSequence text = this.title.toString(view.getContext());
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "titleText");
                TextView label = (TextView) view.findCachedView(R.id.product_details_item_title);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "product_details_item_title");
                label.setText(text);
            }

            if (this.contentDescription != null ? !this.contentDescription.equals(prev.contentDescription) : prev.contentDescription != null) {
                CharSequence text = this.contentDescription.toString(view.getContext());
                ConstraintLayout information = (ConstraintLayout) view.findCachedView(R.id.product_details_main_product_information);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(information, "product_details_main_product_information");
                information.setContentDescription(text);
            }

            // The presenter is reassigned only when the value changes between null and non-null,
            // matching equals. A new model holding a different non-null loader leaves
            // view.presenter as it was.
            if ((this.productImageLoader == null) != (prev.productImageLoader == null)) {
                ProductImageLoader loader = this.productImageLoader;
                Objects.requireNonNull(view);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loader, "productImageLoader");
                view.presenter = loader;
            }

            // Only the view's field is replaced here. The pager is rebuilt from view.images in
            // handlePostBind, which runs after this bind.
            if (this.imageIds != null ? !this.imageIds.equals(prev.imageIds) : prev.imageIds != null) {
                List<ImageReference> images = this.imageIds;
                Objects.requireNonNull(view);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(images, "imageIds");
                view.images = images;
            }

            if (this.oldPriceText != null ? !this.oldPriceText.equals(prev.oldPriceText) : prev.oldPriceText != null) {
                CharSequence text = this.oldPriceText.toString(view.getContext());
                TextView label = (TextView) view.findCachedView(R.id.product_details_old_price);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "product_details_old_price");
                label.setText(text);
            }

            // This block writes the visible text of the view whose content description the earlier
            // guaranteedProductLifeContentDescription block sets.
            if (this.guaranteedProductLifeText != null ? !this.guaranteedProductLifeText.equals(prev.guaranteedProductLifeText) : prev.guaranteedProductLifeText != null) {
                CharSequence text = this.guaranteedProductLifeText.toString(view.getContext());
                TextView textView = (TextView) view.findCachedView(R.id.product_details_guaranteed_product_description);
                // The SPANNABLE buffer type stores the text as a Spannable, so spans can still be
                // changed on it after it is set.
                textView.setText(text, TextView.BufferType.SPANNABLE);
            }

            if (this.showGuaranteedProductLife != prev.showGuaranteedProductLife) {
                view.setGuaranteedDescriptionVisible(this.showGuaranteedProductLife);
            }

            if (this.showTimeRestrictionForbidden != prev.showTimeRestrictionForbidden) {
                view.setTimeRestrictedForbiddenVisible(this.showTimeRestrictionForbidden);
            }

            if (this.showPackSize != prev.showPackSize) {
                view.setPackSizeVisible(this.showPackSize);
            }

            if (this.oldPriceContentDescription != null ? !this.oldPriceContentDescription.equals(prev.oldPriceContentDescription) : prev.oldPriceContentDescription != null) {
                CharSequence text = this.oldPriceContentDescription.toString(view.getContext());
                TextView textView = (TextView) view.findCachedView(R.id.product_details_old_price);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "product_details_old_price");
                textView.setContentDescription(text);
            }

            if (this.currentPriceContentDescription != null ? !this.currentPriceContentDescription.equals(prev.currentPriceContentDescription) : prev.currentPriceContentDescription != null) {
                CharSequence text = this.currentPriceContentDescription.toString(view.getContext());
                TextView textView = (TextView) view.findCachedView(R.id.product_details_price);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "product_details_price");
                textView.setContentDescription(text);
            }

            if (this.showAgeRestriction != prev.showAgeRestriction) {
                view.setAgeRestrictionVisible(this.showAgeRestriction);
            }

            if (this.packSizeText != null ? !this.packSizeText.equals(prev.packSizeText) : prev.packSizeText != null) {
                CharSequence text = this.packSizeText.toString(view.getContext());
                TextView textView = (TextView) view.findCachedView(R.id.product_details_pack_size);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "product_details_pack_size");
                textView.setText(text);
            }

            if (this.currentPriceText != null ? !this.currentPriceText.equals(prev.currentPriceText) : prev.currentPriceText != null) {
                CharSequence text = this.currentPriceText.toString(view.getContext());
                TextView textView = (TextView) view.findCachedView(R.id.product_details_price);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "product_details_price");
                textView.setText(text);
            }

            if (this.showTimeRestrictionWarning != prev.showTimeRestrictionWarning) {
                view.setTimeRestrictedWarningVisible(this.showTimeRestrictionWarning);
            }

            if (this.showCatchWeightView != prev.showCatchWeightView) {
                view.setCatchweightVisible(this.showCatchWeightView);
            }

            // The catch weight text is shown through PersistentBanner.setMessageText, not a plain
            // TextView.
            if (this.catchWeightText != null ? !this.catchWeightText.equals(prev.catchWeightText) : prev.catchWeightText != null) {
                CharSequence text = this.catchWeightText.toString(view.getContext());
                PersistentBanner banner = (PersistentBanner) view.findCachedView(R.id.catchweight_product_details_text);
                banner.setMessageText(text);
            }

            // Only the view's field changes here. handlePostBind reads it back to construct the
            // new pager adapter.
            if (this.retailerProductReference != null ? !this.retailerProductReference.equals(prev.retailerProductReference) : prev.retailerProductReference != null) {
                RetailerProductReference reference = this.retailerProductReference;
                Objects.requireNonNull(view);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reference, "retailerProductReference");
                view.retailerProductId = reference;
            }

            if (this.costPerUnitText != null ? !this.costPerUnitText.equals(prev.costPerUnitText) : prev.costPerUnitText != null) {
                CharSequence text = this.costPerUnitText.toString(view.getContext());
                TextView textView = (TextView) view.findCachedView(R.id.product_details_item_cost_per_unit);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "product_details_item_cost_per_unit");
                textView.setText(text);
            }

            if (this.showCostPerUnit != prev.showCostPerUnit) {
                view.setCostPerUnitVisible(this.showCostPerUnit);
            }

            if (this.timeRestrictionForbiddenText != null ? !this.timeRestrictionForbiddenText.equals(prev.timeRestrictionForbiddenText) : prev.timeRestrictionForbiddenText != null) {
                CharSequence text = this.timeRestrictionForbiddenText.toString(view.getContext());
                PersistentBanner banner = (PersistentBanner) view.findCachedView(R.id.time_restricted_forbidden);
                banner.setMessageText(text);
            }

            if (this.showTypicallyLabel != prev.showTypicallyLabel) {
                view.setTypicallyVisible(this.showTypicallyLabel);
            }

            if (this.typicallyLabelColor != prev.typicallyLabelColor) {
                TextView colouredView = (TextView) view.findCachedView(R.id.typically_label);
                colouredView.setTextColor(ContextCompat.getColor(view.getContext(), this.typicallyLabelColor));
            }

            if (this.costPerUnitTextColor != prev.costPerUnitTextColor) {
                TextView colouredView = (TextView) view.findCachedView(R.id.product_details_item_cost_per_unit);
                colouredView.setTextColor(ContextCompat.getColor(view.getContext(), this.costPerUnitTextColor));
            }

            // As with the loader, only a switch between null and non-null updates view.callback. A
            // different non-null callback leaves the old one on the view.
            if ((this.onImageClick == null) != (prev.onImageClick == null)) {
                kotlin.jvm.functions.Function1<? super ProductImageRequest, kotlin.Unit> callback = this.onImageClick;
                Objects.requireNonNull(view);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "onImageClick");
                view.callback = callback;
            }

            // The deposit label's text is written last and as spannable text, the same as in
            // bindViewHolder.
            if (this.depositChargeText != null ? !this.depositChargeText.equals(prev.depositChargeText) : prev.depositChargeText != null) {
                CharSequence text = this.depositChargeText.toString(view.getContext());
                TextView depositLabel = (TextView) view.findCachedView(R.id.product_details_bottle_deposit_label);
                depositLabel.setText(text, TextView.BufferType.SPANNABLE);
            }
        }
    }

    // Create the view using our custom FrameLayout-based class
    @Override
    public View buildView(ViewGroup parent) {
        // The view is built in code, which is why getDefaultLayout has no layout to return.
        FrameLayout frameLayout = new ProductDetailsView(parent.getContext());
        // Width matches the parent and height wraps the content. MarginLayoutParams lets the
        // parent apply margins to the row.
        frameLayout.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return frameLayout;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Any caller that asks for a layout id gets this exception. Views come only from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public com.airbnb.epoxy.EpoxyModel id(long id) {
        // Calls the base id setter and returns this model, so id can be chained with the other
        // builder calls.
        super.id(id);
        return this;
    }

    /**
     * The visibility callbacks and unbind only cast the view. The model keeps no visibility state
     * and releases nothing on unbind.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object viewObj) {
        ProductDetailsView view = (ProductDetailsView) viewObj;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object viewObj) {
        ProductDetailsView view = (ProductDetailsView) viewObj;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProductDetailsEpoxyViewModel)) return false;
        // super.equals runs first, so the base model's fields are compared before any field
        // declared here.
        if (!super.equals(other)) return false;

        ProductDetailsEpoxyViewModel that = (ProductDetailsEpoxyViewModel) other;
        Objects.requireNonNull(that);
        // The product reference and image list are compared with their own equals, and null
        // matches only null.
        if ((this.retailerProductReference != null ? !this.retailerProductReference.equals(that.retailerProductReference) : that.retailerProductReference != null) || (this.imageIds != null ? !this.imageIds.equals(that.imageIds) : that.imageIds != null))
            return false;
        // Loader and callback count as equal whenever both are null or both are non-null. Two
        // models that differ only in which callback they hold are therefore equal, and Epoxy's
        // diff finds no change for them.
        if (this.productImageLoader == null != (that.productImageLoader == null)) return false;
        if (this.onImageClick == null != (that.onImageClick == null)) return false;
        if (showPackSize != that.showPackSize) return false;
        if (showCostPerUnit != that.showCostPerUnit) return false;
        if (costPerUnitTextColor != that.costPerUnitTextColor) return false;
        if (currentPriceTextColor != that.currentPriceTextColor) return false;
        if (showOldPrice != that.showOldPrice) return false;
        if (showGuaranteedProductLife != that.showGuaranteedProductLife) return false;
        if (showDepositCharge != that.showDepositCharge) return false;
        if (showAgeRestriction != that.showAgeRestriction) return false;
        if (depositChargeContentDescription != null ? !depositChargeContentDescription.equals(that.depositChargeContentDescription) : that.depositChargeContentDescription != null) return false;
        if (showCatchWeightView != that.showCatchWeightView) return false;
        if (showTypicallyLabel != that.showTypicallyLabel) return false;
        if (showTimeRestrictionWarning != that.showTimeRestrictionWarning) return false;
        if (typicallyLabelColor != that.typicallyLabelColor) return false;
        if (showTimeRestrictionForbidden != that.showTimeRestrictionForbidden) return false;

        // Text fields are compared with StringAttributeData.equals. The diffing bind uses the same
        // comparisons, so a difference here is also what triggers a rewrite of that one child
        // view.
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (packSizeText != null ? !packSizeText.equals(that.packSizeText) : that.packSizeText != null) return false;
        if (costPerUnitText != null ? !costPerUnitText.equals(that.costPerUnitText) : that.costPerUnitText != null) return false;
        if (currentPriceText != null ? !currentPriceText.equals(that.currentPriceText) : that.currentPriceText != null) return false;
        if (currentPriceContentDescription != null ? !currentPriceContentDescription.equals(that.currentPriceContentDescription) : that.currentPriceContentDescription != null) return false;
        if (oldPriceText != null ? !oldPriceText.equals(that.oldPriceText) : that.oldPriceText != null) return false;
        if (oldPriceContentDescription != null ? !oldPriceContentDescription.equals(that.oldPriceContentDescription) : that.oldPriceContentDescription != null) return false;
        if (guaranteedProductLifeText != null ? !guaranteedProductLifeText.equals(that.guaranteedProductLifeText) : that.guaranteedProductLifeText != null) return false;
        if (guaranteedProductLifeContentDescription != null ? !guaranteedProductLifeContentDescription.equals(that.guaranteedProductLifeContentDescription) : that.guaranteedProductLifeContentDescription != null) return false;
        if (depositChargeText != null ? !depositChargeText.equals(that.depositChargeText) : that.depositChargeText != null) return false;
        if (ageRestrictionText != null ? !ageRestrictionText.equals(that.ageRestrictionText) : that.ageRestrictionText != null) return false;
        if (catchWeightText != null ? !catchWeightText.equals(that.catchWeightText) : that.catchWeightText != null) return false;
        if (timeRestrictionForbiddenText != null ? !timeRestrictionForbiddenText.equals(that.timeRestrictionForbiddenText) : that.timeRestrictionForbiddenText != null) return false;
        if (contentDescription != null ? !contentDescription.equals(that.contentDescription) : that.contentDescription != null) return false;

        // Reaching this point means every field compared above matched.
        return true;
    }

    @Override
    public void unbind(Object viewObj) {
        ProductDetailsView view = (ProductDetailsView) viewObj;
    }

    // Binds every property to the view
    public void bindViewHolder(ProductDetailsView view) {
        // Every property is written regardless of what the view showed before, so none of them
        // keeps a value from the view's previous model.
        view.setOldPriceVisible(showOldPrice);
        int color = currentPriceTextColor;
        TextView priceView = (TextView) view.findCachedView(R.id.product_details_price);
        priceView.setTextColor(ContextCompat.getColor(view.getContext(), color));
        String description = depositChargeContentDescription;
        // depositChargeContentDescription cannot be null here when set through the setter, which
        // rejects null, and addTo requires bit 11.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "contentDescription");
        // The deposit label gets its content description here and its visible text at the end of
        // this method.
        TextView label = (TextView) view.findCachedView(R.id.product_details_bottle_deposit_label);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "product_details_bottle_deposit_label");
        label.setContentDescription(description);
        // These text fields start as non-null instances at declaration, so .toString(context) has an
        // object to call unless a field was reassigned to null.
        CharSequence text = guaranteedProductLifeContentDescription.toString(view.getContext());
        // This view gets its content description now and its spannable text a few steps later.
        label = (TextView) view.findCachedView(R.id.product_details_guaranteed_product_description);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "product_details_guaranteed_product_description");
        label.setContentDescription(text);
        text = ageRestrictionText.toString(view.getContext());
        AlertBanner banner = (AlertBanner) view.findCachedView(R.id.alertbanner_product_details_age_restriction);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(banner, "alertbanner_product_details_age_restriction");
        banner.setText(text);
        view.setDepositVisible(showDepositCharge);
        // checkNotNullParameter throws if the title text resolves to null, before any title view
        // is touched.
        text = title.toString(view.getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "titleText");
        TextView titleView = (TextView) view.findCachedView(R.id.product_details_item_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "product_details_item_title");
        titleView.setText(text);
        text = contentDescription.toString(view.getContext());
        ConstraintLayout information = (ConstraintLayout) view.findCachedView(R.id.product_details_main_product_information);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(information, "product_details_main_product_information");
        information.setContentDescription(text);
        // The loader, images, product reference and callback are only stored on the view here.
        // Nothing loads until handlePostBind builds the pager adapter from them.
        ProductImageLoader loader = productImageLoader;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loader, "productImageLoader");
        view.presenter = loader;
        List<ImageReference> images = imageIds;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(images, "imageIds");
        view.images = images;
        text = oldPriceText.toString(view.getContext());
        TextView textView = (TextView) view.findCachedView(R.id.product_details_old_price);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "product_details_old_price");
        textView.setText(text);
        // The SPANNABLE buffer type matches the diffing bind, so both bind paths leave the same
        // kind of text in this view.
        text = guaranteedProductLifeText.toString(view.getContext());
        textView = (TextView) view.findCachedView(R.id.product_details_guaranteed_product_description);
        textView.setText(text, TextView.BufferType.SPANNABLE);
        view.setGuaranteedDescriptionVisible(showGuaranteedProductLife);
        view.setTimeRestrictedForbiddenVisible(showTimeRestrictionForbidden);
        view.setPackSizeVisible(showPackSize);
        // The old price view receives both its text and its content description. They come from
        // two separate fields, so either can change without the other.
        text = oldPriceContentDescription.toString(view.getContext());
        TextView descriptionView = (TextView) view.findCachedView(R.id.product_details_old_price);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(descriptionView, "product_details_old_price");
        descriptionView.setContentDescription(text);
        text = currentPriceContentDescription.toString(view.getContext());
        descriptionView = (TextView) view.findCachedView(R.id.product_details_price);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(descriptionView, "product_details_price");
        descriptionView.setContentDescription(text);
        view.setAgeRestrictionVisible(showAgeRestriction);
        text = packSizeText.toString(view.getContext());
        TextView valueView = (TextView) view.findCachedView(R.id.product_details_pack_size);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueView, "product_details_pack_size");
        valueView.setText(text);
        text = currentPriceText.toString(view.getContext());
        valueView = (TextView) view.findCachedView(R.id.product_details_price);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueView, "product_details_price");
        valueView.setText(text);
        view.setTimeRestrictedWarningVisible(showTimeRestrictionWarning);
        view.setCatchweightVisible(showCatchWeightView);
        // Like the forbidden-time banner below, the catch weight banner takes its text through
        // setMessageText.
        CharSequence bannerText = catchWeightText.toString(view.getContext());
        PersistentBanner catchWeightBanner = (PersistentBanner) view.findCachedView(R.id.catchweight_product_details_text);
        catchWeightBanner.setMessageText(bannerText);
        // checkNotNullParameter throws if the reference is null, which can happen only when the
        // field was assigned directly without its setter.
        RetailerProductReference reference = retailerProductReference;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reference, "retailerProductReference");
        view.retailerProductId = reference;
        bannerText = costPerUnitText.toString(view.getContext());
        TextView costView = (TextView) view.findCachedView(R.id.product_details_item_cost_per_unit);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(costView, "product_details_item_cost_per_unit");
        costView.setText(bannerText);
        view.setCostPerUnitVisible(showCostPerUnit);
        bannerText = timeRestrictionForbiddenText.toString(view.getContext());
        PersistentBanner forbiddenBanner = (PersistentBanner) view.findCachedView(R.id.time_restricted_forbidden);
        forbiddenBanner.setMessageText(bannerText);
        view.setTypicallyVisible(showTypicallyLabel);
        // The colour ids are resolved at bind time with ContextCompat.getColor, using the view's
        // context.
        color = typicallyLabelColor;
        TextView colouredView = (TextView) view.findCachedView(R.id.typically_label);
        colouredView.setTextColor(ContextCompat.getColor(view.getContext(), color));
        color = costPerUnitTextColor;
        colouredView = (TextView) view.findCachedView(R.id.product_details_item_cost_per_unit);
        colouredView.setTextColor(ContextCompat.getColor(view.getContext(), color));
        // The callback is only stored on the view here. It is passed to ImagePagerAdapter in
        // handlePostBind.
        kotlin.jvm.functions.Function1<? super ProductImageRequest, kotlin.Unit> callback = onImageClick;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "onImageClick");
        view.callback = callback;
        // The deposit text goes on the same label that received the deposit content description
        // near the start of this method.
        bannerText = depositChargeText.toString(view.getContext());
        TextView depositLabel = (TextView) view.findCachedView(R.id.product_details_bottle_deposit_label);
        depositLabel.setText(bannerText, TextView.BufferType.SPANNABLE);
    }

    @Override
    public int hashCode() {
        // must use same fields as equals()
        int result = super.hashCode();
        // four slots that are always zero for this model
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // After the four zero slots, a super hash of 1 has already become 31 to the fourth power,
        // 923521. Overflow wraps in int arithmetic, which is harmless for a hash.
        result = 31 * result + (retailerProductReference != null ? retailerProductReference.hashCode() : 0);
        result = 31 * result + (imageIds != null ? imageIds.hashCode() : 0);
        // The loader and callback add 1 or 0 based only on nullness, matching equals, so models
        // that equals treats as equal also get equal hashes.
        result = 31 * result + (productImageLoader != null ? 1 : 0);
        result = 31 * result + (onImageClick == null ? 0 : 1);
        result = 31 * result + (showPackSize ? 1 : 0);
        result = 31 * result + (showCostPerUnit ? 1 : 0);
        // Colour resource ids are mixed in directly as ints.
        result = 31 * result + costPerUnitTextColor;
        result = 31 * result + currentPriceTextColor;
        result = 31 * result + (showOldPrice ? 1 : 0);
        result = 31 * result + (showGuaranteedProductLife ? 1 : 0);
        result = 31 * result + (showDepositCharge ? 1 : 0);
        // The String field uses String.hashCode, and null contributes 0.
        result = 31 * result + (depositChargeContentDescription != null ? depositChargeContentDescription.hashCode() : 0);
        result = 31 * result + (showAgeRestriction ? 1 : 0);
        result = 31 * result + (showCatchWeightView ? 1 : 0);
        result = 31 * result + (showTypicallyLabel ? 1 : 0);
        result = 31 * result + typicallyLabelColor;
        result = 31 * result + (showTimeRestrictionWarning ? 1 : 0);
        result = 31 * result + (showTimeRestrictionForbidden ? 1 : 0);
        // Text fields use StringAttributeData.hashCode, so changing any text after addTo changes
        // the hash that the pre-bind and post-bind checks compare.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (packSizeText != null ? packSizeText.hashCode() : 0);
        result = 31 * result + (costPerUnitText != null ? costPerUnitText.hashCode() : 0);
        result = 31 * result + (currentPriceText != null ? currentPriceText.hashCode() : 0);
        result = 31 * result + (currentPriceContentDescription != null ? currentPriceContentDescription.hashCode() : 0);
        result = 31 * result + (oldPriceText != null ? oldPriceText.hashCode() : 0);
        result = 31 * result + (oldPriceContentDescription != null ? oldPriceContentDescription.hashCode() : 0);
        result = 31 * result + (guaranteedProductLifeText != null ? guaranteedProductLifeText.hashCode() : 0);
        result = 31 * result + (guaranteedProductLifeContentDescription != null ? guaranteedProductLifeContentDescription.hashCode() : 0);
        result = 31 * result + (depositChargeText != null ? depositChargeText.hashCode() : 0);
        result = 31 * result + (ageRestrictionText != null ? ageRestrictionText.hashCode() : 0);
        result = 31 * result + (catchWeightText != null ? catchWeightText.hashCode() : 0);
        result = 31 * result + (timeRestrictionForbiddenText != null ? timeRestrictionForbiddenText.hashCode() : 0);
        result = 31 * result + (contentDescription != null ? contentDescription.hashCode() : 0);
        return result;
    }

    // Text setter allowing clearing contentDescription
    public ProductDetailsBuilder setContentDescription(@Nullable CharSequence value) {
        // This text is optional. It sets no bit in requiredFlags, so addTo never requires it, and
        // null is accepted.
        this.onMutation();
        // The value is stored in the existing StringAttributeData object instead of replacing the
        // field, so the field never becomes null through this setter.
        this.contentDescription.setValue(value);
        return this;
    }

// Builder method for depositChargeContentDescription
    public ProductDetailsBuilder setDepositChargeContentDescription(String value) {
        // Null is rejected before bit 11 is set, so a failed call leaves the value counted as
        // missing in addTo.
        if (value == null) {
            throw new IllegalArgumentException("depositChargeContentDescription cannot be null");
        }
        requiredFlags.set(11);
        // onMutation is called before the field is replaced, so Epoxy can reject the change on a
        // model that has already been added.
        onMutation();
        this.depositChargeContentDescription = value;
        return this;
    }

// Builder method for imageIds
    public ProductDetailsBuilder setImageIds(List list) {
        // The list is stored as passed. equals, hashCode and the diffing bind all use the list's
        // own equals and hashCode, so changing its contents after addTo can change the model's
        // hash.
        if (list == null) {
            throw new IllegalArgumentException("imageIds cannot be null");
        }
        requiredFlags.set(1);
        onMutation();
        this.imageIds = list;
        return this;
    }

// Builder method for onImageClick
    public ProductDetailsBuilder setOnImageClick(kotlin.jvm.functions.Function1 value) {
        // Null is rejected before bit 3 is set, so addTo still reports the callback as missing.
        if (value == null) {
            throw new IllegalArgumentException("onImageClick cannot be null");
        }
        requiredFlags.set(3);
        onMutation();
        this.onImageClick = value;
        return this;
    }

// Builder method for packSizeText
    public ProductDetailsBuilder setPackSizeText(@Nullable CharSequence value) {
        // Pack size is optional: null is accepted and no required bit is set.
        this.onMutation();
        this.packSizeText.setValue(value);
        return this;
    }

// Builder method for productImageLoader
    public ProductDetailsBuilder setProductImageLoader(ProductImageLoader loader) {
        // A null loader is rejected before bit 2 is set, so addTo still reports the loader as
        // missing after a failed call.
        if (loader == null) {
            throw new IllegalArgumentException("productImageLoader cannot be null");
        }
        requiredFlags.set(2);
        onMutation();
        this.productImageLoader = loader;
        return this;
    }

// Builder method for retailerProductReference
    public ProductDetailsBuilder setRetailerProductReference(RetailerProductReference reference) {
        // A null reference is rejected before bit 0 is set, so a failed call leaves the reference
        // counted as missing.
        if (reference == null) {
            throw new IllegalArgumentException("retailerProductReference cannot be null");
        }
        requiredFlags.set(0);
        onMutation();
        this.retailerProductReference = reference;
        return this;
    }

// Builder method for title (non-null CharSequence)
    public ProductDetailsBuilder setTitle(@NonNull CharSequence value) {
        this.onMutation();
        // Bit 18 is the bit addTo checks for title.
        this.requiredFlags.set(18);
        // Unlike the optional text setters, this one rejects null with IllegalArgumentException.
        if (value == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        // The value is stored in the existing title object. The bind methods turn it back into
        // text with toString(context).
        this.title.setValue(value);
        return this;
    }

    @Override
    public void handlePostBind(Object objectToBind, int position) {
        ProductDetailsView view = (ProductDetailsView) objectToBind;
        // This runs after bind, so the view fields read below already hold this model's values.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

        // Get ViewPager and TabLayout from view
        ViewPager2 viewPager = (ViewPager2) view.findCachedView(R.id.images_pager);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewPager, "images_pager");

        // Each of the four values read back from the view throws
        // UninitializedPropertyAccessException if it is still null, which happens when no bind has
        // stored it on the view first.
        RetailerProductReference retailerProductReference = view.retailerProductId;
        if (retailerProductReference == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("retailerProductReference");
            throw null; // To satisfy the compiler
        }

        List<ImageReference> images = view.images;
        if (images == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageIds");
            throw null;
        }

        ProductImageLoader productImageLoader = view.presenter;
        if (productImageLoader == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("productImageLoader");
            throw null;
        }

        kotlin.jvm.functions.Function1 onImageClick = view.callback;
        if (onImageClick == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onImageClick");
            throw null;
        }

// Create ImagePagerAdapter
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(
                retailerProductReference,
                images,
                productImageLoader,
                onImageClick
        );

        // A new adapter is created on every post-bind, including diff binds where none of the four
        // values changed.
        viewPager.setAdapter(imagePagerAdapter);

        // Show or hide TabLayout depending on if more than one image
        TabLayout tabLayout = (TabLayout) view.findCachedView(R.id.tab_layout);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tabLayout, "tab_layout");
        // The image list is read from the view again, and the same checks apply, before the tabs
        // are sized.
        List<ImageReference> imageIdentifiers = view.images;
        if (imageIdentifiers == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageIds");
            throw null;
        }
        // Example: one image gives 0 and hides the tab strip, and three images give 1 and show it.
        // An empty list also gives 0.
        int multipleImages = imageIdentifiers.size() > 1 ? 1 : 0;

        tabLayout.setVisibility(multipleImages == 0 ? 8 : 0);
        TabLayout mediatorTabs = (TabLayout) view.findCachedView(R.id.tab_layout);
        ViewPager2 mediatorPager = (ViewPager2) view.findCachedView(R.id.images_pager);
        // The mediator from an earlier bind is kept as a tag keyed by the tab layout's id. It is
        // detached before a new one is attached, so only one mediator links these tabs to the
        // pager at a time.
        Object previousMediator = mediatorTabs.getTag(R.id.tab_layout);
        if (previousMediator instanceof TabLayoutMediator) {
            ((TabLayoutMediator) previousMediator).detach();
        }
        NoOpTabConfigurator strategy = NoOpTabConfigurator.INSTANCE;
        // The true argument turns on auto-refresh, so the tabs are rebuilt when the adapter's data
        // changes. NoOpTabConfigurator.INSTANCE is passed as the tab configuration strategy.
        TabLayoutMediator mediator = new TabLayoutMediator(mediatorTabs, mediatorPager, true, strategy);
        mediator.attach();
        // Storing the mediator here is what lets the next handlePostBind find it and detach it.
        mediatorTabs.setTag(R.id.tab_layout, mediator);
    }

    @Override
    public String toString() {
        // Lists every field except onImageClick, and labels each value with its field name and
        // type.
        StringBuilder builder = new StringBuilder()
                .append("ProductDetailsEpoxyViewModel_{retailerProductReference_RetailerProductReference=")
                .append(this.retailerProductReference)
                .append(", imageIds_List=")
                .append(this.imageIds)
                .append(", productImageLoader_ProductImageLoader=")
                .append(this.productImageLoader)
                .append(", showPackSize_Boolean=")
                .append(this.showPackSize)
                .append(", showCostPerUnit_Boolean=")
                .append(this.showCostPerUnit)
                .append(", costPerUnitTextColor_Int=")
                .append(this.costPerUnitTextColor)
                .append(", currentPriceTextColor_Int=")
                .append(this.currentPriceTextColor)
                .append(", showOldPrice_Boolean=")
                .append(this.showOldPrice)
                .append(", showGuaranteedProductLife_Boolean=")
                .append(this.showGuaranteedProductLife)
                .append(", showDepositCharge_Boolean=")
                .append(this.showDepositCharge)
                .append(", depositChargeContentDescription_String=")
                .append(this.depositChargeContentDescription)
                .append(", showAgeRestriction_Boolean=")
                .append(this.showAgeRestriction)
                .append(", showCatchWeightView_Boolean=")
                .append(this.showCatchWeightView)
                .append(", showTypicallyLabel_Boolean=")
                .append(this.showTypicallyLabel)
                .append(", typicallyLabelColor_Int=")
                .append(this.typicallyLabelColor)
                .append(", showTimeRestrictionWarning_Boolean=")
                .append(this.showTimeRestrictionWarning)
                .append(", showTimeRestrictionForbidden_Boolean=")
                .append(this.showTimeRestrictionForbidden)
                .append(", title_StringAttributeData=")
                .append(this.title)
                .append(", packSizeText_StringAttributeData=")
                .append(this.packSizeText)
                .append(", costPerUnitText_StringAttributeData=")
                .append(this.costPerUnitText)
                .append(", currentPriceText_StringAttributeData=")
                .append(this.currentPriceText)
                .append(", currentPriceContentDescription_StringAttributeData=")
                .append(this.currentPriceContentDescription)
                .append(", oldPriceText_StringAttributeData=")
                .append(this.oldPriceText)
                .append(", oldPriceContentDescription_StringAttributeData=")
                .append(this.oldPriceContentDescription)
                .append(", guaranteedProductLifeText_StringAttributeData=")
                .append(this.guaranteedProductLifeText)
                .append(", guaranteedProductLifeContentDescription_StringAttributeData=")
                .append(this.guaranteedProductLifeContentDescription)
                .append(", depositChargeText_StringAttributeData=")
                .append(this.depositChargeText)
                .append(", ageRestrictionText_StringAttributeData=")
                .append(this.ageRestrictionText)
                .append(", catchWeightText_StringAttributeData=")
                .append(this.catchWeightText)
                .append(", timeRestrictionForbiddenText_StringAttributeData=")
                .append(this.timeRestrictionForbiddenText)
                .append(", contentDescription_StringAttributeData=")
                .append(this.contentDescription)
                .append("}");
        StringBuilder sb = builder;
        String superStr = super.toString();
        // The base model's toString is appended directly after the closing brace, with no
        // separator.
        return sb.append(superStr).toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full count makes the row span the whole width of a grid. For example, with
        // 2 spans per row the row takes both.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // A fixed value is returned so that view type lookup does not fall back to the layout id
        // from getDefaultLayout, which throws.
        return 0;
    }
}
