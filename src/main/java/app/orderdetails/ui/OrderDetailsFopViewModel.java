/*
 * Describes one product row in an order's details as an Epoxy model that creates a FopItemView in
 * code and pushes its state onto it. A controller fills the public fields or calls the setters,
 * then addTo registers the model and rejects it unless underImageBadges and contentDescription
 * were given. When the list binds, handlePreBind checks that the model is unchanged since it was
 * added. Then either the full bind writes every displayed attribute, or the diff bind writes only
 * those that differ from the previously bound model, and handlePostBind checks again. equals and
 * hashCode cover the attributes in field order and compare click listeners only by nullness. The
 * diff bind repeats their per-attribute tests for everything it draws.
 */
package app.orderdetails.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.analytics.events2.ProductImpressionEvent;
import app.order.model.SubstituteStatus;
import common.util.StringBuilderFactory;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.view.FopUnderImageBadgesLayoutView;
import com.renmero.mobile.android.common.ui.widget.PersistentBanner;

import java.util.BitSet;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each setter returns the model typed as OrderDetailsSummaryViewModelBuilder so calls can be
 * chained, and each setter calls onMutation before storing anything.
 */
public class OrderDetailsFopViewModel extends EpoxyModel
        implements GeneratedModel, OrderDetailsSummaryViewModelBuilder {
    // Bit 24 marks contentDescription as set; underImageBadges, a field the controller sets, counts as set when not null.
    public final BitSet attributeFlags = new BitSet(28);

    /**
     * Receives visibility-state changes forwarded by onVisibilityStateChanged, and while it is
     * null those changes are dropped. equals and hashCode only note whether it is set.
     */
    public OnModelVisibilityStateChangedListener boundListener;

    /**
     * Boolean display flags are compared directly in equals and add 1 or 0 to hashCode. In the
     * diff bind each is written to the view only when it differs from the previous model's value.
     */
    public boolean favourite = false;

    public boolean list = false;

    public boolean showMaxQuantityReached = false;

    public boolean showPromotionText = false;

    public boolean showOldPriceText = false;

    public boolean stateOfFop = false;

    public boolean showTypicallyLabel = false;

    public boolean showMissingBanner = false;

    /**
     * Compared with equals and handed to the view as is, null included.
     */
    public SubstituteStatus substituteStatus = null;

    public boolean showTimeRestrictionBanner = false;

    /**
     * Boxed so that null can reach setCardAlpha. A change between null and a number counts as a
     * difference in equals and in the diff bind.
     */
    public Float cardViewForegroundAlpha = null;

    /**
     * Compared with equals in equals and hashCode, so a different impression makes the whole model
     * count as changed.
     */
    public ProductImpressionEvent.ProductInfo impression = null;


    /**
     * Required: addTo throws while it is null, and both bind paths hand it to the badges view
     * under the image.
     */
    public FopUnderImageBadgesLayoutView.UnderImageBadges underImageBadges;

    /**
     * Each text attribute starts out holding null and is turned into text with the view's context
     * only at bind time. equals compares the StringAttributeData objects, not the resolved text.
     */
    public StringAttributeData orderItemQuantity = new StringAttributeData(null);

    /**
     * Resolved and handed to loadItemImage. The diff bind checks it last and ends early when it is
     * unchanged.
     */
    public StringAttributeData itemImageUrl = new StringAttributeData(null);

    public StringAttributeData productTitleText = new StringAttributeData(null);

    public StringAttributeData promotionText = new StringAttributeData(null);

    public StringAttributeData packSizeText = new StringAttributeData(null);

    public StringAttributeData unitPriceText = new StringAttributeData(null);

    public StringAttributeData currentPriceText = new StringAttributeData(null);

    public StringAttributeData oldPriceText = new StringAttributeData(null);

    public StringAttributeData timeRestrictedText = new StringAttributeData(null);

    public StringAttributeData orderQuantityAccessibilityDescription = new StringAttributeData(null);

    /**
     * Uses the no-argument constructor, unlike the other text attributes; setContentDescription
     * fills it and sets bit 24.
     */
    public StringAttributeData contentDescription = new StringAttributeData();

    /**
     * Click listeners are compared only by whether they are null, in equals, hashCode and the diff
     * bind. Replacing one non-null listener with another therefore counts as no change.
     */
    public View.OnClickListener fopClickListener = null;

    public View.OnClickListener promotionClickListener = null;

    public View.OnClickListener moreClickListener = null;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        FopItemView dataBinding = (FopItemView) object;
        // Compares the model against the state recorded by addWithDebugValidation, so a field
        // written after addTo but before binding is reported here along with the adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(Object object) {
        // Bind with no previous model writes every attribute through the typed overload.
        bind((FopItemView) object);
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is handed to the controller before the required attributes are checked, so a
        // missing value throws only after it was added.
        super.addTo(controller);
        // Records the model for the change checks made later in handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
        // Only the two required attributes are checked: underImageBadges by nullness and
        // contentDescription by its flag bit. When both are missing, only the underImageBadges
        // error is raised.
        if (this.underImageBadges == null) {
            throw new IllegalStateException("A value is required for underImageBadges");
        } else if (!(this.attributeFlags.get(24))) {
            throw new IllegalStateException("A value is required for contentDescription");
        }
    }

    @Override
    public void bind(Object object, EpoxyModel epoxyModel) {
        FopItemView fopItemView = (FopItemView) object;
        EpoxyModel other = epoxyModel;
        if (!(other instanceof OrderDetailsFopViewModel)) {
            bind(fopItemView);
            return;
        }
        OrderDetailsFopViewModel that = (OrderDetailsFopViewModel) other;
        // Null-aware inequality: true when exactly one side is null, or when both are set but not
        // equal. The same pattern guards each object attribute below.
        if (this.orderQuantityAccessibilityDescription != null ? !this.orderQuantityAccessibilityDescription.equals(that.orderQuantityAccessibilityDescription) : that.orderQuantityAccessibilityDescription != null) {
            CharSequence quantityDescription = this.orderQuantityAccessibilityDescription.toString(fopItemView.getContext());
            TextView quantityView = (TextView) fopItemView.findCachedView(R.id.order_item_quantity);
            Intrinsics.checkNotNullExpressionValue(quantityView, "order_item_quantity");
            quantityView.setContentDescription(quantityDescription);
        }
        // Going from null to a listener, or back, triggers a set; a listener replaced by another
        // listener does not.
        if (this.promotionClickListener == null != (that.promotionClickListener == null)) {
            fopItemView.setPromotionClickListener(this.promotionClickListener);
        }
        if (this.stateOfFop != that.stateOfFop) {
            fopItemView.setStateOfFop(this.stateOfFop);
        }
        if (this.substituteStatus != null ? !this.substituteStatus.equals(that.substituteStatus) : that.substituteStatus != null) {
            fopItemView.setSubstituteStatus(this.substituteStatus);
        }
        if (this.underImageBadges != null ? !this.underImageBadges.equals(that.underImageBadges) : that.underImageBadges != null) {
            FopUnderImageBadgesLayoutView.UnderImageBadges badges = this.underImageBadges;
            // Kotlin's parameter null check throws if the badges are null here, a case addTo has
            // already rejected.
            Intrinsics.checkNotNullParameter(badges, "underImageBadges");
            ((FopUnderImageBadgesLayoutView) fopItemView.findCachedView(R.id.fop_under_image_list)).setUnderImageBadges(badges);
        }
        // Float values compare by equals, so 0.5f against 0.5f matches and setCardAlpha is not
        // called again.
        if (this.cardViewForegroundAlpha != null ? !this.cardViewForegroundAlpha.equals(that.cardViewForegroundAlpha) : that.cardViewForegroundAlpha != null) {
            fopItemView.setCardAlpha(this.cardViewForegroundAlpha);
        }
        if (this.contentDescription != null ? !this.contentDescription.equals(that.contentDescription) : that.contentDescription != null) {
            CharSequence cardDescription = this.contentDescription.toString(fopItemView.getContext());
            Intrinsics.checkNotNullParameter(cardDescription, "contentDescription");
            CardView cardView = (CardView) fopItemView.findCachedView(R.id.fop_card_view);
            Intrinsics.checkNotNullExpressionValue(cardView, "fop_card_view");
            cardView.setContentDescription(cardDescription);
        }
        if (this.timeRestrictedText != null ? !this.timeRestrictedText.equals(that.timeRestrictedText) : that.timeRestrictedText != null) {
            CharSequence timeRestrictedMessage = this.timeRestrictedText.toString(fopItemView.getContext());
            ((PersistentBanner) fopItemView.findCachedView(R.id.time_restricted_forbidden)).setMessageText(timeRestrictedMessage);
        }
        if (this.productTitleText != null ? !this.productTitleText.equals(that.productTitleText) : that.productTitleText != null) {
            CharSequence charSequence = this.productTitleText.toString(fopItemView.getContext());
            // A title that resolves to null is skipped, leaving the text the view already shows;
            // the other text fields are written even when they resolve to null.
            if (charSequence != null) {
                TextView fopItemTitle = (TextView) fopItemView.findCachedView(R.id.fop_item_title);
                Intrinsics.checkNotNullExpressionValue(fopItemTitle, "fop_item_title");
                fopItemTitle.setText(charSequence);
            }
        }
        if (this.showMissingBanner != that.showMissingBanner) {
            fopItemView.setMissingBannerVisible(this.showMissingBanner);
        }
        if (this.oldPriceText != null ? !this.oldPriceText.equals(that.oldPriceText) : that.oldPriceText != null) {
            CharSequence oldPrice = this.oldPriceText.toString(fopItemView.getContext());
            TextView fopOldPriceText = (TextView) fopItemView.findCachedView(R.id.fop_old_price);
            Intrinsics.checkNotNullExpressionValue(fopOldPriceText, "fop_old_price");
            fopOldPriceText.setText(oldPrice);
        }
        // Banner visibility is driven by this flag, separately from the banner's message text,
        // which is compared above.
        if (this.showTimeRestrictionBanner != that.showTimeRestrictionBanner) {
            fopItemView.setTimeRestrictionBannerVisible(this.showTimeRestrictionBanner);
        }
        if (this.showMaxQuantityReached != that.showMaxQuantityReached) {
            fopItemView.setMaxQuantityWarningVisible(this.showMaxQuantityReached);
        }
        if (this.favourite != that.favourite) {
            fopItemView.setFavoriteVisible(this.favourite);
        }
        if (this.list != that.list) {
            fopItemView.setListIconVisible(this.list);
        }
        if (this.moreClickListener == null != (that.moreClickListener == null)) {
            fopItemView.setMoreButtonListener(this.moreClickListener);
        }
        if (this.promotionText != null ? !this.promotionText.equals(that.promotionText) : that.promotionText != null) {
            CharSequence promotion = this.promotionText.toString(fopItemView.getContext());
            TextView fopItemPromotion = (TextView) fopItemView.findCachedView(R.id.fop_item_promotion);
            Intrinsics.checkNotNullExpressionValue(fopItemPromotion, "fop_item_promotion");
            fopItemPromotion.setText(promotion);
        }
        if (this.packSizeText != null ? !this.packSizeText.equals(that.packSizeText) : that.packSizeText != null) {
            CharSequence packSize = this.packSizeText.toString(fopItemView.getContext());
            TextView fopPackSize = (TextView) fopItemView.findCachedView(R.id.fop_pack_size);
            Intrinsics.checkNotNullExpressionValue(fopPackSize, "fop_pack_size");
            fopPackSize.setText(packSize);
        }
        if (this.currentPriceText != null ? !this.currentPriceText.equals(that.currentPriceText) : that.currentPriceText != null) {
            // Price and quantity go through FopItemView setters rather than through a cached child
            // view.
            fopItemView.setPrice(this.currentPriceText.toString(fopItemView.getContext()));
        }
        if (this.showPromotionText != that.showPromotionText) {
            fopItemView.setPromotionVisible(this.showPromotionText);
        }
        if (this.showTypicallyLabel != that.showTypicallyLabel) {
            fopItemView.setTypicallyLabelVisible(this.showTypicallyLabel);
        }
        if (this.impression != null ? !this.impression.equals(that.impression) : that.impression != null) {
            Objects.requireNonNull(fopItemView);
        }
        if (this.showOldPriceText != that.showOldPriceText) {
            fopItemView.setOldPriceVisible(this.showOldPriceText);
        }
        if (this.unitPriceText != null ? !this.unitPriceText.equals(that.unitPriceText) : that.unitPriceText != null) {
            CharSequence unitPrice = this.unitPriceText.toString(fopItemView.getContext());
            TextView fopItemCostPerUnit = (TextView) fopItemView.findCachedView(R.id.fop_item_cost_per_unit);
            Intrinsics.checkNotNullExpressionValue(fopItemCostPerUnit, "fop_item_cost_per_unit");
            fopItemCostPerUnit.setText(unitPrice);
        }
        if (this.fopClickListener == null != (that.fopClickListener == null)) {
            fopItemView.setCardClickListener(this.fopClickListener);
        }
        if (this.orderItemQuantity != null ? !this.orderItemQuantity.equals(that.orderItemQuantity) : that.orderItemQuantity != null) {
            fopItemView.setOrderItemQuantity(this.orderItemQuantity.toString(fopItemView.getContext()));
        }
        // The image check comes last because it leaves through early returns. If the URL is equal,
        // or both URLs are null, the method ends without reloading; otherwise the new URL is
        // loaded.
        if (this.itemImageUrl != null) {
            if (this.itemImageUrl.equals(that.itemImageUrl)) {
                return;
            }
        } else if (that.itemImageUrl == null) {
            return;
        }
        fopItemView.loadItemImage(this.itemImageUrl.toString(fopItemView.getContext()));
    }

    @Override
    public View buildView(ViewGroup parent) {
        View internalView = new FopItemView(parent.getContext());
        internalView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return internalView;
    }

    /**
     * Writes each displayed attribute without comparing, so a view recycled from another row is
     * overwritten. The one exception is a title that resolves to null, which is skipped and leaves
     * the old text.
     */
    public void bind(FopItemView fopItemView) {
        // Text attributes are resolved with the view's context at the moment of binding.
        CharSequence quantityDescription = this.orderQuantityAccessibilityDescription.toString(fopItemView.getContext());
        TextView quantityView = (TextView) fopItemView.findCachedView(R.id.order_item_quantity);
        Intrinsics.checkNotNullExpressionValue(quantityView, "order_item_quantity");
        quantityView.setContentDescription(quantityDescription);
        fopItemView.setPromotionClickListener(this.promotionClickListener);
        fopItemView.setStateOfFop(this.stateOfFop);
        fopItemView.setSubstituteStatus(this.substituteStatus);
        FopUnderImageBadgesLayoutView.UnderImageBadges badges = this.underImageBadges;
        Intrinsics.checkNotNullParameter(badges, "underImageBadges");
        ((FopUnderImageBadgesLayoutView) fopItemView.findCachedView(R.id.fop_under_image_list)).setUnderImageBadges(badges);
        fopItemView.setCardAlpha(this.cardViewForegroundAlpha);
        CharSequence cardDescription = this.contentDescription.toString(fopItemView.getContext());
        Intrinsics.checkNotNullParameter(cardDescription, "contentDescription");
        CardView cardView = (CardView) fopItemView.findCachedView(R.id.fop_card_view);
        Intrinsics.checkNotNullExpressionValue(cardView, "fop_card_view");
        cardView.setContentDescription(cardDescription);
        CharSequence timeRestrictedMessage = this.timeRestrictedText.toString(fopItemView.getContext());
        ((PersistentBanner) fopItemView.findCachedView(R.id.time_restricted_forbidden)).setMessageText(timeRestrictedMessage);
        CharSequence title = this.productTitleText.toString(fopItemView.getContext());
        if (title != null) {
            TextView fopItemTitle = (TextView) fopItemView.findCachedView(R.id.fop_item_title);
            Intrinsics.checkNotNullExpressionValue(fopItemTitle, "fop_item_title");
            fopItemTitle.setText(title);
        }
        fopItemView.setMissingBannerVisible(this.showMissingBanner);
        CharSequence oldPrice = this.oldPriceText.toString(fopItemView.getContext());
        TextView fopOldPriceText = (TextView) fopItemView.findCachedView(R.id.fop_old_price);
        Intrinsics.checkNotNullExpressionValue(fopOldPriceText, "fop_old_price");
        fopOldPriceText.setText(oldPrice);
        // The featured label always receives null; this model keeps no field for it, and toString
        // prints it as null.
        fopItemView.setFeaturedLabelVisible(null);
        fopItemView.setTimeRestrictionBannerVisible(this.showTimeRestrictionBanner);
        fopItemView.setMaxQuantityWarningVisible(this.showMaxQuantityReached);
        fopItemView.setFavoriteVisible(this.favourite);
        fopItemView.setListIconVisible(this.list);
        fopItemView.setMoreButtonListener(this.moreClickListener);
        CharSequence promotion = this.promotionText.toString(fopItemView.getContext());
        TextView fopItemPromotion = (TextView) fopItemView.findCachedView(R.id.fop_item_promotion);
        Intrinsics.checkNotNullExpressionValue(fopItemPromotion, "fop_item_promotion");
        fopItemPromotion.setText(promotion);
        CharSequence packSize = this.packSizeText.toString(fopItemView.getContext());
        TextView fopPackSize = (TextView) fopItemView.findCachedView(R.id.fop_pack_size);
        Intrinsics.checkNotNullExpressionValue(fopPackSize, "fop_pack_size");
        fopPackSize.setText(packSize);
        fopItemView.setPrice(this.currentPriceText.toString(fopItemView.getContext()));
        fopItemView.setPromotionVisible(this.showPromotionText);
        fopItemView.setTypicallyLabelVisible(this.showTypicallyLabel);
        fopItemView.setOldPriceVisible(this.showOldPriceText);
        CharSequence unitPrice = this.unitPriceText.toString(fopItemView.getContext());
        TextView fopItemCostPerUnit = (TextView) fopItemView.findCachedView(R.id.fop_item_cost_per_unit);
        Intrinsics.checkNotNullExpressionValue(fopItemCostPerUnit, "fop_item_cost_per_unit");
        fopItemCostPerUnit.setText(unitPrice);
        fopItemView.setCardClickListener(this.fopClickListener);
        fopItemView.setOrderItemQuantity(this.orderItemQuantity.toString(fopItemView.getContext()));
        // The image load comes last, mirroring the order of the diff bind.
        fopItemView.loadItemImage(this.itemImageUrl.toString(fopItemView.getContext()));
    }

    /**
     * Same effect as id(long), but typed as the builder interface so it can sit in a chain of
     * builder calls.
     */
    public OrderDetailsSummaryViewModelBuilder withId(long id) {
        super.id(id);
        return this;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object safeView) {
        FopItemView fopItemView = (FopItemView) safeView;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, Object safeView) {
        FopItemView fopItemView = (FopItemView) safeView;
        OnModelVisibilityStateChangedListener visibilityListener = this.boundListener;
        if (visibilityListener != null) {
            visibilityListener.onVisibilityStateChanged(this, fopItemView, visibilityState);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderDetailsFopViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OrderDetailsFopViewModel that = (OrderDetailsFopViewModel) o;
        Objects.requireNonNull(that);
        if (this.boundListener == null != (that.boundListener == null) || this.favourite != that.favourite || this.list != that.list || this.showMaxQuantityReached != that.showMaxQuantityReached || this.showPromotionText != that.showPromotionText || this.showOldPriceText != that.showOldPriceText || this.stateOfFop != that.stateOfFop || this.showTypicallyLabel != that.showTypicallyLabel || this.showMissingBanner != that.showMissingBanner) {
            return false;
        }
        if (this.substituteStatus != null ? !this.substituteStatus.equals(that.substituteStatus) : that.substituteStatus != null) {
            return false;
        }
        if (this.showTimeRestrictionBanner != that.showTimeRestrictionBanner) {
            return false;
        }
        if (this.cardViewForegroundAlpha != null ? !this.cardViewForegroundAlpha.equals(that.cardViewForegroundAlpha) : that.cardViewForegroundAlpha != null) {
            return false;
        }
        if (this.impression != null ? !this.impression.equals(that.impression) : that.impression != null) {
            return false;
        }
        if (this.underImageBadges != null ? !this.underImageBadges.equals(that.underImageBadges) : that.underImageBadges != null) {
            return false;
        }
        if (this.orderItemQuantity != null ? !this.orderItemQuantity.equals(that.orderItemQuantity) : that.orderItemQuantity != null) {
            return false;
        }
        if (this.itemImageUrl != null ? !this.itemImageUrl.equals(that.itemImageUrl) : that.itemImageUrl != null) {
            return false;
        }
        if (this.productTitleText != null ? !this.productTitleText.equals(that.productTitleText) : that.productTitleText != null) {
            return false;
        }
        if (this.promotionText != null ? !this.promotionText.equals(that.promotionText) : that.promotionText != null) {
            return false;
        }
        if (this.packSizeText != null ? !this.packSizeText.equals(that.packSizeText) : that.packSizeText != null) {
            return false;
        }
        if (this.unitPriceText != null ? !this.unitPriceText.equals(that.unitPriceText) : that.unitPriceText != null) {
            return false;
        }
        if (this.currentPriceText != null ? !this.currentPriceText.equals(that.currentPriceText) : that.currentPriceText != null) {
            return false;
        }
        if (this.oldPriceText != null ? !this.oldPriceText.equals(that.oldPriceText) : that.oldPriceText != null) {
            return false;
        }
        if (this.timeRestrictedText != null ? !this.timeRestrictedText.equals(that.timeRestrictedText) : that.timeRestrictedText != null) {
            return false;
        }
        if (this.orderQuantityAccessibilityDescription != null ? !this.orderQuantityAccessibilityDescription.equals(that.orderQuantityAccessibilityDescription) : that.orderQuantityAccessibilityDescription != null) {
            return false;
        }
        if (this.contentDescription != null ? !this.contentDescription.equals(that.contentDescription) : that.contentDescription != null) {
            return false;
        }
        if (this.fopClickListener == null != (that.fopClickListener == null)) {
            return false;
        }
        if (this.promotionClickListener == null != (that.promotionClickListener == null)) {
            return false;
        }
        return (this.moreClickListener == null) == (that.moreClickListener == null);
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void unbind(Object object) {
        FopItemView fopItemView = (FopItemView) object;
        fopItemView.setCardClickListener(null);
        fopItemView.setPromotionClickListener(null);
        fopItemView.setMoreButtonListener(null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31;
        result = (((result + 0) * 31) + 0) * 31;
        // Each flag adds 1 when true and 0 when false before the next multiplication by 31, and
        // boundListener adds 1 only when it is set.
        result = (((((((((((((((result + (this.boundListener != null ? 1 : 0)) * 31) + 0) * 31) + (this.favourite ? 1 : 0)) * 31) + (this.list ? 1 : 0)) * 31) + (this.showMaxQuantityReached ? 1 : 0)) * 31) + (this.showPromotionText ? 1 : 0)) * 31) + (this.showOldPriceText ? 1 : 0)) * 31) + (this.stateOfFop ? 1 : 0)) * 31;
        result = (((result + (this.showTypicallyLabel ? 1 : 0)) * 31) + (this.showMissingBanner ? 1 : 0)) * 31;
        result = (result + (this.substituteStatus != null ? this.substituteStatus.hashCode() : 0)) * 31;
        result = (((result + (this.showTimeRestrictionBanner ? 1 : 0)) * 31) + (this.cardViewForegroundAlpha != null ? this.cardViewForegroundAlpha.hashCode() : 0)) * 31;
        result = (result + (this.impression != null ? this.impression.hashCode() : 0)) * 31;
        // A fixed zero slot between impression and underImageBadges, at the same position where
        // toString prints the featured label as null.
        result = (result + 0) * 31;
        result = (result + (this.underImageBadges != null ? this.underImageBadges.hashCode() : 0)) * 31;
        result = (result + (this.orderItemQuantity != null ? this.orderItemQuantity.hashCode() : 0)) * 31;
        result = (result + (this.itemImageUrl != null ? this.itemImageUrl.hashCode() : 0)) * 31;
        result = (result + (this.productTitleText != null ? this.productTitleText.hashCode() : 0)) * 31;
        result = (result + (this.promotionText != null ? this.promotionText.hashCode() : 0)) * 31;
        result = (result + (this.packSizeText != null ? this.packSizeText.hashCode() : 0)) * 31;
        result = (result + (this.unitPriceText != null ? this.unitPriceText.hashCode() : 0)) * 31;
        result = (result + (this.currentPriceText != null ? this.currentPriceText.hashCode() : 0)) * 31;
        result = (result + (this.oldPriceText != null ? this.oldPriceText.hashCode() : 0)) * 31;
        result = (result + (this.timeRestrictedText != null ? this.timeRestrictedText.hashCode() : 0)) * 31;
        result = (result + (this.orderQuantityAccessibilityDescription != null ? this.orderQuantityAccessibilityDescription.hashCode() : 0)) * 31;
        result = (result + (this.contentDescription != null ? this.contentDescription.hashCode() : 0)) * 31;
        // Listeners add 1 when set, matching the nullness-only test in equals.
        result = (result + (this.fopClickListener != null ? 1 : 0)) * 31;
        result = (result + (this.promotionClickListener != null ? 1 : 0)) * 31;
        // Int overflow wraps around throughout, as is usual for hash codes.
        return result + (this.moreClickListener != null ? 1 : 0);
    }

    /**
     * onMutation runs first, so a model that may no longer change is rejected before anything is
     * stored. Bit 24 is set before the null check, which means a null argument leaves the flag on,
     * throws IllegalArgumentException and keeps the previous value.
     */
    public OrderDetailsSummaryViewModelBuilder setContentDescription(@NonNull CharSequence contentDescription) {
        onMutation();
        this.attributeFlags.set(24);
        if (contentDescription == null) {
            throw new IllegalArgumentException("contentDescription cannot be null");
        } else {
            // Every text setter replaces the stored value, so the latest call always
            // wins.
            this.contentDescription.setValue(contentDescription);
            return this;
        }
    }

    /**
     * The optional text setters store null as is and set no flag bit, so addTo does not require
     * them.
     */
    public OrderDetailsSummaryViewModelBuilder setOrderItemQuantity(@Nullable CharSequence text) {
        onMutation();
        this.orderItemQuantity.setValue(text);
        return this;
    }

    public OrderDetailsSummaryViewModelBuilder setPackSizeText(@Nullable CharSequence text) {
        onMutation();
        this.packSizeText.setValue(text);
        return this;
    }

    public OrderDetailsSummaryViewModelBuilder setProductTitleText(@Nullable CharSequence text) {
        onMutation();
        this.productTitleText.setValue(text);
        return this;
    }

    /**
     * Holds the message for the time-restriction banner; the banner's visibility comes separately
     * from showTimeRestrictionBanner.
     */
    public OrderDetailsSummaryViewModelBuilder setTimeRestrictedText(@Nullable CharSequence text) {
        onMutation();
        this.timeRestrictedText.setValue(text);
        return this;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        FopItemView dataBinding = (FopItemView) object;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("OrderDetailsFopViewModel_{favourite_Boolean=");
        builder.append(this.favourite);
        builder.append(", list_Boolean=");
        builder.append(this.list);
        builder.append(", showMaxQuantityReached_Boolean=");
        builder.append(this.showMaxQuantityReached);
        builder.append(", showPromotionText_Boolean=");
        builder.append(this.showPromotionText);
        builder.append(", showOldPriceText_Boolean=");
        builder.append(this.showOldPriceText);
        builder.append(", stateOfFop_Boolean=");
        builder.append(this.stateOfFop);
        builder.append(", showTypicallyLabel_Boolean=");
        builder.append(this.showTypicallyLabel);
        builder.append(", showMissingBanner_Boolean=");
        builder.append(this.showMissingBanner);
        builder.append(", substituteStatus_SubstituteStatus=");
        builder.append(this.substituteStatus);
        builder.append(", showTimeRestrictionBanner_Boolean=");
        builder.append(this.showTimeRestrictionBanner);
        builder.append(", cardViewForegroundAlpha_Float=");
        builder.append(this.cardViewForegroundAlpha);
        builder.append(", impression_ProductInfo=");
        builder.append(this.impression);
        builder.append(", showFeaturedLabel_Boolean=");
        builder.append((Object) null);
        builder.append(", underImageBadges_UnderImageBadges=");
        builder.append(this.underImageBadges);
        builder.append(", orderItemQuantity_StringAttributeData=");
        builder.append(this.orderItemQuantity);
        builder.append(", itemImageUrl_StringAttributeData=");
        builder.append(this.itemImageUrl);
        builder.append(", productTitleText_StringAttributeData=");
        builder.append(this.productTitleText);
        builder.append(", promotionText_StringAttributeData=");
        builder.append(this.promotionText);
        builder.append(", packSizeText_StringAttributeData=");
        builder.append(this.packSizeText);
        builder.append(", unitPriceText_StringAttributeData=");
        builder.append(this.unitPriceText);
        builder.append(", currentPriceText_StringAttributeData=");
        builder.append(this.currentPriceText);
        builder.append(", oldPriceText_StringAttributeData=");
        builder.append(this.oldPriceText);
        builder.append(", timeRestrictedText_StringAttributeData=");
        builder.append(this.timeRestrictedText);
        builder.append(", orderQuantityAccessibilityDescription_StringAttributeData=");
        builder.append(this.orderQuantityAccessibilityDescription);
        builder.append(", contentDescription_StringAttributeData=");
        builder.append(this.contentDescription);
        builder.append(", fopClickListener_OnClickListener=");
        builder.append(this.fopClickListener);
        builder.append(", promotionClickListener_OnClickListener=");
        builder.append(this.promotionClickListener);
        builder.append(", moreClickListener_OnClickListener=");
        builder.append(this.moreClickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
