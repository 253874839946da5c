/*
 * Builds the Epoxy models for the basket screen while an existing order is being edited, turning
 * one BasketViewState.Basket.WithItemsOrEditing into an ordered list of cards, banners, buttons
 * and product rows. The controller is filled by its host: callbacks and banner listener are set as
 * public properties, then buildModels runs against the current state. Every user action is passed
 * back through those callback fields, so the controller holds no screen state of its own. Slot
 * cards are chosen from the checkout fulfillment, or else from the next available slot result.
 */
package com.renmero.mobile.android.feature.basket.ui

import android.content.Context
import android.view.View
import com.renmero.mobile.android.core.common.ui.MarginValues
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeResourceMapper
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.navigationCard
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.createIconText
import com.renmero.mobile.android.feature.basket.ui.mapper.BasketItemMapper
import com.renmero.mobile.android.feature.basket.ui.view.cancelEditAndCancelOrderButtonsView
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy.horizontalBannerEpoxyViewModel
import com.renmero.mobile.android.lib.checkout.ui.model.CheckoutDetails
import com.renmero.mobile.android.lib.product.ui.ComposableFopControllerDelegate
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.lib.product.ui.mapper.ProductItemPresentationMapper
import com.renmero.mobile.android.lib.slot.domain.model.NextAvailableSlot
import com.renmero.mobile.android.lib.slot.mapper.BookedSlotPresentationMapper
import com.renmero.mobile.android.lib.slot.mapper.NextAvailableSlotPresentationMapper
import com.renmero.mobile.android.service.analytics.util.ProductItemEventMapper
import com.renmero.mobile.core.basket.domain.model.Fulfillment
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Only the first five constructor parameters are kept as fields; the rest are handed to
 * BasketEpoxyController, which owns product rendering.
 */
class BasketEditEpoxyController @Inject internal constructor(
    private val pharmacyBadgeResourceMapper: PharmacyBadgeResourceMapper,
    private val slotPresentationMapper: BookedSlotPresentationMapper,
    private val nextSlotPresentationMapper: NextAvailableSlotPresentationMapper,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    @ApplicationContext private val context: Context,
    mapper: BasketItemMapper,
    fopMapper: ProductItemPresentationMapper,
    productItemEventMapper: ProductItemEventMapper,
    productCardFactory: ProductCardFactory,
    composableFopControllerDelegate: ComposableFopControllerDelegate,
) : BasketEpoxyController(productCardFactory, mapper, fopMapper, productItemEventMapper, composableFopControllerDelegate) {

    /**
     * Nullable and read at click time through a safe call, so a click made before it is set, or
     * after it is cleared, does nothing.
     */
    var basketEditCallbacks: BasketEditCallbacks? = null
    var productCallbacks: ProductCallbacks? = null
    /**
     * Starts as the empty callbacks object rather than null, so the banner model always gets a
     * non-null listener.
     */
    var horizontalBannerListener: HorizontalBannerCallbacks = HorizontalBannerCallbacks.empty

    /**
     * Models are added in this order, which sets their on-screen order: title, failed payments,
     * taxes warning, cancel buttons, slot card, list buttons, removal model, products, horizontal
     * banner and pharmacy badge.
     */
    override fun buildModels(basketState: BasketViewState.Basket.WithItemsOrEditing) {
        // The title is built only while the header reduction title is off.
        if (!basketState.headerReductionTitleEnabled) {
            buildTitle(basketState.title)
        }
        if (basketState.failedPayments.failedPaymentIds.isNotEmpty()) {
            buildFailedPaymentsBanner(basketState.failedPayments) { basketEditCallbacks?.onFailedPaymentsBannerClick() }
        }
        // A null message and an empty message both add no warning.
        basketState.taxesNotIncludedMessage?.let { taxesMessage ->
            if (taxesMessage.isNotEmpty()) {
                buildTaxesNotIncludedWarning(taxesMessage)
            }
        }

        // The cancel-edit and cancel-order buttons are built for every state, even when the basket
        // has no items.
        buildOrderButtons({ basketEditCallbacks?.onCancelEditClick() }, { basketEditCallbacks?.onCancelOrderClick() })
        if (basketState.changingSlotImprovementsEnabled) {
            buildChangeSlotImprovements(basketState.checkoutDetails, basketState.nextAvailableSlot) {
                basketEditCallbacks?.onChangeOrderSlotClick()
            }
        }
        // The list buttons need at least one item, so an empty basket shows neither the buttons
        // nor the delete-products text.
        if (basketState.allItems.isNotEmpty()) {
            buildButtonsView(
                basketState.itemViewType,
                basketState.switchLayoutEnabled,
                R.string.basket_delete_products_text,
                { basketEditCallbacks?.onPrimaryButtonClick() },
                { basketEditCallbacks?.onSecondaryButtonClick() },
            )
        }

        // norvoLixItems may be null. Null and empty lists both skip the removal model.
        if (!basketState.norvoLixItems.isNullOrEmpty()) {
            removeNorvoLixItems(basketState.norvoLixItems) { basketEditCallbacks?.onRemoveNorvoLixItems(it) }
        }
        buildProducts(basketState, productCallbacks) { view, item, analytics ->
            basketEditCallbacks?.onProductClick(view, item, analytics)
        }

        basketState.horizontalBannerState?.let { horizontalBannerState ->
            if (horizontalBannerState.banners.isNotEmpty()) {
                horizontalBannerEpoxyViewModel {
                    // The id comes from the banner list's hashCode, so a list with different
                    // contents usually gets a new id and Epoxy treats it as a new model, while an
                    // equal list keeps the same id.
                    id("horizontal_banner_${horizontalBannerState.banners.hashCode()}")
                    // The banner always takes the full row.
                    spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                    horizontalBannerState(horizontalBannerState)
                    horizontalBannerCallbacks(this@BasketEditEpoxyController.horizontalBannerListener)
                    margins(MarginValues(R.dimen.space_5, R.dimen.space_3, R.dimen.space_3))
                }
            }
        }

        // The badge needs both a non-empty basket and a badge resource from the mapper; if either
        // is missing, nothing is added.
        if (basketState.allItems.isNotEmpty() && pharmacyBadgeResourceMapper.hasBadgeResource()) {
            buildPharmacyBadge { productCallbacks?.onAlternativesRequested() }
        }
    }

    private fun buildChangeSlotImprovements(
        checkoutDetails: CheckoutDetails,
        nextAvailableSlot: Result<NextAvailableSlot>,
        onChangeOrderSlotClick: () -> Unit,
    ) {
        // A non-null fulfillment means a slot is already booked, so the change-slot card is shown.
        // If it is null, the next-available-slot card is tried instead, so at most one of the two
        // cards is built.
        checkoutDetails.fulfillment?.let { fulfillment ->
            buildChangeSlotCard(fulfillment, onChangeOrderSlotClick)
        } ?: buildNextAvailableSlotCard(nextAvailableSlot, onChangeOrderSlotClick)
    }

    private fun buildNextAvailableSlotCard(
        nextAvailableSlotResult: Result<NextAvailableSlot>,
        onChangeOrderSlotClick: () -> Unit,
    ) {
        // Only a successful result adds a card; a failed lookup leaves this spot empty and reports
        // no error.
        nextAvailableSlotResult.onSuccess { nextAvailableSlot ->
            navigationCard {
                id("next-available-slot-card")
                titleWithIcon(createIconText(this@BasketEditEpoxyController.context, R.drawable.ic_slot, R.string.radio_button))
                cardDescription(this@BasketEditEpoxyController.nextSlotPresentationMapper.formatNextAvailableSlot(nextAvailableSlot))
                margin()
                clickListener(
                    View.OnClickListener {
                        onChangeOrderSlotClick()
                    },
                )
            }
        }
    }

    private fun buildChangeSlotCard(
        fulfillment: Fulfillment,
        onChangeOrderSlotClick: () -> Unit,
    ) {
        // The mapper returns the warning text for this fulfillment; a null or empty result later
        // hides the alert banner.
        val slotAvailabilityWarning = slotPresentationMapper.formatFulfillmentTitle(
            R.string.change_your_order_slot_info_subtext,
            fulfillment,
        )

        navigationCard {
            id("change-your-slot-card")
            titleWithIcon(
                createIconText(
                    this@BasketEditEpoxyController.context,
                    this@BasketEditEpoxyController.slotPresentationMapper.getSlotTitleRes(fulfillment.slot),
                    R.string.basket_back_button,
                ),
            )
            cardDescription(
                AlternatePronunciationString(
                    this@BasketEditEpoxyController.slotPresentationMapper.getFulfillmentLabel(fulfillment) ?: "",
                    this@BasketEditEpoxyController.slotPresentationMapper.getFulfillmentDescription(fulfillment).toString(),
                ),
            )
            margin()

            // Both branches set showAlertBanner explicitly, so the banner's visibility always
            // follows the current warning.
            if (!slotAvailabilityWarning.isNullOrEmpty()) {
                showAlertBanner(true)
                // The alert text is set directly on the model's string attribute data, and only in
                // the branch that shows the banner.
                alertBannerText_StringAttributeData.setValue(slotAvailabilityWarning)
                alertBannerStatus(AlertBanner.Status.ALERT)
            } else {
                showAlertBanner(false)
            }
            clickListener(
                View.OnClickListener {
                    onChangeOrderSlotClick()
                },
            )
        }
    }

    /**
     * Both lambdas are forwarded unchanged, and the container id is fixed, so the model keeps the
     * same identity on every rebuild.
     */
    private fun buildOrderButtons(onCancelEditClick: () -> Unit, onCancelOrderClick: () -> Unit) {
        cancelEditAndCancelOrderButtonsView {
            id("cancel_and_order_buttons_container")
            setCancelEditListener { onCancelEditClick() }
            setCancelOrderListener { onCancelOrderClick() }
        }
    }

    /**
     * Adds four edit-only actions to the base basket callbacks; the other handlers called in
     * buildModels come from BasketEpoxyController.BasketCallbacks.
     */
    interface BasketEditCallbacks : BasketEpoxyController.BasketCallbacks {
        fun onCancelEditClick()
        fun onCancelOrderClick()
        fun onSecondaryButtonClick()
        fun onChangeOrderSlotClick()
    }
}
