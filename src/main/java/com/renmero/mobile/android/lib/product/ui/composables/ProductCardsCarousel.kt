/*
 * Shows a title header above a product carousel whose list is an Android view inflated through
 * view binding and filled by an adapter held in Compose state. ProductCardsCarousel wraps
 * everything in SaltTheme, measures the available width, builds the adapter once and hands it to
 * both the binding factory and the update step. CarouselHeader draws the title and, when a
 * callback is given, a clickable info icon.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.ui.ProductCarouselBindingUpdate
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.basket.ui.ProductCarouselBindingFactory
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel
import com.renmero.mobile.android.lib.product.ui.composables.carousel.ComposableProductCardAdapter
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import java.util.UUID

@Suppress("ktlint:standard:function-naming")
@Composable
fun ProductCardsCarousel(
    title: String,
    productUIModels: ArrayList<ProductUIModel>,
    onInfoClick: (() -> Unit)? = null,
    callbacks: ProductCallbacks?,
    quickAddCallbacks: QuickAddCallbacks?,
    analyticsList: AnalyticsProductList?,
    uuid: UUID?,
    quickAddEnabled: Boolean = false,
    style: TextStyle = SaltTypography.overline,
) = SaltTheme {
    // BoxWithConstraints exposes maxWidth, and dividing it by the card dimension gives a unitless
    // Float: 360dp over a 120dp dimension yields 3.0, which is passed to the update step as width.
    BoxWithConstraints {
        // How many card widths fit into the available space
        val width = maxWidth / dimensionResource(id = R.dimen.product_card_caption_growth)
        Column(verticalArrangement = Arrangement.Top) {
            CarouselHeader(title, onInfoClick, style)
            // remember has no keys, so the adapter is built on the first composition and kept
            // afterwards with the callbacks, analytics list, uuid and quick-add flag it got then;
            // later values of those parameters do not reach it, while the product list and width
            // go to the update step on every recomposition.
            val adapter =
                remember {
                    ComposableProductCardAdapter(
                        productItems = productUIModels,
                        callbacks = callbacks,
                        quickAddCallbacks = quickAddCallbacks,
                        analyticsProductList = analyticsList,
                        hasQuickAdd = quickAddEnabled,
                        listId = uuid,
                    )
                }
            // AndroidViewBinding runs the factory once to inflate the view and runs update on each
            // recomposition, so both steps work with the same adapter instance.
            AndroidViewBinding(
                factory = ProductCarouselBindingFactory(adapter, 4),
                update = ProductCarouselBindingUpdate(adapter, productUIModels, width),
            )
        }
    }
}

@Suppress("ktlint:standard:function-naming")
@Composable
fun CarouselHeader(
    title: String,
    onInfoClick: (() -> Unit)? = null,
    style: TextStyle = SaltTypography.overline,
) {
    Row(
        modifier =
            Modifier
                .padding(
                    horizontal = Spacing.spacing6(),
                    vertical = Spacing.spacing5(),
                ),
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = title,
            modifier =
                Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
            style = style,
        )
        // The icon appears only when onInfoClick is non-null and uses it as its click handler;
        // with null the row holds just the title, which takes all remaining width through
        // weight(1f).
        if (onInfoClick != null) {
            Icon(
                painter = painterResource(2131230920),
                contentDescription = stringResource(2131953003),
                modifier =
                    Modifier.clickable(
                        onClick = onInfoClick,
                    ),
            )
        }
    }
}
