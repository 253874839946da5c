/*
 * Builds the Epoxy rows for a checkout basket that has items or is being edited. Rows are added in
 * a fixed order: title, failed-payments banner, taxes warning, action buttons, NorvoLix removal,
 * regulars removal, products, horizontal banner and pharmacy badge. Each row is gated by a
 * condition on the view state. Product rows are built by the BasketEpoxyController parent, which
 * receives the injected mappers and factories. Clicks are forwarded to the callback properties,
 * which should be set before models are built.
 */
package com.renmero.mobile.android.feature.basket.ui

import com.renmero.mobile.android.core.common.ui.MarginValues
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeResourceMapper
import com.renmero.mobile.android.feature.basket.ui.mapper.BasketItemMapper
import com.renmero.mobile.android.feature.basket.ui.regulars.removeRegularsButtonView
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy.HorizontalBannerEpoxyViewModelModel_
import com.renmero.mobile.android.lib.product.ui.ComposableFopControllerDelegate
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.lib.product.ui.mapper.ProductItemPresentationMapper
import com.renmero.mobile.android.service.analytics.util.ProductItemEventMapper
import javax.inject.Inject

class BasketCheckoutEpoxyController @Inject constructor(
    private val pharmacyBadgeResourceMapper: PharmacyBadgeResourceMapper,
    mapper: BasketItemMapper,
    fopMapper: ProductItemPresentationMapper,
    productItemEventMapper: ProductItemEventMapper,
    productCardFactory: ProductCardFactory,
    composableFopControllerDelegate: ComposableFopControllerDelegate,
) : BasketEpoxyController(
    productCardFactory,
    mapper,
    fopMapper,
    productItemEventMapper,
    composableFopControllerDelegate
) {
    /**
     * Extends the shared basket callbacks with a failed-payments action, which this controller
     * wires to the layout-switch button.
     */
    interface BasketCheckoutCallbacks : BasketCallbacks {
        fun onFailedPaymentsClicked()
    }

    /**
     * Null by default; every basket action below calls it through a safe call, so a click made
     * while it is unset does nothing.
     */
    var basketCheckoutCallbacks: BasketCheckoutCallbacks? = null
    var productCallbacks: ProductCallbacks? = null
    /**
     * Starts as the EMPTY instance rather than null, so the banner model always receives a
     * non-null listener.
     */
    var horizontalBannerListener: HorizontalBannerCallbacks = HorizontalBannerCallbacks.EMPTY

    override fun buildModels(basketState: BasketViewState.Basket.WithItemsOrEditing) = with(basketState) {
        if (!headerReductionTitleEnabled) {
            buildTitle(title)
        }

        if (failedPayments.failedPaymentIds.isNotEmpty()) {
            buildFailedPaymentsBanner(basketState.failedPayments) { basketCheckoutCallbacks?.onFailedPaymentsBannerClicked() }
        }

        // A null or empty message adds no warning row.
        taxesNotIncludedMessage?.takeIf { it.isNotEmpty() }?.let {
            buildTaxesNotIncludedWarning(it)
        }

        // The buttons appear only when the basket has items, and a switch-layout click is
        // forwarded to onFailedPaymentsClicked.
        if (allItems.isNotEmpty()) {
            buildButtonsView(
                itemViewType = itemViewType,
                switchLayoutEnabled = switchLayoutEnabled,
                clearBasketMenuItemLabel = R.string.basket_clear_button,
                onClickClearBasket = { basketCheckoutCallbacks?.onClearBasketClicked() },
                onSwitchLayout = { basketCheckoutCallbacks?.onFailedPaymentsClicked() },
            )
        }

        // A null list does not compare equal to true, so both a null and an empty list skip this
        // row.
        if (norvoLixItems?.isNotEmpty() == true) {
            removeNorvoLixItems(
                norvoLixItems = norvoLixItems,
                callback = { basketCheckoutCallbacks?.onRemoveNorvoLixItems(it) },
            )
        }

        if (isRegularFeatureEnabled) {
            if (regularItems.isNotEmpty()) {
                removeRegularsButtonView {
                    onClickClearBasket {
                        basketCheckoutCallbacks?.onRemoveRegularItems(regularItems)
                    }
                }
            }
        }

        // The parent controller builds the product rows from the whole state, and product clicks
        // are sent to the checkout callbacks.
        buildProducts(basketState, productCallbacks) { view, item, analytics ->
            basketCheckoutCallbacks?.onProductClicked(view, item, analytics)
        }

        horizontalBannerState?.let { state ->
            if (state.banners.isNotEmpty()) {
                add(
                    HorizontalBannerEpoxyViewModelModel_()
                        .id("horizontal_banner_${state.banners.hashCode()}")
                        // The banner always takes the full row
                        .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                        .horizontalBannerState(state)
                        .callbacks(horizontalBannerListener)
                        .withMargins(MarginValues(2131166357, 2131166353, 2131166353))
                )
            }
        }

        // The badge needs at least one item and a badge resource reported by the mapper.
        if (allItems.isNotEmpty() && pharmacyBadgeResourceMapper.hasBadgeResource()) {
            buildPharmacyBadge { productCallbacks?.onPharmacyBadgeClicked() }
        }
    }
}
