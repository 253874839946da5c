/*
 * Runs a pharmacy questionnaire screen that goes through the products of one order one at a time.
 * On creation it loads the form data once and stores each product in a map with a progress state
 * that starts as NONE. The current product is never stored on its own: it is read from the
 * reference carried by the current PharmacyState. handleAction and handleError move between
 * states. refreshState shows the first product still marked NONE, and removeCurrentProduct deletes
 * a product on the IO dispatcher and handles the result on the main dispatcher. When no product is
 * left as NONE, a Finished event ends the flow.
 */
package com.renmero.mobile.android.feature.pharmacyform.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.basket.domain.usecase.SendRemovalItemEventUseCaseImpl
import com.renmero.mobile.android.feature.pharmacyform.domain.analtyics.PharmacyPageViewReporter
import com.renmero.mobile.android.feature.pharmacyform.domain.analtyics.PharmacyPageViewReporter.ErrorReason
import com.renmero.mobile.android.feature.pharmacyform.domain.usecase.CreateWebViewDataUseCase
import com.renmero.mobile.android.feature.pharmacyform.domain.usecase.GetPharmacyFormDataUseCaseImpl
import com.renmero.mobile.android.feature.pharmacyform.domain.usecase.RemovePharmacyProductFromBasketUseCaseImpl
import com.renmero.mobile.android.feature.pharmacyform.ui.mapper.PharmacyContentMapper
import com.renmero.mobile.android.feature.pharmacyform.ui.model.DeletedProductState
import com.renmero.mobile.android.feature.pharmacyform.ui.model.PharmacyError
import com.renmero.mobile.android.feature.pharmacyform.ui.model.PharmacyEvent
import com.renmero.mobile.android.feature.pharmacyform.ui.model.PharmacyState
import com.renmero.mobile.android.feature.pharmacyform.ui.model.ProductAction
import com.renmero.mobile.android.feature.pharmacyform.ui.model.ProductState
import com.renmero.mobile.android.feature.pharmacyform.ui.model.ProductWithState
import com.renmero.mobile.android.lib.basket.domain.usecase.SendRemovalItemEventUseCase
import com.renmero.mobile.android.lib.pharmacyform.domain.model.PharmacyProductItem
import com.renmero.mobile.android.lib.pharmacyform.domain.usecase.GetPharmacyFormDataUseCase
import com.renmero.mobile.android.lib.pharmacyform.domain.usecase.RemovalResult
import com.renmero.mobile.android.lib.pharmacyform.domain.usecase.RemovePharmacyProductFromBasketUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The UI observes three streams: state for the form content, deletedProductState for the delete
 * confirmation, and event for one-shot events. Notifications go out separately through
 * notificationController.
 */
@Suppress("LongParameterList")
@HiltViewModel
class PharmacyViewModel @Inject internal constructor(
    private val dispatchers: AppCoroutinesDispatchers,
    private val createWebViewData: CreateWebViewDataUseCase,
    getPharmacyFormDataUseCase: GetPharmacyFormDataUseCaseImpl,
    removePharmacyProductFromBasketUseCase: RemovePharmacyProductFromBasketUseCaseImpl,
    sendRemovalItemEventUseCase: SendRemovalItemEventUseCaseImpl,
    private val contentMapper: PharmacyContentMapper,
    private val pageViewReporter: PharmacyPageViewReporter,
) : ViewModel() {

    /**
     * The constructor takes the concrete implementations but keeps them under their interface
     * types, so the rest of the class calls only the interface methods.
     */
    private val getPharmacyFormDataUseCase: GetPharmacyFormDataUseCase = getPharmacyFormDataUseCase
    private val removeProductUseCase: RemovePharmacyProductFromBasketUseCase = removePharmacyProductFromBasketUseCase
    private val sendRemovalItemEventUseCase: SendRemovalItemEventUseCase = sendRemovalItemEventUseCase

    /**
     * This value can become null when a branch finds no current item. Because currentReference is
     * read from this value, a null here also means there is no current product.
     */
    private val _state = MutableLiveData<PharmacyState?>()
    val state: LiveData<PharmacyState?> = _state

    private val _deletedProductState = MutableLiveData<DeletedProductState>()
    val deletedProductState: LiveData<DeletedProductState> = _deletedProductState

    /**
     * These are assigned only when the load succeeds. They are read only on paths that already
     * have a current product, and a current product can exist only after that load.
     */
    private lateinit var baseUrl: String
    private lateinit var url: String

    private val _event = MutableLiveData<Event<PharmacyEvent>>()
    val event: LiveData<Event<PharmacyEvent>> = _event

    val notificationController = NotificationController()
    val notificationFlow = notificationController.notifications

    /**
     * associate builds an insertion-ordered map, so refreshState picks products in the order the
     * use case returned them. If two items share a retailerProductId, the later one replaces the
     * earlier one. Entries are never removed; only their mutable state changes.
     */
    private var products: Map<RetailerProductReference, ProductWithState> = emptyMap()

    /**
     * viewModelScope runs on the main dispatcher, so refreshState can set _state.value directly.
     * The failure branch still switches to mainDispatcher explicitly before emitting the
     * InitializationError event.
     */
    init {
        viewModelScope.launch {
            when (val result = getPharmacyFormDataUseCase.getPharmacyFormData()) {
                is Result.Success -> {
                    this@PharmacyViewModel.url = result.data.url
                    this@PharmacyViewModel.baseUrl = result.data.baseUrl
                    this@PharmacyViewModel.products = result.data.items.associate { item ->
                        item.retailerProductId to ProductWithState(item, ProductState.NONE)
                    }
                    // The null reference means no "product deleted" notification is shown for this
                    // first display.
                    refreshState(null)
                }
                is Result.Failure -> {
                    withContext(dispatchers.mainDispatcher) {
                        _event.value = Event(PharmacyEvent.Finished.Failure.InitializationError)
                    }
                }
            }
        }
    }

    /**
     * Each action works on the product named by the current state, and most branches do nothing
     * when there is none.
     */
    fun handleAction(action: ProductAction) {
        when (action) {
            // SAVE takes two taps. The first tap reports the save and shows Saved for the same
            // product. The second tap, made while Saved is showing, marks the product FILLED and
            // moves on. Example: with products A and B both NONE, the first tap shows Saved(A),
            // and the second marks A FILLED and shows WaitingForIntegrate(B).
            ProductAction.SAVE -> if (_state.value is PharmacyState.Saved) {
                // The saved form's button moves on to the next product.
                products[currentReference]?.state = ProductState.FILLED
                // If the FILLED product was the last one marked NONE, refreshState emits
                // Finished.Success(null) and no new form appears.
                refreshState(null)
            } else {
                currentItem?.let { productItem ->
                    pageViewReporter.reportFormSaved(
                        productId = productItem.productId,
                        orderReference = productItem.orderReference,
                        deliveryDate = productItem.shipmentDate,
                        customerId = productItem.customerId,
                    )
                }
                // currentItem still resolves to the same product here, because _state has not
                // changed yet.
                currentItem?.let { productItem ->
                    _state.value = PharmacyState.Saved(
                        productReference = productItem.retailerProductId,
                        title = contentMapper.buildProductSummary(productItem.description, products),
                    )
                }
            }

            ProductAction.DELETE_REQUEST -> {
                // In the shipment-too-early state the product is removed at once, with no
                // confirmation dialog. A temporary RemovingProduct state covers the time the
                // request takes.
                if (_state.value is PharmacyState.ShipmentToEarly) {
                    currentItem?.let { productItem ->
                        _state.value = PharmacyState.ShipmentToEarlyRemovingProduct(
                            productReference = productItem.retailerProductId,
                            title = contentMapper.buildProductSummary(productItem.description, products),
                        )
                        // Runs on the main thread once the removal request has completed.
                        removeCurrentProduct {
                            // The callback runs before the removal result is handled. On success
                            // with products left, refreshState then replaces this state. On error
                            // the state stays here and a warning is shown.
                            _state.value = PharmacyState.ShipmentToEarly(
                                productReference = productItem.retailerProductId,
                                title = contentMapper.buildProductSummary(productItem.description, products),
                            )
                        }
                    }
                } else {
                    // In every other state, removal waits for the user to confirm in the dialog.
                    showDeleteConfirmation()
                }
            }

            ProductAction.READY_TO_INTEGRATE -> {
                // If there is no current item, the state becomes null, which also clears the
                // current product.
                _state.value = currentItem?.let { productItem ->
                    PharmacyState.ReadyToIntegrate(
                        productReference = productItem.retailerProductId,
                        title = contentMapper.buildProductSummary(productItem.description, products),
                        webViewData = createWebViewData(productItem),
                    )
                }
            }

            // The form of the current product loads again.
            ProductAction.RETRY -> currentItem?.let { productItem ->
                _state.value = PharmacyState.WaitingForIntegrate(productItem.retailerProductId, contentMapper.buildProductSummary(productItem.description, products), url, baseUrl)
            }

            // Closing the form asks to remove the product, as quitting it does.
            ProductAction.CLOSE -> showDeleteConfirmation()
        }
    }

    /**
     * The delete confirmation's remove button: the product leaves the basket, the confirmation
     * shows its progress until then.
     */
    fun onItemDeleteClick() {
        // If the confirmation was never filled in by showDeleteConfirmation, the click does
        // nothing.
        val deleted = _deletedProductState.value ?: return
        _deletedProductState.value = deleted.copy(isLoading = true)
        // The loading flag is cleared before the result is handled, so the dialog stops its
        // progress on both success and error.
        removeCurrentProduct { _deletedProductState.value = deleted.copy(isLoading = false) }
    }

    /**
     * The product to remove is captured when the call is made. The result handling reads
     * currentItem again from whatever state is current when the request finishes. Every removal
     * request gets a freshly generated basketId.
     */
    private fun removeCurrentProduct(onRemovalFinished: () -> Unit) {
                        currentItem?.let { removedItem ->
                            viewModelScope.launch(dispatchers.ioDispatcher) {
                                // The product's full quantity is requested for removal, so the
                                // product leaves the basket completely.
                                val result = removeProductUseCase.removePharmacyProduct(
                                    productId = removedItem.retailerProductId,
                                    quantityToRemove = removedItem.quantity,
                                    basketId = UUID.randomUUID(),
                                )
                                // The callback and all state changes run on the main dispatcher,
                                // because LiveData.value may be set only from the main thread.
                                withContext(dispatchers.mainDispatcher) {
                                    onRemovalFinished()
                                    when (result) {
                                        is RemovalResult.Error -> {
                                            // On error the product's state is left unchanged, so
                                            // it stays NONE and remains the current form.
                                            currentItem?.let { productItem ->
                                                val text = contentMapper.getBasketRemovalErrorMessage(productItem.description)
                                                viewModelScope.launch {
                                                    notificationController.showNotification(
                                                        NotificationData.Status.WARNING,
                                                        text,
                                                    )
                                                }
                                            }
                                        }

                                        is RemovalResult.NotEligibleForCheckout -> {
                                            // The basket would fall below the checkout minimum.
                                            // The flow ends with a failure event that carries both
                                            // amounts, the removal analytics event is still sent,
                                            // and the product's state is not changed.
                                            _event.value = Event(
                                                PharmacyEvent.Finished.Failure.BasketBelowMinimum(
                                                    minimumCheckoutThreshold = result.minimumCheckoutThreshold,
                                                    remainingAmountToThreshold = result.remainingAmountToThreshold,
                                                ),
                                            )
                                            sendRemovalEvent(this@PharmacyViewModel)
                                        }

                                        // The removal analytics event is sent before the state
                                        // changes, while currentItem still resolves to the removed
                                        // product.
                                        RemovalResult.Success -> {
                                            sendRemovalEvent(this@PharmacyViewModel)
                                            products[currentReference]?.let { item ->
                                                item.state = ProductState.DELETED
                                            }

                                            // Example: with A FILLED, B just marked DELETED and C
                                            // still NONE, the count is 1, so refreshState shows C.
                                            // If C were FILLED, the count would be 0 and the flow
                                            // would finish.
                                            val unprocessedItems = products.count { (_, item) ->
                                                item.state == ProductState.NONE
                                            }
                                            if (unprocessedItems == 0) {
                                                // The success message names the deleted product,
                                                // which is still current because the state has not
                                                // moved on. If there is no current item, the event
                                                // value becomes null.
                                                _event.value = currentItem?.let { productItem ->
                                                    Event(
                                                        PharmacyEvent.Finished.Success(
                                                            fallbackMessage = contentMapper.getProductDeletedSuccessMessage(
                                                                productItem.description,
                                                            ),
                                                        ),
                                                    )
                                                }
                                            } else {
                                                // The removed product's reference is passed so that
                                                // refreshState can name it in an INFO notification.
                                                // The lookup works because the map keeps entries
                                                // marked DELETED.
                                                refreshState(currentReference)
                                            }
                                        }
                                    }
                                }
                            }
                        }
    }

    /**
     * Every branch reports the error through reportError, which reads the current product. The two
     * iframe-message branches set their new state first, and that state keeps the same product
     * reference when there is one.
     */
    fun handleError(error: PharmacyError) {
        when (error) {
            is PharmacyError.WebViewException -> {
                // A load error without the error-screen flag leaves the form showing, but it is
                // still reported.
                if (error.loadError.shouldShowErrorScreen) {
                    showWebViewUnavailable()
                }
                reportError(ErrorReason.BrokenConnection(error.loadError))
            }

            is PharmacyError.ShipmentDateToEarly -> {
                _state.value = currentItem?.let { productItem ->
                    PharmacyState.ShipmentToEarly(
                        productReference = productItem.retailerProductId,
                        title = contentMapper.buildProductSummary(productItem.description, products),
                    )
                }
                reportError(ErrorReason.IframeMessageReason(error.reason))
            }

            is PharmacyError.TechnicalException -> {
                _state.value = currentItem?.let { productItem ->
                    PharmacyState.TechnicalException(
                        productReference = productItem.retailerProductId,
                        title = contentMapper.buildProductSummary(productItem.description, products),
                    )
                }
                reportError(ErrorReason.IframeMessageReason(error.reason))
            }

            is PharmacyError.WebViewNotSupported -> {
                showWebViewUnavailable()
                reportError(ErrorReason.WebViewNotSupported(error.webViewVersion))
            }
        }
    }

    /**
     * Only a BrokenConnection reason fills the main-frame flag, the error code and the failing
     * URL. For every other reason those three fields are null.
     */
    fun reportError(reason: ErrorReason) {
        currentItem?.let { productItem ->
            pageViewReporter.reportPageView(
                productId = productItem.productId,
                orderReference = productItem.orderReference,
                deliveryDate = productItem.shipmentDate,
                customerId = productItem.customerId,
                isSuccessful = false,
                errorReason = reason,
                resourceLoadingError = (reason as? ErrorReason.BrokenConnection)?.error?.isFromMainFrame,
                errorCode = (reason as? ErrorReason.BrokenConnection)?.error?.errorCode,
                extra = (reason as? ErrorReason.BrokenConnection)?.error?.url,
            )
        }
    }

    /**
     * The current product is derived entirely from the state, so any assignment to _state also
     * changes which product the other methods act on.
     */
    private val currentReference: RetailerProductReference?
        get() = _state.value?.productReference

    private val currentItem: PharmacyProductItem?
        get() = products[currentReference]?.product

    /**
     * This picks the first product still marked NONE, in map order. If none is left, it reports
     * completion and ends the flow. Otherwise it shows that product's form, optionally announces
     * the removed product, closes any delete confirmation and reports a successful page view.
     */
    private fun refreshState(reference: RetailerProductReference?) {
        val newItem = products.values.firstOrNull { item ->
            item.state == ProductState.NONE
        }

        if (newItem == null) {
            // The completion report uses the product that was current before this call. Nothing is
            // reported if there was none.
            currentItem?.let { productItem ->
                pageViewReporter.reportFormCompleted(
                    productId = productItem.productId,
                    orderReference = productItem.orderReference,
                    deliveryDate = productItem.shipmentDate,
                    customerId = productItem.customerId,
                )
            }
            // postValue hands the event to the main thread asynchronously, unlike the direct value
            // assignments elsewhere in this class.
            _event.postValue(Event(PharmacyEvent.Finished.Success(null)))
            return
        }

        val product = newItem.product
        // The new state is set before the page-view report below, so that report describes the
        // newly shown product and not the removed one.
        _state.value = PharmacyState.WaitingForIntegrate(
            productReference = product.retailerProductId,
            title = contentMapper.buildProductSummary(product.description, products),
            url = url,
            baseUrl = baseUrl,
        )

        // The reference still resolves because deleted products stay in the map.
        reference?.let { ref ->
            products[ref]?.let { removedItem ->
                val text = contentMapper.getProductDeletedSuccessMessage(removedItem.product.description)
                viewModelScope.launch {
                    notificationController.showNotification(
                        NotificationData.Status.INFO,
                        text,
                    )
                }
            }
        }

        // This event is sent every time a new product is shown, including after the first load and
        // after SAVE, whether or not a confirmation is open.
        _event.value = Event(PharmacyEvent.CloseDeleteConfirmation)
        currentItem?.let { productItem ->
            pageViewReporter.reportPageView(
                productId = productItem.productId,
                orderReference = productItem.orderReference,
                deliveryDate = productItem.shipmentDate,
                customerId = productItem.customerId,
                isSuccessful = true,
                errorReason = null,
                resourceLoadingError = null,
                errorCode = null,
                extra = null,
            )
        }
    }

    /**
     * The dialog's state is set before the event, so onItemDeleteClick has the product description
     * and loading flag to work with once the dialog shows.
     */
    private fun showDeleteConfirmation() {
        currentItem?.let { productItem ->
            _deletedProductState.value = DeletedProductState(productItem.description)
            _event.value = Event(PharmacyEvent.ShowDeleteConfirmation)
        }
    }

    /**
     * The title does not depend on the product, but the state is still built only when there is a
     * current item, and the state becomes null otherwise.
     */
    private fun showWebViewUnavailable() {
        val unavailableState = currentItem?.let { productItem ->
            PharmacyState.WebViewUnavailable(
                productReference = productItem.retailerProductId,
                title = contentMapper.getWebViewUnavailableTitle(),
                content = contentMapper.getWebViewUnavailableMessage(productItem.description),
            )
        }
        _state.value = unavailableState
    }

    private companion object {

        /**
         * run makes the view model the receiver, which gives access to its private currentItem and
         * use case. It must be called while the removed product is still current.
         */
        fun sendRemovalEvent(viewModel: PharmacyViewModel) = viewModel.run {
            currentItem?.let { productItem ->
                sendRemovalItemEventUseCase.sendRemovalItemEvent(
                    pageId = PageId.PHARMACY_QUESTIONNAIRE,
                    productId = productItem.productId,
                    retailerProductId = productItem.retailerProductId,
                    productName = productItem.description,
                    quantity = productItem.quantity.toLong(),
                    price = productItem.price,
                    productSize = productItem.variant,
                    productBrand = productItem.brand,
                    productPosition = productItem.indexInBasket,
                    productRating = productItem.rating,
                    productPromotionsExist = productItem.isOnPromotion,
                    isFavourite = productItem.isFavorite,
                    isSponsoredProduct = productItem.isFeatured,
                    promotedCampaignId = productItem.featuredCampaignId,
                    promotedCampaignName = productItem.featuredCampaignName,
                    productActionType = AddRemoveProductActionType.PHARMACY_QUESTIONNAIRE,
                    hfssRestrictionGroup = null,
                    promotions = null,
                    categoryPath = null,
                )
            }
        }
    }
}
