/*
 * Turns one OrderDetailsData snapshot into the Epoxy model list for an order's details screen,
 * rebuilding everything on each buildModels call. The sections come in a fixed order: title, a
 * header block supplied from outside, billing address, payment, loyalty, cancel or receipt buttons
 * around the order reference, fiscal invoice, product cards and pharmacy badge. Product cards form
 * a flat list when nothing is missing or substituted. Otherwise they are split into collapsible
 * delivered, substitute and missing groups that follow ExpandItemsState. The COMPOSE_FOP flag
 * picks Compose or classic cards and carousels, and user actions reach the Callbacks set through
 * setCallbacks.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import android.content.Context
import android.util.TypedValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount
import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmountFormatter
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.domain.model.checkout.BillingAddress
import com.renmero.mobile.android.core.common.domain.model.order.SubstituteStatus
import com.renmero.mobile.android.core.common.domain.model.payments.PaymentMethodType
import com.renmero.mobile.android.core.common.domain.usecase.loyalty.IsLoyaltyEarningsEnabledUseCase
import com.renmero.mobile.android.core.common.ui.Margins
import com.renmero.mobile.android.core.common.ui.ProductAlternativesViewState
import com.renmero.mobile.android.core.common.ui.epoxy.PharmacyBadgeEpoxyViewModel_
import com.renmero.mobile.android.core.common.ui.epoxy.TitleViewModel_
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeResourceMapper
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.ui.LoyaltyCardViewModel_
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.SpaceModel_
import com.renmero.mobile.android.core.ui.addComposeEpoxyModel
import com.renmero.mobile.android.core.ui.salt.divider.SaltDividerViewModel_
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerModel_
import com.renmero.mobile.android.core.ui.salt.legacy.OrderDetailsCardViewModel_
import com.renmero.mobile.android.feature.orderdetails.R
import com.renmero.mobile.android.feature.orderdetails.ui.mapper.OrderDetailsPresentationMapper
import com.renmero.mobile.android.feature.orderdetails.ui.model.ExpandItemsState
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderDetailsData
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderItem
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderItemType
import com.renmero.mobile.android.feature.orderdetails.ui.view.CollapsibleOrderPaymentsCardViewModel_
import com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsActionButtonsViewModel_
import com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsCancelOrderButtonViewModel_
import com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsGroupHeaderViewModel_
import com.renmero.mobile.android.lib.address.mapper.BillingAddressPresentationMapper
import com.renmero.mobile.android.lib.address.ui.BillingAddressCard
import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import com.renmero.mobile.android.lib.order.domain.model.OrderDetailsItem
import com.renmero.mobile.android.lib.order.domain.model.PlacedOrder
import com.renmero.mobile.android.lib.order.domain.model.Status
import com.renmero.mobile.android.lib.order.ui.model.LoyaltyPayment
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.AlternativesControllerDelegate
import com.renmero.mobile.android.lib.product.ui.ComposableFopControllerDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesControllerDelegate
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.ProductItemWithId
import com.renmero.mobile.android.lib.product.ui.model.toProductId
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenName
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenSection
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import java.util.Objects
import java.util.UUID

/**
 * Epoxy controller typed on OrderDetailsData. It takes the alternatives-carousel and composable
 * product-card behaviour from the two delegates through interface delegation, so calls such as
 * addAlternativesCarousel and createComposableFopEpoxyModel run inside those delegates. The
 * controller itself holds the callbacks and the attached RecyclerView.
 */
class OrderDetailsEpoxyController @Inject constructor(
    @ApplicationContext private val context: Context,
    private val presentationMapper: OrderDetailsPresentationMapper,
    private val loyaltyFormatter: LoyaltyAmountFormatter,
    private val isLoyaltyEarningsEnabled: IsLoyaltyEarningsEnabledUseCase,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val pharmacyBadgeResourceMapper: PharmacyBadgeResourceMapper,
    private val productCardFactory: ProductCardFactory,
    private val alternativesControllerDelegate: AlternativesControllerDelegate,
    private val billingAddressPresentationMapper: BillingAddressPresentationMapper,
    composableFopControllerDelegate: ComposableFopControllerDelegate,
) : TypedEpoxyController<OrderDetailsData>(),
    IAlternativesControllerDelegate by alternativesControllerDelegate,
    ComposableFopControllerDelegate by composableFopControllerDelegate {

    /**
     * Assigned at the start of every buildModels run and read by the helpers later in the same
     * run. Reading it before the first build throws UninitializedPropertyAccessException.
     */
    private lateinit var currentOrderDetails: OrderDetails
    /**
     * Set while the controller is attached and null otherwise. It is handed only to the classic
     * alternatives carousel.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Receiver for every user action this controller produces. It adds order-specific events to
     * the product callbacks used by the cards and carousels.
     */
    interface Callbacks :
        ProductCallbacks {
        fun onLinkClick(url: String)
        fun onReceiptClick()
        fun onTrackingEvent(event: String)
        fun onCopyText(textToCopy: String)
        fun onGroupCollapse(type: OrderItemType)
        fun onGroupExpand(type: OrderItemType)
        fun onOrderPlaced(placedOrder: PlacedOrder)
        fun onCancelOrderClicked()
    }

    /**
     * Builds the header section. It is called with the controller as ModelCollector receiver, so
     * any models it adds land between the top space and the billing address card. It must be
     * assigned before the first build, because an unassigned lateinit property throws when
     * buildModels invokes it.
     */
    lateinit var orderDetailHeaders: ModelCollector.(uuid: UUID?, orderDetails: OrderDetails, isOrderTrackingEnabled: Boolean) -> Unit

    /**
     * Forwarded unchanged to every product card and carousel built here; null leaves them without
     * quick-add callbacks. It is read during the build, so a change only shows after the next
     * rebuild.
     */
    var quickAddCallbacks: QuickAddCallbacks? = null

    private var callbacks: Callbacks? = null

    /**
     * Stores the sink for this controller's own listeners and also registers it with the
     * alternatives delegate, so carousel items report to the same object. Until this is called,
     * every listener's `callbacks?.` call does nothing.
     */
    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
        setAlternativesProductCallbacks(callbacks)
    }

    /**
     * Keeps a reference to the attached view for the classic carousel.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // On detach the view's recycled pool is cleared and the reference is dropped, so the
        // controller does not keep the detached view.
        recyclerView.setRecycledViewPool(null)
        this.recyclerView = null
    }

    /**
     * Emits sections in a fixed order, and that order is the on-screen order. The payment card,
     * order reference and fiscal invoice are placed before the product list, and the 16dp closing
     * space is always last.
     */
    override fun buildModels(data: OrderDetailsData) {
        buildTitle(context.getString(R.string.orders_my_orders_title))

        val uuid = data.pageViewId
        val orderDetails = data.orderDetails
        // Stored before any helper runs, because the button and invoice checks below read it
        // instead of the local value.
        currentOrderDetails = orderDetails
        // The height comes from a dimension resource read in pixels, which matches spaceUnder's
        // default pixel unit.
        spaceUnder("spaceAboveHeader", height = context.resources.getDimension(2131166234))

        // Hands the page view id, the order and the tracking flag to the externally supplied
        // header builder.
        orderDetailHeaders(uuid, orderDetails, data.orderTrackingEnabled)

        if (data.isBillingAddressEnabled) {
            createBillingAddressCard(orderDetails.billingAddress)
        }
        // When loyalty payment is disabled, null is passed, so the payment card gets no points or
        // deposit-reservation alert.
        val loyaltyPayment = if (data.isLoyaltyPaymentEnabled) orderDetails.loyaltyPayment else null
        createPaymentCard(paymentMethodType = orderDetails.placedOrder.paymentInfo.paymentMethodType, loyaltyPayment = loyaltyPayment)

        createLoyaltyCard(orderDetails.loyalty?.loyaltyEarnings)

        // An editable order gets a cancel button above the reference card. A non-editable order
        // may get receipt buttons below it instead, so the two never show together.
        if (currentOrderDetails.placedOrder.isEditable)
            addCancelOrderButton()

        addOrderReferenceCard(orderDetails.placedOrder.orderReference.value)

        if (!currentOrderDetails.placedOrder.isEditable)
            addActionButtons()

        // The fiscal invoice banner needs both a delivered order and its feature flag.
        if (currentOrderDetails.placedOrder.status == Status.DELIVERED && isFeatureEnabled(FeatureFlag.FISCAL_INVOICE_CARD))
            addFiscalInvoice()

        createFopModels(
            orderDetails = orderDetails,
            expandItemsState = data.expandItemsState,
            quickAddEnabled = data.quickAddEnabled,
            alternativesViewState = data.alternativesViewState,
            productUIConfigs = data.productUIConfigs,
        )

        createPharmacyBadge()

        // Final bottom padding, given directly as 16dp instead of a dimension resource.
        spaceUnder("spaceUnderEverything", unit = TypedValue.COMPLEX_UNIT_DIP, height = 16f)
    }

    /**
     * The long-click handler copies the formatted message rather than the bare reference value. It
     * returns true so the long press counts as handled.
     */
    private fun addOrderReferenceCard(orderReferenceValue: String) {
        val orderReferenceMessage = presentationMapper.context.getString(
            R.string.order_reference_value,
            orderReferenceValue,
        )
        OrderDetailsCardViewModel_()
            .id("orderReferenceCardView")
            .orderRefMessage(orderReferenceMessage)
            .longClickListener { _ ->
                callbacks?.onCopyText(orderReferenceMessage)
                true
            }
            .addTo(this)

        spaceUnder("spaceUnderOrderReferenceCard")
    }

    private fun addActionButtons() {
        // The receipt button needs both a receipt on the order and the PDF flag. Its trailing
        // space sits in the same `.also` chain, so no space is added when the button is skipped.
        if (currentOrderDetails.placedOrder.hasReceipt && isFeatureEnabled(FeatureFlag.ORDER_RECEIPT_PDF))
            OrderDetailsActionButtonsViewModel_()
                .setActionButtonsId()
                .setClickListener { callbacks?.onReceiptClick() }
                .addTo(this)
                .also { spaceUnder("spaceUnderActionButtons") }
    }

    /**
     * Shown only for editable orders. The click is forwarded and the controller changes nothing
     * itself.
     */
    private fun addCancelOrderButton() {
        OrderDetailsCancelOrderButtonViewModel_()
            .setCancelOrderButtonId()
            .setClickListener { callbacks?.onCancelOrderClicked() }
            .addTo(this)

        spaceUnder("spaceUnderCancelOrderButton")
    }

    private fun addFiscalInvoice() {
        AlertBannerModel_()
            .id("fiscalInvoiceCardView")
            .setMessage(context.getString(R.string.fiscal_invoice_message))
            .setStatus(AlertBanner.Status.INFO)
            .icon(R.drawable.ic_info)
            .addTo(this)

        spaceUnder("spaceUnderFiscalInvoiceCard")
    }

    /**
     * Picks the layout. With no missing and no substituted items, only delivered items are shown
     * as one flat list with no headers, so 3 delivered, 0 missing and 0 substitute gives three
     * plain cards. Any missing or substitute entry switches to the grouped, collapsible layout.
     */
    private fun createFopModels(
        orderDetails: OrderDetails,
        expandItemsState: ExpandItemsState,
        quickAddEnabled: Boolean,
        alternativesViewState: AlternativesViewState,
        productUIConfigs: ProductUIConfigs?,
    ) {
        // Computed once and passed as `delivered` to every card. It drives the card's quantity
        // handling and, in the flat path, the analytics section.
        val orderDelivered = orderDetails.placedOrder.status == Status.DELIVERED
        if (orderDetails.missingItems.isEmpty() && orderDetails.substituteItems.isEmpty()) {
            createDeliveredFopModels(
                orderDetails.deliveredItems,
                quickAddEnabled,
                alternativesViewState,
                orderDelivered,
                productUIConfigs,
            )
        } else {
            createGroupedFopModels(
                orderDetails,
                expandItemsState,
                quickAddEnabled,
                alternativesViewState,
                orderDelivered,
                productUIConfigs,
            )
        }
    }

    /**
     * Builds one card per delivered item using its available quantity, then lets the alternatives
     * delegate work on the list. Only after that are the models added in list order.
     */
    private fun createDeliveredFopModels(
        orderItems: List<OrderDetailsItem>,
        quickAddEnabled: Boolean,
        alternativesViewState: AlternativesViewState,
        delivered: Boolean,
        productUIConfigs: ProductUIConfigs?,
    ) {
        val productsWithIds = mutableListOf<ProductItemWithId>()
        val productModels = mutableListOf<EpoxyModel<*>>()
        orderItems.forEachIndexed { index, orderDetailsItem ->
            val quantity = orderDetailsItem.availableQuantity
            // The list index and available quantity are part of the product id. The same id is
            // used for the card, for the alternatives lookup and in productsWithIds.
            val productId = orderDetailsItem.productInfo.toProductId(index, null, orderQuantity = quantity)
            productsWithIds.add(ProductItemWithId(productId, orderDetailsItem.productInfo))
            // Impressions are filed under DELIVERED only when the whole order is delivered;
            // otherwise they are filed under OTHER.
            val analyticsInfo =
                AnalyticsProductListImpl.Sectioned(
                    ImpressionScreenName.ORDER_DETAILS,
                    if (delivered) ImpressionScreenSection.DELIVERED else ImpressionScreenSection.OTHER,
                )

            productModels.add(
                createFop(
                    product = orderDetailsItem.productInfo,
                    index = index,
                    quantity = quantity,
                    missing = false,
                    substituteStatus = null,
                    delivered = delivered,
                    productCardFactory = productCardFactory,
                    quickAddEnabled = quickAddEnabled,
                    analyticsProductList = analyticsInfo,
                    oosaState = getOosaStateForProduct(productId, alternativesViewState),
                    productUIConfigs = productUIConfigs,
                    productId = productId,
                ),
            )
        }
        // The delegate receives the mutable model list, so any carousel model it inserts is added
        // in the same pass just below.
        addAlternativesCarouselToList(productModels, productsWithIds, alternativesViewState, quickAddEnabled, productUIConfigs)

        productModels.forEach { model ->
            model.addTo(this@OrderDetailsEpoxyController)
        }
    }

    /**
     * Flattens the order into delivered items, then substitute entries, then missing items. That
     * order sets both the card indices and the group order on screen. Example: 2 delivered, 1
     * substituted line with 2 substitutes and 1 missing item give 2 + 3 + 1 = 6 cards, indexed 0
     * to 5.
     */
    private fun createGroupedFopModels(
        orderDetails: OrderDetails,
        expandItemsState: ExpandItemsState,
        quickAddEnabled: Boolean,
        alternativesViewState: AlternativesViewState,
        orderDelivered: Boolean,
        productUIConfigs: ProductUIConfigs?,
    ) {
        // Missing items show their missing quantity and are marked missing with no substitute
        // status.
        val missingItems = orderDetails.missingItems.map {
            OrderItem(
                productInfo = it.productInfo,
                quantity = it.missingQuantity,
                type = OrderItemType.MISSING,
                missing = true,
                substituteStatus = null,
            )
        }

        // Each substituted line expands into its originally ordered product, marked missing with
        // the substituted quantity, followed by every substitute that replaced it. All of these
        // carry the SUBSTITUTE type, so they share one group.
        val substituteItems = orderDetails.substituteItems.flatMap { substituteItem ->
            val substituteBase = listOf(
                OrderItem(
                    productInfo = substituteItem.productInfo,
                    quantity = substituteItem.substitutedQuantity,
                    type = OrderItemType.SUBSTITUTE,
                    missing = true,
                    substituteStatus = null,
                ),
            )
            val substitutes = substituteItem.substitutes.map { substitute ->
                OrderItem(
                    productInfo = substitute.productInfo,
                    quantity = substitute.quantity,
                    type = OrderItemType.SUBSTITUTE,
                    missing = false,
                    substituteStatus = if (orderDetails.placedOrder.status == Status.DELIVERED) {
                        if (substitute.accepted) SubstituteStatus.ACCEPTED else SubstituteStatus.REJECTED
                    } else {
                        SubstituteStatus.BEFORE_DELIVERY
                    },
                )
            }
            substituteBase + substitutes
        }

        // Delivered items use the available quantity, just as in the flat path.
        val deliveredItems = orderDetails.deliveredItems.map {
            OrderItem(
                productInfo = it.productInfo,
                quantity = it.availableQuantity,
                type = OrderItemType.DELIVERED,
                missing = false,
                substituteStatus = null,
            )
        }

        val allProducts = deliveredItems + substituteItems + missingItems
        // Maps each product model's id to its group. Models added later by the carousel delegate
        // have no entry, and the grouping step treats them as untyped.
        val itemTypeByModel = mutableMapOf<Long, OrderItemType>()
        val productsWithIds = mutableListOf<ProductItemWithId>()
        // Unlike the flat path, the missing flag also goes into the product id, and analytics use
        // the item's own group instead of the order status.
        val products = allProducts.mapIndexed { index, orderItem ->
            val product = orderItem.productInfo
            val quantity = orderItem.quantity
            val productId = product.toProductId(index, null, missing = orderItem.missing, orderQuantity = quantity)
            val analytics = analyticsProductListByType(orderItem.type)
            val model = createFop(
                product = product,
                index = index,
                quantity = orderItem.quantity,
                missing = orderItem.missing,
                substituteStatus = orderItem.substituteStatus,
                delivered = orderDelivered,
                productCardFactory = productCardFactory,
                quickAddEnabled = quickAddEnabled,
                analyticsProductList = analytics,
                oosaState = getOosaStateForProduct(productId, alternativesViewState),
                productUIConfigs = productUIConfigs,
                productId = productId,
            ).also {
                productsWithIds.add(ProductItemWithId(productId, product))
            }
            // Keyed by model id, so two models with equal ids would share one entry, with the
            // later type winning.
            itemTypeByModel[model.id()] = orderItem.type
            model
        }.toMutableList()

        addAlternativesCarouselToList(products, productsWithIds, alternativesViewState, quickAddEnabled, productUIConfigs)
        // Carousel insertion happens before grouping, so inserted carousels are shown or hidden
        // along with the group they follow.
        addGroupedFopModels(expandItemsState, products, itemTypeByModel)
    }

    /**
     * Walks the models once, in order, keeping the type of the current group and whether the last
     * typed model's group was expanded. A new non-null type closes the previous group with spacing
     * if that group was open, then adds a header. Example with types D, D, none, S, M and only D
     * expanded: D header, two D cards, the carousel, D spacing, S header, M header. No trailing
     * space follows, since M is collapsed.
     */
    private fun addGroupedFopModels(
        expandItemsState: ExpandItemsState,
        models: List<EpoxyModel<*>>,
        itemTypeByModel: Map<Long, OrderItemType>,
    ) {
        var currentType: OrderItemType? = null
        var isExpandedPrevious = false

        models.forEach { model ->
            val newType = itemTypeByModel[model.id()]
            // Null for untyped models such as carousels; otherwise it tells whether this model's
            // group is in the expanded set.
            val isExpandedCurrent = newType?.let { it in expandItemsState.expandedItemTypes }
            // A group starts only on a change to a non-null type, so an untyped model between two
            // models of the same type does not repeat the header.
            val startNewGroup = currentType != newType && newType != null
            if (startNewGroup && isExpandedPrevious && currentType != null) {
                requireNotNull(currentType).buildGroupSpace()
            }
            // A header is added for collapsed groups too, so a collapsed group still shows a row
            // that can be tapped to expand it.
            if (startNewGroup && isExpandedCurrent != null) {
                requireNotNull(newType).buildGroupHeaderView(isExpandedCurrent)
            }
            // Models without a type follow the expand state of the group before them
            if (isExpandedCurrent == true || (isExpandedCurrent == null && isExpandedPrevious)) {
                model.addTo(this@OrderDetailsEpoxyController)
            }
            // Untyped models leave both the current type and the expand state untouched, so the
            // next typed model compares against the last real group.
            if (newType != null) {
                currentType = newType
            }
            if (isExpandedCurrent != null) {
                isExpandedPrevious = isExpandedCurrent
            }
        }

        // Closes the last group with spacing only when it was expanded.
        if (isExpandedPrevious && currentType != null)
            requireNotNull(currentType).buildGroupSpace()
    }

    /**
     * The title is hidden entirely when SMP_HEADER_REDUCTION_TITLE is on.
     */
    private fun buildTitle(title: String = "Settings") {
        if (!isFeatureEnabled(FeatureFlag.SMP_HEADER_REDUCTION_TITLE)) {
            TitleViewModel_()
                .id("title-Text-View")
                .titleText(title)
                .addTo(this)
        }
    }

    /**
     * The card shows the mapped address, and the mapper receives null as is when the order has
     * none. The selected flag lives only in Compose `remember` state: it starts true and toggles
     * on click, is not part of OrderDetailsData, reaches no callback, and resets whenever the
     * composable leaves composition.
     */
    private fun createBillingAddressCard(billingAddress: BillingAddress?) {
        val billingAddressUI = billingAddressPresentationMapper.toBillingAddressUI(billingAddress)

        addComposeEpoxyModel("billing-address") {
            SaltTheme {
                var isSelected by remember { mutableStateOf(true) }
                BillingAddressCard(
                    billingAddress = billingAddressUI,
                    selected = isSelected,
                    onClick = { isSelected = !isSelected },
                )
            }
        }

        spaceUnder("space-below-billing-address")
    }

    /**
     * Card, PayPal and invoice payments each produce one collapsible card with the shared id
     * "orderPaymentsCard". Only one branch runs per build, so the shared id and the shared
     * trailing space id occur once. A null or other payment type shows no card and no space.
     */
    private fun createPaymentCard(paymentMethodType: PaymentMethodType?, loyaltyPayment: LoyaltyPayment? = null) {
        when (paymentMethodType) {
            is PaymentMethodType.Card -> {
                CollapsibleOrderPaymentsCardViewModel_()
                    .id("orderPaymentsCard")
                    .title(R.string.order_payment)
                    .cardTitle(paymentMethodType.cardTitle)
                    .cardTitleDescription(paymentMethodType.cardTitleDescription)
                    .cardIcon(paymentMethodType.cardType.iconRes)
                    .cardIconDescription(paymentMethodType.cardType.descriptionRes)
                    .apply {
                        // Points and the deposit-reservation alert are set only when a loyalty
                        // payment was passed in.
                        loyaltyPayment?.let {
                            loyaltyPoints(loyaltyPayment.points)
                            alertMessage(loyaltyPayment.paymentDepositReservationMessage)
                        }
                    }
                    .addTo(this)

                spaceUnder("spaceUnderPayment")
            }

            is PaymentMethodType.Paypal -> {
                // PayPal shows the account both as the title and as its description, with a fixed
                // PayPal icon.
                CollapsibleOrderPaymentsCardViewModel_()
                    .id("orderPaymentsCard")
                    .title(R.string.order_payment)
                    .cardTitle(paymentMethodType.paypalAccount)
                    .cardTitleDescription(paymentMethodType.paypalAccount)
                    .cardIcon(R.drawable.ic_paypal)
                    .cardIconDescription(R.string.payments_digital_wallet_paypal_logo_alt)
                    .apply {
                        loyaltyPayment?.let {
                            loyaltyPoints(loyaltyPayment.points)
                            alertMessage(loyaltyPayment.paymentDepositReservationMessage)
                        }
                    }
                    .addTo(this)

                spaceUnder("spaceUnderPayment")
            }

            is PaymentMethodType.Invoice -> {
                // Invoice payments use the summary description for both text fields and a fixed
                // invoice icon.
                CollapsibleOrderPaymentsCardViewModel_()
                    .id("orderPaymentsCard")
                    .title(R.string.order_payment)
                    .cardTitle(paymentMethodType.descriptionForSummary)
                    .cardTitleDescription(paymentMethodType.descriptionForSummary)
                    .cardIcon(R.drawable.ic_invoice)
                    .cardIconDescription(R.string.payments_invoice_logo_alt)
                    .apply {
                        loyaltyPayment?.let {
                            loyaltyPoints(loyaltyPayment.points)
                            alertMessage(loyaltyPayment.paymentDepositReservationMessage)
                        }
                    }
                    .addTo(this)

                spaceUnder("spaceUnderPayment")
            }

            else -> Unit // no payment method to show
        }
    }

    /**
     * Needs both earnings on the order and the earnings use case returning true. The message text
     * comes from loyaltyFormatter.
     */
    private fun createLoyaltyCard(earnings: LoyaltyAmount?) {
        if (earnings != null && isLoyaltyEarningsEnabled()) {
            LoyaltyCardViewModel_()
                .id("order_details_loyalty_card")
                .loyaltyMessage(loyaltyFormatter.formatEarnings(earnings))
                .addTo(this)

            spaceUnder("spaceUnderLoyalty")
        }
    }

    private fun createPharmacyBadge() {
        // Adds a divider and the badge only when the mapper reports a badge resource. A badge
        // click is forwarded as an alternatives request.
        if (pharmacyBadgeResourceMapper.hasBadgeResource()) {
            SaltDividerViewModel_()
                .id("legalSeparator")
                .setMargins(Margins(R.dimen.margin_4x, R.dimen.margin_1x))
                .addTo(this)

            PharmacyBadgeEpoxyViewModel_()
                .setDefaultId()
                .setClickListener { _ -> callbacks?.onAlternativesRequested() }
                .addTo(this)
        }
    }

    /**
     * Builds one product card model for a row; `index` is its position in the flat or combined
     * list. The COMPOSE_FOP flag decides which builder produces the model, and both receive the
     * same product id, alternatives state, analytics list and substitute status.
     */
    private fun createFop(
        product: ProductItem,
        index: Int,
        quantity: Int,
        missing: Boolean = false,
        substituteStatus: SubstituteStatus? = null,
        delivered: Boolean,
        productCardFactory: ProductCardFactory,
        quickAddEnabled: Boolean,
        analyticsProductList: AnalyticsProductList,
        oosaState: ProductAlternativesViewState,
        productUIConfigs: ProductUIConfigs?,
        productId: ProductId,
    ): EpoxyModel<*> {
        val orderQuantityValue = quantity.toString()
        val missingQuantity = quantity.takeIf { missing }
        val mapperContext = presentationMapper.context
        val messageOrderQuantity = when {
            delivered && !missing && substituteStatus == null ->
                mapperContext.getString(R.string.orders_details_your_order_quantity_message, quantity)
            missing ->
                mapperContext.getString(R.string.substitutions_missing_product_quantity_message, quantity, mapperContext.getString(R.string.substitution_status_before_delivery))
            substituteStatus != null ->
                mapperContext.getString(R.string.substitutions_missing_product_quantity_message, quantity, mapperContext.getString(substituteStatus.textResId))
            else ->
                mapperContext.getString(R.string.orders_details_quantity_message, quantity)
        }
        val isFeatured = product.isFeatured

        // The Compose path marks a card as a substitute product whenever it carries any substitute
        // status, including the originally ordered product's null case reading false.
        return if (isFeatureEnabled(FeatureFlag.COMPOSE_FOP)) {
            createComposableFopEpoxyModel(
                index = index,
                product = product,
                productAlternativesViewState = oosaState,
                isQuickAddEnabled = quickAddEnabled,
                quickAddCallbacks = quickAddCallbacks,
                uiConfigs = productUIConfigs,
                productId = productId,
                productGridCallbacks = callbacks,
                analyticsProductList = analyticsProductList,
                quickAddAccessLabel = null,
                quickAddAccessLabelWithPrice = null,
                spanSizeOverride = null,
                maxValue = null,
                substituteStatus = substituteStatus,
                arlSource = null,
                disableForSlotBookedEvent = false,
                deliveryFrequency = null,
                isSubstituteProduct = substituteStatus != null,
                checkoutWalkInfo = null,
                skuImageAdsVariant = false,
            )
        } else {
            // The classic card ignores clicks and long clicks, hides in-card alternatives and
            // flags a discount when a reference price exists. Its id is then replaced by a hash of
            // retailer product id, index, missing flag, substitute presence and quantity. Thus the
            // same product at index 2 and index 5 gets different hash inputs and usually different
            // ids, which also become the keys of itemTypeByModel.
            productCardFactory.createProductCard(
                productItem = product,
                productId = productId,
                onItemClicked = {},
                onItemLongClicked = {},
                position = index,
                callbacks = callbacks,
                spanSizeOverrideCallback = null,
                isSelectable = false,
                productTag = null,
                substituteStatus = substituteStatus,
                substituteId = null,
                isFocusable = null,
                isRestricted = product.timeRestricted,
                restrictionText = null,
                checkoutWalkInfo = null,
                alternativesViewState = oosaState,
                alternativesLabel = null,
                orderQuantity = quantity,
                isAlternativesVisible = false,
                isQuickAddEnabled = quickAddEnabled,
                quickAddCallbacks = quickAddCallbacks,
                analyticsProductList = analyticsProductList,
                isPriceDiscounted = product.referencePriceForDiscount != null,
                analyticsSource = null,
                margins = null,
                uiConfigs = productUIConfigs,
                banner = null,
            ).also { model ->
                model.id(
                    Objects.hash(
                        product.retailerProductId,
                        index,
                        missing,
                        substituteStatus != null,
                        quantity,
                    ).toLong(),
                )
            }
        }
    }

    /**
     * Adds the header row for one group, with a fixed id per type and extra start padding only for
     * the missing group. The click reads the model's isExpanded and asks the callbacks to collapse
     * or expand. The controller keeps no expand state of its own, so the change only shows once
     * new data with an updated ExpandItemsState is set.
     */
    private fun OrderItemType.buildGroupHeaderView(expandState: Boolean) {
        // Captures the callbacks at build time, so the listener keeps that object until the next
        // rebuild even if setCallbacks is called in between.
        val groupCallbacks = callbacks
        val headerId = when (this) {
            OrderItemType.MISSING -> "missing_items_header"
            OrderItemType.SUBSTITUTE -> "substitutes_header"
            else -> "delivered_items_header"
        }
        val heading = when (this) {
            OrderItemType.MISSING -> presentationMapper.context.getString(2131952918)
            OrderItemType.SUBSTITUTE -> presentationMapper.context.getString(2131952927)
            else -> presentationMapper.context.getString(2131952905)
        }
        val type = this

        OrderDetailsGroupHeaderViewModel_()
            .id(headerId)
            .heading(heading)
            .expandIc(if (expandState) R.drawable.ic_expand_less else R.drawable.ic_expand_more)
            .headingIcStart(
                if (type == OrderItemType.MISSING) {
                    presentationMapper.context.resources.getDimensionPixelSize(R.dimen.margin_4x)
                } else {
                    0
                },
            )
            .isExpanded(expandState)
            .clickListener { model, _, _, _ ->
                if (model.isExpanded()) {
                    groupCallbacks?.onGroupCollapse(type)
                } else {
                    groupCallbacks?.onGroupExpand(type)
                }
            }
            .addTo(this@OrderDetailsEpoxyController)
    }

    /**
     * A 25dp gap after an expanded group, with a distinct id per type so several groups can each
     * have one in the same build.
     */
    private fun OrderItemType.buildGroupSpace() {
        val spaceName = when (this) {
            OrderItemType.MISSING -> "spaceUnderExpandedMissingItems"
            OrderItemType.SUBSTITUTE -> "spaceUnderExpandedSubstituteItems"
            else -> "spaceUnderExpandedDeliveredItems"
        }
        spaceUnder(spaceName, unit = TypedValue.COMPLEX_UNIT_DIP, height = 25f)
    }

    // The space height is given as a (TypedValue unit, value) pair
    private fun spaceUnder(
        id: String,
        unit: Int = TypedValue.COMPLEX_UNIT_PX,
        height: Float = context.resources.getDimension(2131166355),
    ) {
        // The height is a TypedValue unit paired with a value. The default is a dimension resource
        // already in pixels with COMPLEX_UNIT_PX, while callers passing literal dp values must
        // also pass COMPLEX_UNIT_DIP. Each call site uses its own fixed id.
        SpaceModel_()
            .id(id)
            .height(unit to height)
            .addTo(this)
    }

    /**
     * Maps each group to its impression section; the `when` covers DELIVERED, MISSING and
     * SUBSTITUTE.
     */
    private fun analyticsProductListByType(itemType: OrderItemType) = AnalyticsProductListImpl.Sectioned(
        ImpressionScreenName.ORDER_DETAILS,
        when (itemType) {
            OrderItemType.DELIVERED -> ImpressionScreenSection.DELIVERED
            OrderItemType.MISSING -> ImpressionScreenSection.MISSING
            OrderItemType.SUBSTITUTE -> ImpressionScreenSection.SUBSTITUTES
        },
    )

    /**
     * Hands the product list to the delegate that matches the COMPOSE_FOP flag, using the
     * controller's span count. Impressions are filed as order-details alternatives. Only the
     * classic variant gets the RecyclerView, which is null while the controller is detached.
     */
    private fun addAlternativesCarouselToList(
        products: MutableList<EpoxyModel<*>>,
        productsWithIds: List<ProductItemWithId>,
        alternativesViewState: AlternativesViewState,
        quickAddEnabled: Boolean,
        productUIConfigs: ProductUIConfigs?,
    ) {
        val analyticsProductList = AnalyticsProductListImpl.Alternatives(ImpressionScreenName.ORDER_DETAILS)
        if (isFeatureEnabled(FeatureFlag.COMPOSE_FOP)) {
            addComposableAlternativesCarouselEpoxyModel(
                spanCount = spanCount,
                productItems = productsWithIds,
                productModels = products,
                alternativesViewState = alternativesViewState,
                productCallbacks = callbacks,
                quickAddClickCallbacks = quickAddCallbacks,
                productUIConfigs = productUIConfigs,
                isEligibleForQuickAdd = quickAddEnabled,
                analyticsProductList = analyticsProductList,
            )
        } else {
            addAlternativesCarousel(
                spanCount = spanCount,
                productItems = productsWithIds,
                alternativesViewState = alternativesViewState,
                isEligibleForQuickAdd = quickAddEnabled,
                productModels = products,
                recyclerView = recyclerView,
                callbacks = callbacks,
                analyticsProductList = analyticsProductList,
                quickAddClick = quickAddCallbacks,
                productUIConfigs = productUIConfigs,
            )
        }
    }
}
