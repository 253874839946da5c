/*
 * Holds the display state for one product card in an Epoxy-driven list and pushes that state onto
 * a FopItemView. Callers fill it through chained setters, each of which calls onMutation before
 * writing. Four values must be set before the model is added to a controller: the unavailable
 * text, the under-image badges, the content description and the card margin. These are tracked as
 * bits in assignedFields and checked in addTo. Epoxy then calls buildView to create a view, bind
 * to apply state (fully, or only what differs from the previously bound model), and unbind when
 * the view is released. equals and hashCode cover the same fields and compare listeners only by
 * whether they are null; the pre- and post-bind hooks rely on that hash to detect changes made
 * after adding.
 */
package app.fop.viewmodel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.StringAttributeData;
import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.view.FopUnderImageBadgesLayoutView;
import com.renmero.mobile.android.common.ui.widget.Counter;
import com.renmero.mobile.android.common.ui.widget.PersistentBanner;

import java.util.BitSet;

import app.analytics.events2.ProductImpressionEvent;
import app.order.model.SubstituteStatus;
import common.util.StringBuilderFactory;
import kotlin.Pair;

/**
 * Epoxy model whose view is built in code rather than inflated, so buildView creates the view and
 * getDefaultLayout is never a valid path. It also implements ViewModelMarker, which is the return
 * type of the setId and set…Text setters further down.
 */
public class FopViewModel extends EpoxyModel<FopItemView> implements GeneratedModel<FopItemView>, ViewModelMarker {
    /**
     * Records which required values have been assigned. Bit 9 is unavailable, 19 is
     * underImageBadges, 20 is cardMargin and 31 is contentDescription. These are the only bits any
     * method here sets or reads, and addTo throws if one of them is still clear. The 36 passed to
     * the constructor is only the initial capacity.
     */
    public final BitSet assignedFields = new BitSet(36);
    /**
     * Receives visibility state changes forwarded from onVisibilityStateChanged. It takes part in
     * equals and hashCode only through whether it is null.
     */
    public OnModelVisibilityStateChangedListener<FopViewModel, FopItemView> modelBoundCallbacks;
    public ProductImpressionEvent.ProductInfo impressionProductInfo;
    /**
     * Colour int handed unchanged to setBackgroundColor on the layout_fop ConstraintLayout. It
     * defaults to 0, so a model that never sets it still applies 0 on a full bind.
     */
    public int selectedBackgroundColor;
    /**
     * Passed straight to the Counter's setQuantity. No range check is made here, so zero or
     * negative values reach the counter as given.
     */
    public int basketQuantity;
    public boolean favourite;
    public boolean list;
    public boolean showPromotionText;
    /**
     * Nullable Boolean: null is a distinct state from false. bind compares it with equals and
     * passes it through to setPromotionHidden as-is, null included.
     */
    public Boolean makePromotionInvisibleForCarousel;
    /**
     * Also nullable; it drives setTitleExpanded, not anything carousel-specific in this class. A
     * change from null to false counts as a change and is rebound.
     */
    public Boolean horizontalCarouselFop;
    public boolean showOldPriceText;
    /**
     * Text for the add button, applied through setAddButtonText. It has no default, so it stays
     * null until setUnavailable is called, and addTo refuses a model where that never happened.
     */
    public String unavailable;
    /**
     * Int forwarded to setAddButtonAccessibility. Its setter names the parameter
     * importantForAccessibility, and this class does no mapping of its own.
     */
    public int unavailableAccessibility;
    public boolean showMaxQuantityReached;
    public boolean counterButtonEnabled;
    public boolean showTypicallyLabel;
    public boolean showMissingBanner;
    public SubstituteStatus substituteStatus;
    public boolean showTimeRestrictionBanner;
    /**
     * Nullable alpha for the card. Null is forwarded to setCardAlpha as-is, and equality uses
     * Float.equals.
     */
    public Float cardViewForegroundAlpha;
    public Boolean showFeaturedLabel;
    public FopUnderImageBadgesLayoutView.UnderImageBadges underImageBadges;
    /**
     * Required pair handed whole to FopItemView.setCardMargin. This class never looks inside it;
     * equality uses Pair.equals.
     */
    public Pair<Integer, Float> cardMargin;
    /**
     * Each text field is a StringAttributeData holder created once in the constructor. Setters
     * change the holder's value instead of replacing the field, and bind turns it into a
     * CharSequence with the view's Context.
     */
    public StringAttributeData orderItemQuantity;
    public StringAttributeData itemImageUrl;
    public StringAttributeData productTitleText;
    public StringAttributeData promotionText;
    public StringAttributeData packSizeText;
    public StringAttributeData unitPriceText;
    public StringAttributeData currentPriceText;
    public StringAttributeData oldPriceText;
    public StringAttributeData timeRestrictedText;
    public StringAttributeData orderQuantityAccessibilityDescription;
    public StringAttributeData contentDescription;
    /**
     * The four listeners below are compared only by null versus non-null in equals, hashCode and
     * the diffing bind. Replacing one non-null listener with another therefore does not make two
     * models unequal.
     */
    public Counter.Callbacks counterListener;
    public View.OnClickListener fopClickListener;
    public View.OnClickListener promotionClickListener;
    /**
     * Holds a WrappedEpoxyModelClickListener built by moreClickListener(...), not the caller's
     * listener itself.
     */
    public View.OnClickListener moreClickListener;

    /**
     * Starts every optional field at a neutral value. Text fields get empty holders rather than
     * null, so bind can call toString on them without null checks. The four required fields are
     * not set here and their bits start clear.
     */
    public FopViewModel() {
        super();
        this.impressionProductInfo = null;
        this.selectedBackgroundColor = 0;
        this.basketQuantity = 0;
        this.favourite = false;
        this.list = false;
        this.showPromotionText = false;
        this.makePromotionInvisibleForCarousel = null;
        this.horizontalCarouselFop = null;
        this.showOldPriceText = false;
        this.unavailableAccessibility = 0;
        this.showMaxQuantityReached = false;
        this.counterButtonEnabled = false;
        this.showTypicallyLabel = false;
        this.showMissingBanner = false;
        this.substituteStatus = null;
        this.showTimeRestrictionBanner = false;
        this.cardViewForegroundAlpha = null;
        this.showFeaturedLabel = null;
        // Holders built with a null default. If no value is set later, toString returns that
        // default when bound.
        this.orderItemQuantity = new StringAttributeData(null);
        this.itemImageUrl = new StringAttributeData(null);
        this.productTitleText = new StringAttributeData(null);
        this.promotionText = new StringAttributeData(null);
        this.packSizeText = new StringAttributeData(null);
        this.unitPriceText = new StringAttributeData(null);
        this.currentPriceText = new StringAttributeData(null);
        this.oldPriceText = new StringAttributeData(null);
        this.timeRestrictedText = new StringAttributeData(null);
        this.orderQuantityAccessibilityDescription = new StringAttributeData(null);
        // contentDescription uses the no-argument holder. It is required anyway, so
        // setContentDescription must fill it before addTo passes.
        this.contentDescription = new StringAttributeData();
        this.counterListener = null;
        this.fopClickListener = null;
        this.promotionClickListener = null;
        this.moreClickListener = null;
    }

    @Override
    public int getViewType() {
        // Every instance reports the same view type, so all these cards share one RecyclerView
        // recycling pool and any recycled FopItemView can be reused for any model.
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, FopItemView obj, int i) {
        // Compares the current state with what was recorded when the model was added to the
        // controller. Any setter call between adding and binding makes this throw, with the
        // position in the message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // super.addTo registers the model with the controller, and addWithDebugValidation records
        // its state for the later pre- and post-bind checks. The required-value checks below run
        // only after both have happened.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
        // Checks run in the order unavailable, underImageBadges, contentDescription, cardMargin,
        // and the first missing one throws. For example, a model missing both badges and margin
        // reports only underImageBadges.
        if (!this.assignedFields.get(9)) {
            throw new IllegalStateException("A value is required for unavailable");
        }
        if (!this.assignedFields.get(19)) {
            throw new IllegalStateException("A value is required for underImageBadges");
        } else if (!this.assignedFields.get(31)) {
            throw new IllegalStateException("A value is required for contentDescription");
        } else if (!this.assignedFields.get(20)) {
            throw new IllegalStateException("A value is required for cardMargin");
        }
    }

    @Override
    public void bind(FopItemView obj, EpoxyModel epoxyModel) {
        FopItemView fopItemView = obj;
        // When the previous model is a different type, nothing can be compared, so every property
        // is applied through the one-argument bind.
        if (!(epoxyModel instanceof FopViewModel)) {
            bind(fopItemView);
            return;
        }
        FopViewModel fopViewModel = (FopViewModel) epoxyModel;
        String str = this.unavailable;
        // Null-safe comparison used for every object field in this method. Null against null
        // counts as equal, null against non-null counts as different, and otherwise equals
        // decides.
        if (str == null ? fopViewModel.unavailable != null : !str.equals(fopViewModel.unavailable)) {
            fopItemView.setAddButtonText(this.unavailable);
        }
        int i = this.selectedBackgroundColor;
        // Compared as a raw int. Going from 0 to 0xFF000000, for example, counts as a change and
        // repaints the layout background.
        if (i != fopViewModel.selectedBackgroundColor) {
            ((ConstraintLayout) fopItemView.findViewById(R.id.layout_fop)).setBackgroundColor(i);
        }
        StringAttributeData textProp = this.orderQuantityAccessibilityDescription;
        // Compares the holders with equals. When they differ, the resolved text becomes the
        // content description of the order_item_quantity TextView, not its visible text.
        if (textProp == null ? fopViewModel.orderQuantityAccessibilityDescription != null : !textProp.equals(fopViewModel.orderQuantityAccessibilityDescription)) {
            CharSequence c = this.orderQuantityAccessibilityDescription.toString(fopItemView.getContext());
            TextView textView = (TextView) fopItemView.findViewById(R.id.order_item_quantity);
            textView.setContentDescription(c);
        }
        // Rebinds only when null-ness flips. Going from listener A to listener B leaves A attached
        // to the view, while going from A to null clears it.
        if ((this.promotionClickListener == null) != (fopViewModel.promotionClickListener == null)) {
            fopItemView.setPromotionClickListener(this.promotionClickListener);
        }
        SubstituteStatus substituteStatus = this.substituteStatus;
        if (substituteStatus == null ? fopViewModel.substituteStatus != null : !substituteStatus.equals(fopViewModel.substituteStatus)) {
            fopItemView.setSubstituteStatus(this.substituteStatus);
        }
        FopUnderImageBadgesLayoutView.UnderImageBadges underImageBadges2 = this.underImageBadges;
        // Badges are applied to the fop_under_image_list child view, not through a FopItemView
        // method.
        if (underImageBadges2 == null ? fopViewModel.underImageBadges != null : !underImageBadges2.equals(fopViewModel.underImageBadges)) {
            ((FopUnderImageBadgesLayoutView) fopItemView.findViewById(R.id.fop_under_image_list)).setBadges(this.underImageBadges);
        }
        Float f = this.cardViewForegroundAlpha;
        if (f == null ? fopViewModel.cardViewForegroundAlpha != null : !f.equals(fopViewModel.cardViewForegroundAlpha)) {
            fopItemView.setCardAlpha(this.cardViewForegroundAlpha);
        }
        StringAttributeData textProp2 = this.contentDescription;
        // The resolved description goes on the fop_card_view CardView, so it describes the whole
        // card rather than a single text field.
        if (textProp2 == null ? fopViewModel.contentDescription != null : !textProp2.equals(fopViewModel.contentDescription)) {
            CharSequence description = this.contentDescription.toString(fopItemView.getContext());
            FrameLayout cardView = (CardView) fopItemView.findViewById(R.id.fop_card_view);
            cardView.setContentDescription(description);
        }
        StringAttributeData textProp3 = this.timeRestrictedText;
        if (textProp3 == null ? fopViewModel.timeRestrictedText != null : !textProp3.equals(fopViewModel.timeRestrictedText)) {
            // The time-restriction message is written into the time_restricted_forbidden
            // PersistentBanner whether or not the banner is visible. Visibility is handled
            // separately by showTimeRestrictionBanner further down.
            CharSequence message = this.timeRestrictedText.toString(fopItemView.getContext());
            ((PersistentBanner) fopItemView.findViewById(R.id.time_restricted_forbidden)).setMessageText(message);
        }
        Boolean bool = this.horizontalCarouselFop;
        if (bool == null ? fopViewModel.horizontalCarouselFop != null : !bool.equals(fopViewModel.horizontalCarouselFop)) {
            // horizontalCarouselFop is the only input to setTitleExpanded, and a null value is
            // passed through unchanged.
            fopItemView.setTitleExpanded(this.horizontalCarouselFop);
        }
        StringAttributeData textProp4 = this.productTitleText;
        if (textProp4 == null ? fopViewModel.productTitleText != null : !textProp4.equals(fopViewModel.productTitleText)) {
            CharSequence title = this.productTitleText.toString(fopItemView.getContext());
            // A null resolved title leaves the previous title on screen, because setText is
            // skipped rather than called with null. The other text fields below do not have this
            // guard.
            if (title != null) {
                TextView titleView = (TextView) fopItemView.findViewById(R.id.fop_item_title);
                titleView.setText(title);
            }
        }
        int i2 = this.basketQuantity;
        // Only the Counter's quantity is updated here. Whether the counter accepts taps is
        // controlled separately by counterButtonEnabled.
        if (i2 != fopViewModel.basketQuantity) {
            ((Counter) fopItemView.findViewById(R.id.counter)).setQuantity(i2);
        }
        boolean z = this.showMissingBanner;
        if (z != fopViewModel.showMissingBanner) {
            fopItemView.setMissingBannerVisible(z);
        }
        StringAttributeData textProp5 = this.oldPriceText;
        if (textProp5 == null ? fopViewModel.oldPriceText != null : !textProp5.equals(fopViewModel.oldPriceText)) {
            CharSequence oldPrice = this.oldPriceText.toString(fopItemView.getContext());
            TextView oldPriceView = (TextView) fopItemView.findViewById(R.id.fop_old_price);
            // The old price text is set even while it is hidden. Its visibility follows
            // showOldPriceText, which is compared on its own further down.
            oldPriceView.setText(oldPrice);
        }
        Boolean bool2 = this.showFeaturedLabel;
        if (bool2 == null ? fopViewModel.showFeaturedLabel != null : !bool2.equals(fopViewModel.showFeaturedLabel)) {
            fopItemView.setFeaturedLabelVisible(this.showFeaturedLabel);
        }
        boolean z1 = this.showTimeRestrictionBanner;
        if (z1 != fopViewModel.showTimeRestrictionBanner) {
            fopItemView.setTimeRestrictedVisible(z1);
        }
        Pair<Integer, Float> pair = this.cardMargin;
        // Pair equality compares both components. For example, (8, 1.0f) against (8, 2.0f) counts
        // as different and rebinds the margin.
        if (pair == null ? fopViewModel.cardMargin != null : !pair.equals(fopViewModel.cardMargin)) {
            fopItemView.setCardMargin(this.cardMargin);
        }
        boolean z2 = this.showMaxQuantityReached;
        if (z2 != fopViewModel.showMaxQuantityReached) {
            fopItemView.setMaxQuantityWarningVisible(z2);
        }
        boolean z3 = this.favourite;
        if (z3 != fopViewModel.favourite) {
            fopItemView.setFavoriteVisible(z3);
        }
        boolean z4 = this.list;
        if (z4 != fopViewModel.list) {
            fopItemView.setListIconVisible(z4);
        }
        if ((this.moreClickListener == null) != (fopViewModel.moreClickListener == null)) {
            fopItemView.setMoreButtonClickListener(this.moreClickListener);
        }
        StringAttributeData textProp6 = this.promotionText;
        if (textProp6 == null ? fopViewModel.promotionText != null : !textProp6.equals(fopViewModel.promotionText)) {
            // The promotion text is applied regardless of showPromotionText and
            // makePromotionInvisibleForCarousel; those two only drive visibility setters.
            CharSequence promotion = this.promotionText.toString(fopItemView.getContext());
            TextView promotionView = (TextView) fopItemView.findViewById(R.id.fop_item_promotion);
            promotionView.setText(promotion);
        }
        boolean z5 = this.counterButtonEnabled;
        if (z5 != fopViewModel.counterButtonEnabled) {
            fopItemView.setCounterEnabled(z5);
        }
        StringAttributeData textProp7 = this.packSizeText;
        if (textProp7 == null ? fopViewModel.packSizeText != null : !textProp7.equals(fopViewModel.packSizeText)) {
            CharSequence packSize = this.packSizeText.toString(fopItemView.getContext());
            TextView packSizeView = (TextView) fopItemView.findViewById(R.id.fop_pack_size);
            packSizeView.setText(packSize);
        }
        StringAttributeData textProp8 = this.currentPriceText;
        if (textProp8 == null ? fopViewModel.currentPriceText != null : !textProp8.equals(fopViewModel.currentPriceText)) {
            // Unlike most text fields, the price goes through FopItemView.setPrice rather than a
            // direct TextView lookup, so any formatting is left to the view.
            fopItemView.setPrice(this.currentPriceText.toString(fopItemView.getContext()));
        }
        Counter.Callbacks callbacks2 = this.counterListener;
        // Same null-ness rule as the other listeners. A new non-null Counter.Callbacks does not
        // replace an old non-null one during a diff bind.
        if ((callbacks2 == null) != (fopViewModel.counterListener == null)) {
            fopItemView.setCounterCallbacks(callbacks2);
        }
        boolean z6 = this.showPromotionText;
        if (z6 != fopViewModel.showPromotionText) {
            fopItemView.setPromotionVisible(z6);
        }
        // Even though the view ignores it, impressionProductInfo still counts in equals and
        // hashCode. Changing it after the model is added will trip the pre-bind state check.
        ProductImpressionEvent.ProductInfo productInfo = this.impressionProductInfo;
        if (productInfo == null ? fopViewModel.impressionProductInfo != null : !productInfo.equals(fopViewModel.impressionProductInfo)) {
            // The impression info changes nothing on the view.
        }
        boolean z7 = this.showTypicallyLabel;
        if (z7 != fopViewModel.showTypicallyLabel) {
            fopItemView.setTypicallyLabelVisible(z7);
        }
        boolean z8 = this.showOldPriceText;
        if (z8 != fopViewModel.showOldPriceText) {
            fopItemView.setOldPriceVisible(z8);
        }
        StringAttributeData textProp9 = this.unitPriceText;
        if (textProp9 == null ? fopViewModel.unitPriceText != null : !textProp9.equals(fopViewModel.unitPriceText)) {
            CharSequence unitPrice = this.unitPriceText.toString(fopItemView.getContext());
            TextView unitPriceView = (TextView) fopItemView.findViewById(R.id.fop_item_cost_per_unit);
            unitPriceView.setText(unitPrice);
        }
        int i3 = this.unavailableAccessibility;
        // An int comparison. setAddButtonAccessibility runs only when the value moves, for example
        // from 0 to a non-zero flag.
        if (i3 != fopViewModel.unavailableAccessibility) {
            fopItemView.setAddButtonAccessibility(i3);
        }
        // A card click listener is attached or removed only when null-ness changes. unbind also
        // clears it, so the full bind path restores it when the view is reused.
        if ((this.fopClickListener == null) != (fopViewModel.fopClickListener == null)) {
            fopItemView.setCardClickListener(this.fopClickListener);
        }
        Boolean bool4 = this.makePromotionInvisibleForCarousel;
        // makePromotionInvisibleForCarousel is forwarded as a nullable Boolean. Null and false are
        // treated as different values.
        if (bool4 == null ? fopViewModel.makePromotionInvisibleForCarousel != null : !bool4.equals(fopViewModel.makePromotionInvisibleForCarousel)) {
            fopItemView.setPromotionHidden(this.makePromotionInvisibleForCarousel);
        }
        StringAttributeData textProp10 = this.orderItemQuantity;
        if (textProp10 == null ? fopViewModel.orderItemQuantity != null : !textProp10.equals(fopViewModel.orderItemQuantity)) {
            // The quantity text goes through setQuantityText and is separate from the numeric
            // basketQuantity shown by the Counter. The two can disagree if only one is set.
            fopItemView.setQuantityText(this.orderItemQuantity.toString(fopItemView.getContext()));
        }
        StringAttributeData textProp11 = this.itemImageUrl;
        if (textProp11 == null ? fopViewModel.itemImageUrl != null : !textProp11.equals(fopViewModel.itemImageUrl)) {
            // The image load is triggered only when the URL text changes. Rebinding a model with
            // the same URL does not reload the image.
            fopItemView.loadImage(this.itemImageUrl.toString(fopItemView.getContext()));
        }
    }

    @Override
    public View buildView(ViewGroup viewGroup) {
        // The layout params are set here because the view is created in code and has no parent XML
        // to supply them. The width matches the parent and the height wraps the content.
        FopItemView fopItemView = new FopItemView(viewGroup.getContext());
        fopItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return fopItemView;
    }

    @Override
    @LayoutRes
    public int getDefaultLayout() {
        // Models in this class never inflate a layout, so any path that asks for a layout resource
        // fails at once instead of inflating the wrong view.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyModel id(long j) {
        // Sets the id through the base class and returns this model so calls can be chained. setId
        // below does the same but returns ViewModelMarker.
        super.id(j);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, FopItemView obj) {
    }

    @Override
    public void onVisibilityStateChanged(int i, FopItemView obj) {
        FopItemView fopItemView = obj;
        // Read into a local so the null check and the call use the same reference. With no
        // listener set, state changes are silently dropped.
        OnModelVisibilityStateChangedListener<FopViewModel, FopItemView> listener = this.modelBoundCallbacks;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, fopItemView, i);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Field-by-field equality. Epoxy uses it, together with hashCode, to decide whether a
        // rebuilt model differs from the one already shown.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FopViewModel)) {
            return false;
        }
        // The base class compares its own state, including the id, before any field here is
        // examined.
        if (!super.equals(obj)) {
            return false;
        }
        FopViewModel fopViewModel = (FopViewModel) obj;
        // Listeners, including modelBoundCallbacks, count as equal whenever both are null or both
        // are non-null, whatever their actual identity.
        if ((this.modelBoundCallbacks == null) != (fopViewModel.modelBoundCallbacks == null)) {
            return false;
        }
        ProductImpressionEvent.ProductInfo productInfo = this.impressionProductInfo;
        if (productInfo == null ? fopViewModel.impressionProductInfo != null : !productInfo.equals(fopViewModel.impressionProductInfo)) {
            return false;
        }
        // Primitive fields are grouped into one condition. For example, a basketQuantity of 2
        // against 3 returns false here before any later field is checked.
        if (this.selectedBackgroundColor != fopViewModel.selectedBackgroundColor || this.basketQuantity != fopViewModel.basketQuantity || this.favourite != fopViewModel.favourite || this.list != fopViewModel.list || this.showPromotionText != fopViewModel.showPromotionText) {
            return false;
        }
        Boolean bool = this.makePromotionInvisibleForCarousel;
        if (bool == null ? fopViewModel.makePromotionInvisibleForCarousel != null : !bool.equals(fopViewModel.makePromotionInvisibleForCarousel)) {
            return false;
        }
        Boolean bool2 = this.horizontalCarouselFop;
        if (bool2 == null ? fopViewModel.horizontalCarouselFop != null : !bool2.equals(fopViewModel.horizontalCarouselFop)) {
            return false;
        }
        if (this.showOldPriceText != fopViewModel.showOldPriceText) {
            return false;
        }
        // The required unavailable text is compared null-safely, even though addTo guarantees it
        // is non-null for any model that was added.
        String str = this.unavailable;
        if (str == null ? fopViewModel.unavailable != null : !str.equals(fopViewModel.unavailable)) {
            return false;
        }
        if (this.unavailableAccessibility != fopViewModel.unavailableAccessibility || this.showMaxQuantityReached != fopViewModel.showMaxQuantityReached || this.counterButtonEnabled != fopViewModel.counterButtonEnabled || this.showTypicallyLabel != fopViewModel.showTypicallyLabel || this.showMissingBanner != fopViewModel.showMissingBanner) {
            return false;
        }
        SubstituteStatus substituteStatus2 = this.substituteStatus;
        if (substituteStatus2 == null ? fopViewModel.substituteStatus != null : !substituteStatus2.equals(fopViewModel.substituteStatus)) {
            return false;
        }
        if (this.showTimeRestrictionBanner != fopViewModel.showTimeRestrictionBanner) {
            return false;
        }
        Float f = this.cardViewForegroundAlpha;
        if (f == null ? fopViewModel.cardViewForegroundAlpha != null : !f.equals(fopViewModel.cardViewForegroundAlpha)) {
            return false;
        }
        Boolean bool3 = this.showFeaturedLabel;
        if (bool3 == null ? fopViewModel.showFeaturedLabel != null : !bool3.equals(fopViewModel.showFeaturedLabel)) {
            return false;
        }
        FopUnderImageBadgesLayoutView.UnderImageBadges underImageBadges2 = this.underImageBadges;
        if (underImageBadges2 == null ? fopViewModel.underImageBadges != null : !underImageBadges2.equals(fopViewModel.underImageBadges)) {
            return false;
        }
        Pair<Integer, Float> pair = this.cardMargin;
        if (pair == null ? fopViewModel.cardMargin != null : !pair.equals(fopViewModel.cardMargin)) {
            return false;
        }
        // Holder comparisons rely on StringAttributeData.equals, so two distinct holders with
        // matching values compare equal.
        StringAttributeData textProp = this.orderItemQuantity;
        if (textProp == null ? fopViewModel.orderItemQuantity != null : !textProp.equals(fopViewModel.orderItemQuantity)) {
            return false;
        }
        StringAttributeData textProp2 = this.itemImageUrl;
        if (textProp2 == null ? fopViewModel.itemImageUrl != null : !textProp2.equals(fopViewModel.itemImageUrl)) {
            return false;
        }
        StringAttributeData textProp3 = this.productTitleText;
        if (textProp3 == null ? fopViewModel.productTitleText != null : !textProp3.equals(fopViewModel.productTitleText)) {
            return false;
        }
        StringAttributeData textProp4 = this.promotionText;
        if (textProp4 == null ? fopViewModel.promotionText != null : !textProp4.equals(fopViewModel.promotionText)) {
            return false;
        }
        StringAttributeData textProp5 = this.packSizeText;
        if (textProp5 == null ? fopViewModel.packSizeText != null : !textProp5.equals(fopViewModel.packSizeText)) {
            return false;
        }
        StringAttributeData textProp6 = this.unitPriceText;
        if (textProp6 == null ? fopViewModel.unitPriceText != null : !textProp6.equals(fopViewModel.unitPriceText)) {
            return false;
        }
        StringAttributeData textProp7 = this.currentPriceText;
        if (textProp7 == null ? fopViewModel.currentPriceText != null : !textProp7.equals(fopViewModel.currentPriceText)) {
            return false;
        }
        StringAttributeData textProp8 = this.oldPriceText;
        if (textProp8 == null ? fopViewModel.oldPriceText != null : !textProp8.equals(fopViewModel.oldPriceText)) {
            return false;
        }
        StringAttributeData textProp9 = this.timeRestrictedText;
        if (textProp9 == null ? fopViewModel.timeRestrictedText != null : !textProp9.equals(fopViewModel.timeRestrictedText)) {
            return false;
        }
        StringAttributeData textProp10 = this.orderQuantityAccessibilityDescription;
        if (textProp10 == null ? fopViewModel.orderQuantityAccessibilityDescription != null : !textProp10.equals(fopViewModel.orderQuantityAccessibilityDescription)) {
            return false;
        }
        StringAttributeData textProp11 = this.contentDescription;
        if (textProp11 == null ? fopViewModel.contentDescription != null : !textProp11.equals(fopViewModel.contentDescription)) {
            return false;
        }
        // The four listener checks at the end mirror the null-ness rule in hashCode, which keeps
        // equal models producing equal hashes.
        if ((this.counterListener == null) != (fopViewModel.counterListener == null)) {
            return false;
        }
        if ((this.fopClickListener == null) != (fopViewModel.fopClickListener == null)) {
            return false;
        }
        if ((this.promotionClickListener == null) != (fopViewModel.promotionClickListener == null)) {
            return false;
        }
        if ((this.moreClickListener == null) != (fopViewModel.moreClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void unbind(FopItemView obj) {
        FopItemView fopItemView = obj;
        fopItemView.setCounterCallbacks(null);
        fopItemView.setCardClickListener(null);
        fopItemView.setPromotionClickListener(null);
        fopItemView.setMoreButtonClickListener(null);
    }

    /**
     * Full bind used for a fresh view or when the previous model is not a FopViewModel. It applies
     * every property in the same order as the diffing bind, with no comparisons.
     */
    public void bind(FopItemView fopItemView) {
        // Called unconditionally, so a model that was never added and never had setUnavailable
        // called would pass null to setAddButtonText.
        fopItemView.setAddButtonText(this.unavailable);
        int i = this.selectedBackgroundColor;
        ((ConstraintLayout) fopItemView.findViewById(R.id.layout_fop)).setBackgroundColor(i);
        // Text holders are resolved against the view's Context at bind time, so a value set as a
        // string resource, if the holder carries one, resolves in that Context.
        CharSequence c = this.orderQuantityAccessibilityDescription.toString(fopItemView.getContext());
        TextView textView = (TextView) fopItemView.findViewById(R.id.order_item_quantity);
        textView.setContentDescription(c);
        fopItemView.setPromotionClickListener(this.promotionClickListener);
        fopItemView.setSubstituteStatus(this.substituteStatus);
        ((FopUnderImageBadgesLayoutView) fopItemView.findViewById(R.id.fop_under_image_list)).setBadges(this.underImageBadges);
        fopItemView.setCardAlpha(this.cardViewForegroundAlpha);
        CharSequence description = this.contentDescription.toString(fopItemView.getContext());
        FrameLayout cardView = (CardView) fopItemView.findViewById(R.id.fop_card_view);
        cardView.setContentDescription(description);
        CharSequence message = this.timeRestrictedText.toString(fopItemView.getContext());
        ((PersistentBanner) fopItemView.findViewById(R.id.time_restricted_forbidden)).setMessageText(message);
        fopItemView.setTitleExpanded(this.horizontalCarouselFop);
        CharSequence title = this.productTitleText.toString(fopItemView.getContext());
        // As in the diffing bind, a null title is skipped, so a reused view keeps whatever title
        // it showed before.
        if (title != null) {
            TextView titleView = (TextView) fopItemView.findViewById(R.id.fop_item_title);
            titleView.setText(title);
        }
        int i2 = this.basketQuantity;
        ((Counter) fopItemView.findViewById(R.id.counter)).setQuantity(i2);
        fopItemView.setMissingBannerVisible(this.showMissingBanner);
        CharSequence oldPrice = this.oldPriceText.toString(fopItemView.getContext());
        TextView oldPriceView = (TextView) fopItemView.findViewById(R.id.fop_old_price);
        oldPriceView.setText(oldPrice);
        fopItemView.setFeaturedLabelVisible(this.showFeaturedLabel);
        fopItemView.setTimeRestrictedVisible(this.showTimeRestrictionBanner);
        fopItemView.setCardMargin(this.cardMargin);
        fopItemView.setMaxQuantityWarningVisible(this.showMaxQuantityReached);
        fopItemView.setFavoriteVisible(this.favourite);
        fopItemView.setListIconVisible(this.list);
        // The stored wrapped more-click listener is attached here; unbind clears it again when the
        // view is released.
        fopItemView.setMoreButtonClickListener(this.moreClickListener);
        CharSequence promotion = this.promotionText.toString(fopItemView.getContext());
        TextView promotionView = (TextView) fopItemView.findViewById(R.id.fop_item_promotion);
        promotionView.setText(promotion);
        fopItemView.setCounterEnabled(this.counterButtonEnabled);
        CharSequence packSize = this.packSizeText.toString(fopItemView.getContext());
        TextView packSizeView = (TextView) fopItemView.findViewById(R.id.fop_pack_size);
        packSizeView.setText(packSize);
        fopItemView.setPrice(this.currentPriceText.toString(fopItemView.getContext()));
        // Restores the counter callbacks that unbind removed, so every bind of a reused view
        // re-attaches the current model's listener.
        fopItemView.setCounterCallbacks(this.counterListener);
        fopItemView.setPromotionVisible(this.showPromotionText);
        fopItemView.setTypicallyLabelVisible(this.showTypicallyLabel);
        fopItemView.setOldPriceVisible(this.showOldPriceText);
        CharSequence unitPrice = this.unitPriceText.toString(fopItemView.getContext());
        TextView unitPriceView = (TextView) fopItemView.findViewById(R.id.fop_item_cost_per_unit);
        unitPriceView.setText(unitPrice);
        fopItemView.setAddButtonAccessibility(this.unavailableAccessibility);
        fopItemView.setCardClickListener(this.fopClickListener);
        fopItemView.setPromotionHidden(this.makePromotionInvisibleForCarousel);
        fopItemView.setQuantityText(this.orderItemQuantity.toString(fopItemView.getContext()));
        // Each full bind starts an image load with the resolved URL text, unlike the diffing bind,
        // which loads only on change.
        fopItemView.loadImage(this.itemImageUrl.toString(fopItemView.getContext()));
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Listeners that are never set contribute 0.
        result = 31 * result;
        result = 31 * result;
        // A non-null listener adds 1 and a null one adds 0. Two models with different non-null
        // listeners therefore hash the same, matching equals.
        result = 31 * result + (this.modelBoundCallbacks != null ? 1 : 0);
        result = 31 * result;
        ProductImpressionEvent.ProductInfo productInfo = this.impressionProductInfo;
        result = 31 * result + (productInfo != null ? productInfo.hashCode() : 0);
        // Ints are added directly. For example, from result r, a selectedBackgroundColor of 5
        // makes 31 * r + 5, and basketQuantity 2 then makes 31 * (31 * r + 5) + 2.
        result = 31 * result + this.selectedBackgroundColor;
        result = 31 * result + this.basketQuantity;
        // Each boolean adds 1 for true and 0 for false, so the same flag set to true shifts the
        // hash by exactly 1 at that step.
        result = 31 * result + (this.favourite ? 1 : 0);
        result = 31 * result + (this.list ? 1 : 0);
        result = 31 * result + (this.showPromotionText ? 1 : 0);
        Boolean bool = this.makePromotionInvisibleForCarousel;
        result = 31 * result + (bool != null ? bool.hashCode() : 0);
        Boolean bool2 = this.horizontalCarouselFop;
        result = 31 * result + (bool2 != null ? bool2.hashCode() : 0);
        result = 31 * result + (this.showOldPriceText ? 1 : 0);
        String str = this.unavailable;
        result = 31 * result + (str != null ? str.hashCode() : 0);
        result = 31 * result + this.unavailableAccessibility;
        result = 31 * result + (this.showMaxQuantityReached ? 1 : 0);
        result = 31 * result + (this.counterButtonEnabled ? 1 : 0);
        result = 31 * result + (this.showTypicallyLabel ? 1 : 0);
        result = 31 * result + (this.showMissingBanner ? 1 : 0);
        SubstituteStatus substituteStatus2 = this.substituteStatus;
        result = 31 * result + (substituteStatus2 != null ? substituteStatus2.hashCode() : 0);
        result = 31 * result + (this.showTimeRestrictionBanner ? 1 : 0);
        Float f = this.cardViewForegroundAlpha;
        result = 31 * result + (f != null ? f.hashCode() : 0);
        Boolean bool3 = this.showFeaturedLabel;
        result = 31 * result + (bool3 != null ? bool3.hashCode() : 0);
        FopUnderImageBadgesLayoutView.UnderImageBadges underImageBadges2 = this.underImageBadges;
        result = 31 * result + (underImageBadges2 != null ? underImageBadges2.hashCode() : 0);
        Pair<Integer, Float> pair = this.cardMargin;
        result = 31 * result + (pair != null ? pair.hashCode() : 0);
        StringAttributeData textProp = this.orderItemQuantity;
        result = 31 * result + (textProp != null ? textProp.hashCode() : 0);
        StringAttributeData textProp2 = this.itemImageUrl;
        result = 31 * result + (textProp2 != null ? textProp2.hashCode() : 0);
        StringAttributeData textProp3 = this.productTitleText;
        result = 31 * result + (textProp3 != null ? textProp3.hashCode() : 0);
        StringAttributeData textProp4 = this.promotionText;
        result = 31 * result + (textProp4 != null ? textProp4.hashCode() : 0);
        StringAttributeData textProp5 = this.packSizeText;
        result = 31 * result + (textProp5 != null ? textProp5.hashCode() : 0);
        StringAttributeData textProp6 = this.unitPriceText;
        result = 31 * result + (textProp6 != null ? textProp6.hashCode() : 0);
        StringAttributeData textProp7 = this.currentPriceText;
        result = 31 * result + (textProp7 != null ? textProp7.hashCode() : 0);
        StringAttributeData textProp8 = this.oldPriceText;
        result = 31 * result + (textProp8 != null ? textProp8.hashCode() : 0);
        StringAttributeData textProp9 = this.timeRestrictedText;
        result = 31 * result + (textProp9 != null ? textProp9.hashCode() : 0);
        StringAttributeData textProp10 = this.orderQuantityAccessibilityDescription;
        result = 31 * result + (textProp10 != null ? textProp10.hashCode() : 0);
        StringAttributeData textProp11 = this.contentDescription;
        result = 31 * result + (textProp11 != null ? textProp11.hashCode() : 0);
        result = 31 * result + (this.counterListener != null ? 1 : 0);
        result = 31 * result + (this.fopClickListener != null ? 1 : 0);
        result = 31 * result + (this.promotionClickListener != null ? 1 : 0);
        // The last listener folds in without a further assignment; the returned value covers every
        // field listed above.
        return 31 * result + (this.moreClickListener != null ? 1 : 0);
    }

    public FopViewModel impressionProductInfo(ProductImpressionEvent.ProductInfo productInfo) {
        // onMutation runs before the write, so the base model can reject or record changes made
        // after the model was added to a controller. Every optional setter follows this pattern.
        onMutation();
        this.impressionProductInfo = productInfo;
        return this;
    }

    public FopViewModel selectedBackgroundColor(int color) {
        onMutation();
        this.selectedBackgroundColor = color;
        return this;
    }

    public FopViewModel basketQuantity(int quantity) {
        onMutation();
        this.basketQuantity = quantity;
        return this;
    }

    public FopViewModel itemImageUrl(@Nullable CharSequence charSequence) {
        onMutation();
        // Writes into the existing holder rather than replacing the field. A null argument stores
        // null, and bind then resolves whatever the holder yields for it.
        this.itemImageUrl.setValue(charSequence);
        return this;
    }

    public FopViewModel favourite(boolean favourite) {
        onMutation();
        this.favourite = favourite;
        return this;
    }

    public FopViewModel list(boolean list) {
        onMutation();
        this.list = list;
        return this;
    }

    public FopViewModel showPromotionText(boolean show) {
        onMutation();
        this.showPromotionText = show;
        return this;
    }

    public FopViewModel promotionText(@Nullable CharSequence charSequence) {
        onMutation();
        this.promotionText.setValue(charSequence);
        return this;
    }

    public FopViewModel unitPriceText(@Nullable CharSequence charSequence) {
        onMutation();
        this.unitPriceText.setValue(charSequence);
        return this;
    }

    public FopViewModel currentPriceText(@Nullable CharSequence charSequence) {
        onMutation();
        this.currentPriceText.setValue(charSequence);
        return this;
    }

    public FopViewModel oldPriceText(@Nullable CharSequence charSequence) {
        onMutation();
        this.oldPriceText.setValue(charSequence);
        return this;
    }

    public FopViewModel showOldPriceText(boolean show) {
        onMutation();
        this.showOldPriceText = show;
        return this;
    }

    public FopViewModel showTypicallyLabel(boolean show) {
        onMutation();
        this.showTypicallyLabel = show;
        return this;
    }

    /**
     * Stored as given and forwarded on bind; no validation of the int happens here.
     */
    public FopViewModel unavailableAccessibility(int importantForAccessibility) {
        onMutation();
        this.unavailableAccessibility = importantForAccessibility;
        return this;
    }

    public FopViewModel showTimeRestrictionBanner(boolean show) {
        onMutation();
        this.showTimeRestrictionBanner = show;
        return this;
    }

    public FopViewModel counterButtonEnabled(boolean enabled) {
        onMutation();
        this.counterButtonEnabled = enabled;
        return this;
    }

    public FopViewModel showMaxQuantityReached(boolean show) {
        onMutation();
        this.showMaxQuantityReached = show;
        return this;
    }

    /**
     * Null is accepted and stored, and setCardAlpha receives null on bind.
     */
    public FopViewModel cardViewForegroundAlpha(@Nullable Float alpha) {
        onMutation();
        this.cardViewForegroundAlpha = alpha;
        return this;
    }

    public FopViewModel showFeaturedLabel(@Nullable Boolean show) {
        onMutation();
        this.showFeaturedLabel = show;
        return this;
    }

    /**
     * Stores the callbacks in counterListener. For equality and diffing, only whether the field is
     * null matters.
     */
    public FopViewModel counterCallbacks(@Nullable Counter.Callbacks callbacks) {
        onMutation();
        this.counterListener = callbacks;
        return this;
    }

    public FopViewModel fopClickListener(@Nullable View.OnClickListener listener) {
        onMutation();
        this.fopClickListener = listener;
        return this;
    }

    public FopViewModel promotionClickListener(@Nullable View.OnClickListener listener) {
        onMutation();
        this.promotionClickListener = listener;
        return this;
    }

    /** The listener receives this model, the bound view, the clicked view and the position. */
    public FopViewModel moreClickListener(@Nullable OnModelClickListener<FopViewModel, FopItemView> listener) {
        onMutation();
        // Wraps the model-aware listener so it can be attached as a plain View.OnClickListener. A
        // null argument stores null, which removes the more-button listener on the next bind.
        this.moreClickListener = listener == null ? null : new WrappedEpoxyModelClickListener<>(listener);
        return this;
    }

    /**
     * Stored for onVisibilityStateChanged. Setting or clearing it changes equals and hashCode
     * through its null-ness only.
     */
    public FopViewModel modelBoundCallbacks(@Nullable OnModelVisibilityStateChangedListener<FopViewModel, FopItemView> listener) {
        onMutation();
        this.modelBoundCallbacks = listener;
        return this;
    }

    /**
     * Required setter: the null check runs first, so a rejected null leaves both the bit and the
     * current margin untouched. A valid pair sets bit 20, which addTo checks.
     */
    public FopViewModel setCardMargin(Pair<Integer, Float> pair) {
        if (pair != null) {
            this.assignedFields.set(20);
            onMutation();
            this.cardMargin = pair;
            return this;
        }
        throw new IllegalArgumentException("cardMargin cannot be null");
    }

    /**
     * Required setter for the card description. It sets bit 31 and writes into the
     * contentDescription holder; a null argument throws IllegalArgumentException.
     */
    public FopViewModel setContentDescription(@NonNull CharSequence charSequence) {
        onMutation();
        this.assignedFields.set(31);
        if (charSequence != null) {
            StringAttributeData textProp = this.contentDescription;
            textProp.setValue(charSequence);
            return this;
        }
        throw new IllegalArgumentException("contentDescription cannot be null");
    }

    /**
     * Same effect as id(long), but returns the ViewModelMarker interface type.
     */
    public ViewModelMarker setId(long j) {
        super.id(j);
        return this;
    }

    /**
     * Optional text with no assigned-field bit. Leaving it unset keeps the holder's null default.
     */
    public ViewModelMarker setOrderItemQuantity(@Nullable CharSequence charSequence) {
        onMutation();
        StringAttributeData textProp = this.orderItemQuantity;
        textProp.setValue(charSequence);
        return this;
    }

    public ViewModelMarker setPackSizeText(@Nullable CharSequence charSequence) {
        onMutation();
        StringAttributeData textProp = this.packSizeText;
        textProp.setValue(charSequence);
        return this;
    }

    /**
     * Stores the title text. On bind, if it resolves to null, the previous title is left on screen
     * rather than cleared.
     */
    public ViewModelMarker setProductTitleText(@Nullable CharSequence charSequence) {
        onMutation();
        StringAttributeData textProp = this.productTitleText;
        textProp.setValue(charSequence);
        return this;
    }

    /**
     * Sets only the banner message; the banner's visibility comes from showTimeRestrictionBanner.
     */
    public ViewModelMarker setTimeRestrictedText(@Nullable CharSequence charSequence) {
        onMutation();
        StringAttributeData textProp = this.timeRestrictedText;
        textProp.setValue(charSequence);
        return this;
    }

    /**
     * Required setter: it rejects null before touching state, then sets bit 9 so addTo accepts the
     * model.
     */
    public FopViewModel setUnavailable(String str) {
        if (str != null) {
            this.assignedFields.set(9);
            onMutation();
            this.unavailable = str;
            return this;
        }
        throw new IllegalArgumentException("unavailable cannot be null");
    }

    /**
     * Required setter: it rejects null first, then sets bit 19 and stores the badges that bind
     * passes to the under-image layout.
     */
    public FopViewModel setUnderImageBadges(FopUnderImageBadgesLayoutView.UnderImageBadges underImageBadges2) {
        if (underImageBadges2 != null) {
            this.assignedFields.set(19);
            onMutation();
            this.underImageBadges = underImageBadges2;
            return this;
        }
        throw new IllegalArgumentException("underImageBadges cannot be null");
    }

    @Override
    public void handlePostBind(FopItemView obj, int i) {
        // Runs after bind and compares the hash with the value recorded at addTo. A setter called
        // from inside a view setter during bind makes it throw.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public String toString() {
        // Debug text listing every field as name_Type=value in declaration order, followed by the
        // base model's own toString. Listeners print through their own toString.
        StringBuilder builder = StringBuilderFactory.newBuilder("FopViewModel_{impression_ProductInfo=");
        builder.append(this.impressionProductInfo);
        builder.append(", selectedBackgroundColor_Int=");
        builder.append(this.selectedBackgroundColor);
        builder.append(", basketQuantity_Int=");
        builder.append(this.basketQuantity);
        builder.append(", favourite_Boolean=");
        builder.append(this.favourite);
        builder.append(", list_Boolean=");
        builder.append(this.list);
        builder.append(", showPromotionText_Boolean=");
        builder.append(this.showPromotionText);
        builder.append(", makePromotionInvisibleForCarousel_Boolean=");
        builder.append(this.makePromotionInvisibleForCarousel);
        builder.append(", horizontalCarouselFop_Boolean=");
        builder.append(this.horizontalCarouselFop);
        builder.append(", showOldPriceText_Boolean=");
        builder.append(this.showOldPriceText);
        builder.append(", unavailable_String=");
        builder.append(this.unavailable);
        builder.append(", unavailableAccessibility_Int=");
        builder.append(this.unavailableAccessibility);
        builder.append(", showMaxQuantityReached_Boolean=");
        builder.append(this.showMaxQuantityReached);
        builder.append(", counterButtonEnabled_Boolean=");
        builder.append(this.counterButtonEnabled);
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
        builder.append(", showFeaturedLabel_Boolean=");
        builder.append(this.showFeaturedLabel);
        builder.append(", underImageBadges_UnderImageBadges=");
        builder.append(this.underImageBadges);
        builder.append(", cardMargin_Pair=");
        builder.append(this.cardMargin);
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
        builder.append(", counterListener_Callbacks=");
        builder.append(this.counterListener);
        builder.append(", fopClickListener_OnClickListener=");
        builder.append(this.fopClickListener);
        builder.append(", promotionClickListener_OnClickListener=");
        builder.append(this.promotionClickListener);
        builder.append(", moreClickListener_OnClickListener=");
        builder.append(this.moreClickListener);
        builder.append("}");
        // The base model's description is appended after the closing brace, so its fields follow
        // this model's fields in the output.
        builder.append(super.toString());
        return builder.toString();
    }
}
