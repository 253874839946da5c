/*
 * Holds references to the views of a product card with a FrameLayout root. Besides the basic card
 * views, it includes fop, column and next-to-price price views, a banner area with its ProgressBar
 * and image, and a LottieAnimationView. There is no inflate or bind method, so instances come only
 * from the constructor, which copies each argument into the field of the same name. getRoot
 * returns the FrameLayout passed first. Many slots share a type and several come in numbered
 * pairs, so argument order is the main thing a caller can get wrong.
 */
package com.renmero.mobile.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renmero.mobile.android.common.ui.view.FopUnderImageBadgesLayoutView;
import com.renmero.mobile.android.core.ui.rating.OldRatingBadge;
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner;
import com.renmero.mobile.android.core.ui.salt.legacy.badge.OldBadge;
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton;
import com.renmero.mobile.android.common.ui.widget.Counter;
import com.renmero.mobile.core.basket.presentation.SmallCounter;

public final class ProductCardConfigBinding implements ViewBinding {
    /**
     * The only LottieAnimationView slot, passed as the 4th argument.
     */
    public final LottieAnimationView animationView;

    /**
     * A second FrameLayout, passed 34th; getRoot ignores it and returns rootView, which is passed
     * 1st.
     */
    public final FrameLayout frameLayout;

    public final AlternativeProductsButton alternativeProductsButton;

    public final OldBadge badge;

    public final TextView badgeText;

    public final TextView bottomText;

    public final ConstraintLayout constraintLayout;

    /**
     * counter is a Counter (11th argument), a different class from the SmallCounter slots
     * smallCounter (48th) and smallAddButton (53rd).
     */
    public final Counter counter;

    /**
     * cardView is a MaterialCardView (14th) while cardView2 is a CardView (40th); a
     * MaterialCardView is a CardView, so it also fits the cardView2 slot.
     */
    public final MaterialCardView cardView;

    /**
     * Typed as plain View (15th), as is columnPriceSpacer (71st), so either slot accepts any view.
     */
    public final View contentView;

    /**
     * ImageView slots: image 3rd, icon 16th, thumbnail 20th, secondaryImage 23rd, secondaryIcon
     * 24th, badgeImage 29th, productImage 60th, legalBadge 61st and bannerImage 81st.
     */
    public final ImageView image;

    public final ImageView thumbnail;

    public final ImageView badgeImage;

    public final TextView label;

    public final TextView description;

    public final TextView subtitleText;

    /**
     * TextView fills many slots, for example titleText 5th, subtitleText 6th, priceText 8th and
     * fopPrice 59th, so label and price texts are the easiest to swap.
     */
    public final TextView titleText;

    public final TextView priceText;

    public final ImageButton moreButton;

    public final TextView quantityText;

    public final TextView unitPriceText;

    public final TextView oldPriceText;

    public final ConstraintLayout promoLayout;

    public final AlertBanner alertBanner;

    public final TextView promoText;

    public final ImageView secondaryImage;

    public final TextView promoSubtext;

    public final ConstraintLayout bottomLayout;

    public final TextView noteText;

    public final ImageView icon;

    public final MaterialButton addButton;

    public final ImageView secondaryIcon;

    public final OldRatingBadge ratingBadge;

    public final TextView footerText;

    public final TextView footerSubtext;

    public final TextView footerLabel;

    public final AlertBanner warningBanner;

    /**
     * rootView is the first argument and is what getRoot returns.
     */
    public final FrameLayout rootView;

    public final CardView cardView2;

    /**
     * LinearLayout slots include contentLayout (7th) and contentLayout2 (41st), plus several
     * containers from detailsContainer (51st) onward.
     */
    public final LinearLayout contentLayout;

    public final LinearLayout contentLayout2;

    public final ConstraintLayout bottomLayout2;

    public final TextView infoText;

    public final AlternativeProductsButton alternativeProductsButton2;

    /**
     * promoBadge (31st) and promoBadge2 (42nd) share the OldBadge type with badge (12th).
     */
    public final OldBadge promoBadge;

    /**
     * bottomLayout2 (43rd) and bottomLayout3 (44th) are adjacent ConstraintLayout arguments, right
     * after promoBadge2.
     */
    public final ConstraintLayout bottomLayout3;

    public final TextView bottomSubtext;

    public final SmallCounter smallCounter;

    public final FopUnderImageBadgesLayoutView badgesLayout;

    public final OldBadge promoBadge2;

    public final LinearLayout detailsContainer;

    public final LinearLayout titleContainer;

    public final SmallCounter smallAddButton;

    public final TextView orderItemQuantity;

    public final AlternativeProductsButton similarProductsButton;

    public final TextView typicallyLabel;

    public final TextView columnTypicallyLabel;

    /**
     * substituteStatusBanner (58th) is the third AlertBanner slot, after alertBanner (35th) and
     * warningBanner (49th).
     */
    public final AlertBanner substituteStatusBanner;

    public final TextView fopPrice;

    public final ImageView productImage;

    public final ImageView legalBadge;

    public final LinearLayout layoutPrice;

    public final LinearLayout columnLayoutPrice;

    public final TextView fopOldPrice;

    /**
     * columnOldPrice (65th) directly follows fopOldPrice (64th); both are TextViews, so a swap of
     * these neighbours compiles.
     */
    public final TextView columnOldPrice;

    public final LinearLayout priceContainer;

    public final LinearLayout oldPriceContainer;

    public final LinearLayout priceRowContainer;

    /**
     * fopGrossPrice (69th) and columnGrossPrice (70th) are adjacent TextView arguments, as are
     * fopPackSize (73rd) and nextToPricePackSize (74th).
     */
    public final TextView fopGrossPrice;

    public final TextView columnGrossPrice;

    public final View columnPriceSpacer;

    public final TextView fopItemCostPerUnit;

    public final TextView fopPackSize;

    public final TextView nextToPricePackSize;

    public final TextView nextToPriceCostPerUnit;

    public final LinearLayout fopBottomButtons;

    public final LinearLayout layoutTypicallyLabel;

    public final LinearLayout productCardContent;

    public final FrameLayout productBannerContent;

    /**
     * The only ProgressBar slot, passed 80th, between productBannerContent (79th) and bannerImage
     * (81st).
     */
    public final ProgressBar bannerProductsLoading;

    public final ImageView bannerImage;

    /**
     * Arguments are positional and follow an order unrelated to the fields. Same-typed groups to
     * watch: AlternativeProductsButton at positions 2, 47 and 55; OldBadge at 12, 31 and 42;
     * AlertBanner at 35, 49 and 58; SmallCounter at 48 and 53; FrameLayout at 1, 34 and 79;
     * ConstraintLayout at 13, 32, 33, 43 and 44. A swap within a group compiles and silently binds
     * the wrong view. The assignments are independent, so their order in the body has no effect.
     */
    public ProductCardConfigBinding(FrameLayout rootView, AlternativeProductsButton alternativeProductsButton,
            ImageView image, LottieAnimationView animationView, TextView titleText, TextView subtitleText,
            LinearLayout contentLayout, TextView priceText, TextView unitPriceText, TextView oldPriceText,
            Counter counter, OldBadge badge, ConstraintLayout constraintLayout, MaterialCardView cardView,
            View contentView, ImageView icon, TextView label, TextView description, TextView quantityText,
            ImageView thumbnail, TextView promoText, TextView promoSubtext, ImageView secondaryImage,
            ImageView secondaryIcon, TextView badgeText, TextView footerLabel, TextView noteText, TextView infoText,
            ImageView badgeImage, FopUnderImageBadgesLayoutView badgesLayout,
            OldBadge promoBadge, ConstraintLayout promoLayout, ConstraintLayout bottomLayout, FrameLayout frameLayout,
            AlertBanner alertBanner, ImageButton moreButton, TextView bottomText, TextView bottomSubtext,
            TextView footerSubtext, CardView cardView2, LinearLayout contentLayout2, OldBadge promoBadge2,
            ConstraintLayout bottomLayout2, ConstraintLayout bottomLayout3, MaterialButton addButton,
            OldRatingBadge ratingBadge, AlternativeProductsButton alternativeProductsButton2,
            SmallCounter smallCounter, AlertBanner warningBanner, TextView footerText,
            LinearLayout detailsContainer, LinearLayout titleContainer, SmallCounter smallAddButton, TextView orderItemQuantity, AlternativeProductsButton similarProductsButton, TextView typicallyLabel, TextView columnTypicallyLabel, AlertBanner substituteStatusBanner, TextView fopPrice, ImageView productImage, ImageView legalBadge, LinearLayout layoutPrice, LinearLayout columnLayoutPrice, TextView fopOldPrice, TextView columnOldPrice, LinearLayout priceContainer, LinearLayout oldPriceContainer, LinearLayout priceRowContainer, TextView fopGrossPrice, TextView columnGrossPrice, View columnPriceSpacer, TextView fopItemCostPerUnit, TextView fopPackSize, TextView nextToPricePackSize, TextView nextToPriceCostPerUnit, LinearLayout fopBottomButtons, LinearLayout layoutTypicallyLabel, LinearLayout productCardContent, FrameLayout productBannerContent, ProgressBar bannerProductsLoading, ImageView bannerImage) {
        this.frameLayout = frameLayout;
        this.alternativeProductsButton = alternativeProductsButton;
        this.badge = badge;
        this.badgeText = badgeText;
        this.bottomText = bottomText;
        this.constraintLayout = constraintLayout;
        this.counter = counter;
        this.cardView = cardView;
        this.contentView = contentView;
        this.image = image;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.badgeImage = badgeImage;
        this.label = label;
        this.description = description;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.moreButton = moreButton;
        this.quantityText = quantityText;
        this.unitPriceText = unitPriceText;
        this.oldPriceText = oldPriceText;
        this.promoLayout = promoLayout;
        this.alertBanner = alertBanner;
        this.promoText = promoText;
        this.secondaryImage = secondaryImage;
        this.promoSubtext = promoSubtext;
        this.bottomLayout = bottomLayout;
        this.noteText = noteText;
        this.secondaryIcon = secondaryIcon;
        this.addButton = addButton;
        this.animationView = animationView;
        this.ratingBadge = ratingBadge;
        this.footerText = footerText;
        this.footerSubtext = footerSubtext;
        this.footerLabel = footerLabel;
        this.warningBanner = warningBanner;
        this.rootView = rootView;
        this.cardView2 = cardView2;
        this.contentLayout = contentLayout;
        this.contentLayout2 = contentLayout2;
        this.bottomLayout2 = bottomLayout2;
        this.infoText = infoText;
        this.alternativeProductsButton2 = alternativeProductsButton2;
        this.promoBadge = promoBadge;
        this.bottomLayout3 = bottomLayout3;
        this.bottomSubtext = bottomSubtext;
        this.smallCounter = smallCounter;
        this.badgesLayout = badgesLayout;
        this.promoBadge2 = promoBadge2;
        this.detailsContainer = detailsContainer;
        this.titleContainer = titleContainer;
        this.smallAddButton = smallAddButton;
        this.orderItemQuantity = orderItemQuantity;
        this.similarProductsButton = similarProductsButton;
        this.typicallyLabel = typicallyLabel;
        this.columnTypicallyLabel = columnTypicallyLabel;
        this.substituteStatusBanner = substituteStatusBanner;
        this.fopPrice = fopPrice;
        this.productImage = productImage;
        this.legalBadge = legalBadge;
        this.layoutPrice = layoutPrice;
        this.columnLayoutPrice = columnLayoutPrice;
        this.fopOldPrice = fopOldPrice;
        this.columnOldPrice = columnOldPrice;
        this.priceContainer = priceContainer;
        this.oldPriceContainer = oldPriceContainer;
        this.priceRowContainer = priceRowContainer;
        this.fopGrossPrice = fopGrossPrice;
        this.columnGrossPrice = columnGrossPrice;
        this.columnPriceSpacer = columnPriceSpacer;
        this.fopItemCostPerUnit = fopItemCostPerUnit;
        this.fopPackSize = fopPackSize;
        this.nextToPricePackSize = nextToPricePackSize;
        this.nextToPriceCostPerUnit = nextToPriceCostPerUnit;
        this.fopBottomButtons = fopBottomButtons;
        this.layoutTypicallyLabel = layoutTypicallyLabel;
        this.productCardContent = productCardContent;
        this.productBannerContent = productBannerContent;
        this.bannerProductsLoading = bannerProductsLoading;
        this.bannerImage = bannerImage;
    }

    /**
     * Returns rootView, not frameLayout or productBannerContent, although all three are
     * FrameLayouts.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

}
