/*
 * Builds the empty-basket screen. EmptyBasketScreen reads the available height and turns it into a
 * compact-or-not flag. It shows a failed-payments alert when any failed payment ids exist, then
 * hands off to EmptyBasketContent. EmptyBasketContent shows the empty-state card and, when
 * showSmartShop is true, a SmartShopCard below it. The card tracks impressions keyed by the page
 * view id and forwards impressions and button clicks to the optional callbacks. The compact flag
 * is worked out once and passed down, so both composables choose their spacing from the same
 * height.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.core.common.ui.WindowType
import com.renmero.mobile.android.core.common.ui.WindowTypeProvider
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.actioncard.ActionCard
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrError
import com.renmero.mobile.android.feature.basket.R
import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments
import com.renmero.mobile.android.feature.basket.ui.split.FailedPaymentsAlert
import com.renmero.mobile.android.feature.basket.ui.split.callbacks.SmartShopCallbacks

import java.util.UUID

import kotlin.math.roundToInt

import tv.abema.compose.impression.impression
import tv.abema.compose.impression.rememberImpressionState

@Suppress("LongParameterList")
@Composable
fun EmptyBasketScreen(
    failedPayments: FailedPayments,
    showSmartShop: Boolean,
    pageViewIdState: State<UUID>,
    onAction: () -> Unit = {},
    onPaymentClick: (List<String>) -> Unit = {},
    callbacks: SmartShopCallbacks? = null,
) {
    BoxWithConstraints {
        // BoxWithConstraints gives maxHeight in dp. Its float value is rounded to an Int before
        // WindowTypeProvider classifies it, and only a COMPACT result shrinks the paddings here
        // and in EmptyBasketContent.
        val windowType = WindowTypeProvider.fromHeightDp(maxHeight.value.roundToInt())
        val isCompact = windowType == WindowType.COMPACT
        // The whole column scrolls vertically, so the alert and cards stay reachable when the
        // height is too small to show them all.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = dimensionResource(id = R.dimen.fullscreen_screen_horizontal_space)),
            verticalArrangement = Arrangement.Top,
        ) {
            // The space above the alert uses spacing5 on compact heights and spacing6 otherwise.
            val topPadding = if (isCompact) {
                Spacing.spacing5()
            } else {
                Spacing.spacing6()
            }
            // The alert is skipped for an empty id list. On click, it forwards the
            // failedPaymentIds of the value the alert reports to onPaymentClick.
            if (failedPayments.failedPaymentIds.isNotEmpty()) {
                FailedPaymentsAlert(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = topPadding),
                    failedPayments = failedPayments,
                    onFailedPaymentClicked = { onPaymentClick(it.failedPaymentIds) },
                )
            }
            EmptyBasketContent(
                pageViewIdState = pageViewIdState,
                showSmartShop = showSmartShop,
                isCompact = isCompact,
                onAction = onAction,
                callbacks = callbacks,
            )
        }
    }
}

@Composable
fun EmptyBasketContent(
    pageViewIdState: State<UUID>,
    showSmartShop: Boolean,
    isCompact: Boolean,
    onAction: () -> Unit,
    callbacks: SmartShopCallbacks?,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Here compact uses spacing5 on top and non-compact uses the smaller spacing4, while the
        // bottom below goes the other way (spacing5 vs spacing6).
        val topPadding = if (isCompact) {
            Spacing.spacing5()
        } else {
            Spacing.spacing4()
        }
        val bottomPadding = if (isCompact) {
            Spacing.spacing5()
        } else {
            Spacing.spacing6()
        }
        val contentMaxWidth = dimensionResource(id = R.dimen.fullscreen_content_max_width)
        // widthIn comes before fillMaxWidth, so the card fills the row only up to contentMaxWidth
        // and is centred by the column on wider screens.
        val mainCardModifier = Modifier
            .widthIn(max = contentMaxWidth)
            .fillMaxWidth()
            .padding(top = topPadding, bottom = bottomPadding)
        EmptyOrError(
            modifier = mainCardModifier,
            iconRes = R.drawable.ic_empty_basket_icon,
            title = stringResource(id = R.string.split_empty_basket_heading),
            description = if (!showSmartShop) {
                stringResource(id = R.string.split_basket_empty_body)
            } else {
                null
            },
            onPrimaryClick = onAction,
        )
        if (showSmartShop) {
            // Only bottom padding is applied, because the main card's bottom padding already
            // separates the two cards.
            SmartShopCard(
                modifier = Modifier
                    .widthIn(max = contentMaxWidth)
                    .fillMaxWidth()
                    .padding(bottom = bottomPadding),
                uuid = pageViewIdState.value,
                callbacks = callbacks,
            )
        }
    }
}

@Composable
fun SmartShopCard(
    modifier: Modifier,
    uuid: UUID,
    callbacks: SmartShopCallbacks?,
) {
    val impressLoggerState = rememberImpressionState()
    // The key joins a fixed prefix with the page view uuid, so each page view id gets its own
    // impression key.
    val cardModifier = modifier.impression(
        "Smart_Shop_Card$uuid",
        impressLoggerState.value,
    ) {
        // With null callbacks, the impression is dropped.
        callbacks?.onSmartShopCardImpressed(it)
    }
    ActionCard(
        modifier = cardModifier,
        title = stringResource(id = R.string.split_store_details_smartshop_title),
        iconRes = R.drawable.ic_shop,
        subtitle = stringResource(id = R.string.split_store_details_smartshop_info),
        buttonLabel = stringResource(id = R.string.split_store_details_smartshop_info_link),
        buttonClickListener = {
            callbacks?.onSmartShopDetailsClicked()
        },
    )
}
