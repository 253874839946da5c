/*
 * Holds direct references to the views of a product card whose root is a FrameLayout. Unlike the
 * inflatable bindings, it has no inflate or bind method, so every instance comes from the
 * constructor. The constructor simply stores each argument in the field of the same name, and
 * getRoot returns the root passed first. Many slots share a type, so the compiler cannot catch
 * arguments passed in the wrong order.
 */
package com.renmero.mobile.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.renmero.mobile.android.common.ui.view.FopUnderImageBadgesLayoutView;
import com.renmero.mobile.android.core.ui.rating.OldRatingBadge;
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner;
import com.renmero.mobile.android.core.ui.salt.legacy.badge.OldBadge;
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton;
import com.renmero.mobile.core.basket.presentation.SmallCounter;

public final class ProductCardBinding implements ViewBinding {
    public final AlternativeProductsButton alternativeProductsButton;

    public final OldBadge badge;

    public final TextView badgeText;

    public final TextView bottomText;

    public final ConstraintLayout constraintLayout;

    /**
     * counter is a SmallCounter and the 3rd argument; ProductCardConfigBinding uses a Counter in
     * its counter slot instead.
     */
    public final SmallCounter counter;

    public final MaterialCardView cardView;

    /**
     * Typed as plain View, so any view can fill this 7th slot without a compile error.
     */
    public final View contentView;

    /**
     * Five ImageView slots share one type; in argument order they are image (8th), icon (12th),
     * thumbnail (15th), secondaryImage (16th) and secondaryIcon (21st).
     */
    public final ImageView image;

    public final ImageView icon;

    public final ImageView secondaryIcon;

    public final TextView label;

    public final TextView description;

    public final TextView title;

    public final TextView subtitle;

    public final TextView price;

    public final ImageButton moreButton;

    public final TextView quantityText;

    public final TextView unitPriceText;

    public final TextView oldPriceText;

    public final ConstraintLayout promoLayout;

    public final AlertBanner alertBanner;

    public final FopUnderImageBadgesLayoutView badgesLayout;

    public final ImageView thumbnail;

    public final OldBadge promoBadge;

    public final ConstraintLayout bottomLayout;

    public final TextView footerLabel;

    public final ImageView secondaryImage;

    public final MaterialButton addButton;

    public final OldBadge footerBadge;

    public final OldRatingBadge ratingBadge;

    public final TextView footerText;

    public final TextView footerSubtext;

    public final ConstraintLayout footerLayout;

    public final AlertBanner warningBanner;

    /**
     * rootView is the first constructor argument but is assigned last; getRoot returns it, so it
     * has to be the card's top FrameLayout.
     */
    public final FrameLayout rootView;

    /**
     * Arguments are positional and ordered differently from the fields. Same-typed slots can be
     * swapped without a compile error: the OldBadge slots are badge (4th), promoBadge (23rd) and
     * footerBadge (30th); the AlertBanner slots are alertBanner (25th) and warningBanner (35th);
     * the ConstraintLayout slots are constraintLayout (5th), promoLayout (24th), footerLayout
     * (31st) and bottomLayout (32nd). Swapping two of them compiles but binds the wrong view.
     */
    public ProductCardBinding(FrameLayout rootView, AlternativeProductsButton alternativeProductsButton,
            SmallCounter counter, OldBadge badge, ConstraintLayout constraintLayout, MaterialCardView cardView,
            View contentView, ImageView image, TextView title, TextView subtitle, TextView price, ImageView icon,
            TextView label, TextView description, ImageView thumbnail, ImageView secondaryImage, TextView quantityText,
            TextView unitPriceText, TextView oldPriceText, TextView badgeText, ImageView secondaryIcon,
            FopUnderImageBadgesLayoutView badgesLayout, OldBadge promoBadge, ConstraintLayout promoLayout,
            AlertBanner alertBanner, ImageButton moreButton, TextView footerText, TextView footerSubtext,
            TextView footerLabel, OldBadge footerBadge, ConstraintLayout footerLayout, ConstraintLayout bottomLayout,
            MaterialButton addButton, OldRatingBadge ratingBadge,
            AlertBanner warningBanner, TextView bottomText) {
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
        this.secondaryIcon = secondaryIcon;
        this.label = label;
        this.description = description;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.moreButton = moreButton;
        this.quantityText = quantityText;
        this.unitPriceText = unitPriceText;
        this.oldPriceText = oldPriceText;
        this.promoLayout = promoLayout;
        this.alertBanner = alertBanner;
        this.badgesLayout = badgesLayout;
        this.thumbnail = thumbnail;
        this.promoBadge = promoBadge;
        this.bottomLayout = bottomLayout;
        this.footerLabel = footerLabel;
        this.secondaryImage = secondaryImage;
        this.addButton = addButton;
        this.footerBadge = footerBadge;
        this.ratingBadge = ratingBadge;
        this.footerText = footerText;
        this.footerSubtext = footerSubtext;
        this.footerLayout = footerLayout;
        this.warningBanner = warningBanner;
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
