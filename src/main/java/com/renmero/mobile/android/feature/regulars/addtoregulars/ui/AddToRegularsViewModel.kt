/*
 * Holds the add-to-regulars sheet state for one product and turns user actions into state updates,
 * use-case calls, analytics events and notifications. The first state is built once from the
 * product, and later changes are copies made through state.update and exposed read-only as
 * uiState. submit sends the chosen frequency and quantity and stores a Created result on success,
 * or shows an error notification on failure; closing stores Canceled.
 */
package com.renmero.mobile.android.feature.regulars.addtoregulars.ui

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData.Status
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.regulars.R
import com.renmero.mobile.android.feature.regulars.common.ui.model.RegularUiMapper
import com.renmero.mobile.android.lib.regulars.AddToRegularsUseCase
import com.renmero.mobile.android.lib.regulars.Frequency
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics.ToastNotificationDisplayedStatus.NetworkError
import com.renmero.mobile.android.lib.regulars.ShowAddToRegulars
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The first three values come from Factory.create; uiStateMapper is only used to build the initial
 * state, so it is not kept as a property.
 */
internal class AddToRegularsViewModel @AssistedInject constructor(
    @Assisted private val product: ProductItem,
    @Assisted private val pageViewId: UUID?,
    @Assisted private val analyticsData: AnalyticsProductListData?,
    uiStateMapper: AddToRegularsUiStateMapper,
    private val dispatchers: AppCoroutinesDispatchers,
    private val addToRegulars: AddToRegularsUseCase,
    private val regularUiMapper: RegularUiMapper,
    private val resources: Resources,
    private val analytics: RegularsAnalytics,
) : AutoClearViewModel() {

    /**
     * Starts at quantity 1 and weekly frequency with no result; maxQuantity comes from the
     * product's maxAvailableQuantity.
     */
    private val state = MutableStateFlow(
        AddToRegularsUiState(
            title = product.description,
            imageUrl = product.imageIds.firstOrNull()?.let {
                // Only the first image id is used, sized to the thumbnail dimension in pixels;
                // with no images, orEmpty keeps the field non-null.
                uiStateMapper.imageUrlProvider.urlForPath(
                    size = uiStateMapper.resources.getDimensionPixelSize(R.dimen.shopping_list_item_thumbnail_size),
                    path = it.imageValue,
                )
            }.orEmpty(),
            price = uiStateMapper.moneyPresentationFormatter.formatMoney(product.price.unitCost),
            maxQuantity = product.maxAvailableQuantity,
            quantity = 1,
            frequency = Frequency.Weekly,
            isLoading = false,
            result = null,
        ),
    )

    val uiState: StateFlow<AddToRegularsUiState> = state.asStateFlow()
    /**
     * Created here rather than injected; both the error path in submit and onMaxQuantity post
     * their messages through it.
     */
    val notificationController = NotificationController()

    fun onFrequencyChanged(frequency: Frequency) =
        state.update { it.copy(frequency = frequency) }

    fun onQuantityChanged(quantity: Int) =
        state.update { it.copy(quantity = quantity) }

    /**
     * Loading is set before the values are read and cleared at the end after either success or
     * failure, so the UI can show progress for the whole call.
     */
    fun submit() =
        viewModelScope.launch {
            state.setLoading(true)

            val frequency = state.value.frequency
            val quantity = state.value.quantity
            // Quantity and frequency are taken from the state at this moment, so changes made
            // while the request runs do not affect it.
            val regular = regularUiMapper.toRegular(frequency, quantity)

            // Cancellation is rethrown so the coroutine stops; any other error becomes a failed result.
            val result = try {
                Result.success(addToRegulars.addToRegulars(product, regular))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            // The first onFailure only logs; the second records a network-error toast for
            // analytics and posts the error message on the main dispatcher. getOrNull then yields
            // null on failure, so the success block below is skipped.
            result
                .onFailure { Timber.e(it, "AddToRegulars error") }
                .onFailure {
                    analytics.trackToastNotificationDisplayed(pageViewId, NetworkError)
                    viewModelScope.launch(dispatchers.mainDispatcher) {
                        notificationController.setNotificationData(
                            status = Status.ERROR,
                            sequence = resources.getString(R.string.au_something_went_wrong_error),
                            dismissible = true,
                        )
                    }
                }
                .getOrNull()
                ?.let { regularItem ->
                    state.update { it.copy(result = ShowAddToRegulars.Result.Created(regularItem)) }
                    // Analytics gets the quantity and frequency of the regular that was sent, not
                    // the current state.
                    analytics.trackProductAddedToRegulars(regularItem, regular.quantity, regular.frequency, pageViewId, analyticsData)
                }

            state.setLoading(false)
        }

    /**
     * Reports that the add-to-regulars sheet was shown for the product.
     */
    fun trackPageView() = analytics.trackAddToRegularsModalDisplayed(product, pageViewId)

    fun onCloseClicked() =
        state.update { it.copy(result = ShowAddToRegulars.Result.Canceled) }

    /**
     * Shows a dismissible warning that the maximum quantity was reached; the state itself is not
     * changed.
     */
    fun onMaxQuantity() {
        viewModelScope.launch {
            notificationController.setNotificationData(
                sequence = resources.getString(R.string.arl_maxed_qty_notification_message),
                status = Status.WARNING,
                dismissible = true,
            )
        }
    }

    private fun MutableStateFlow<AddToRegularsUiState>.setLoading(loading: Boolean) {
        update { it.copy(isLoading = loading) }
    }

    @AssistedFactory interface Factory {
        fun create(
            product: ProductItem,
            analyticsData: AnalyticsProductListData?,
            pageViewId: UUID?,
        ): AddToRegularsViewModel
    }
}
