/*
 * Drives the change-frequency sheet for one regular product. The starting state comes from
 * ChangeFrequencyUiStateMapper, and selectFrequency sends the chosen frequency, with the current
 * quantity kept, through UpdateRegularUseCase. A successful update or a dismissal is exposed as a
 * result inside uiState rather than through a callback. A failed update leaves the result unset
 * and shows an error notification through notificationController instead. Both outcomes are
 * tracked in analytics, and isLoading brackets each update.
 */
package com.renmero.mobile.android.feature.regulars.changefrequency.ui

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.regulars.R
import com.renmero.mobile.android.feature.regulars.common.domain.usecase.UpdateRegularUseCase
import com.renmero.mobile.android.feature.regulars.common.ui.model.RegularUiMapper
import com.renmero.mobile.android.lib.regulars.Frequency
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import com.renmero.mobile.android.lib.regulars.ShowChangeFrequency
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * product, pageViewId and analyticsData come from Factory at creation time, while Dagger injects
 * the remaining dependencies.
 */
internal class ChangeFrequencyViewModel @AssistedInject constructor(
    @Assisted val product: ProductItem,
    @Assisted val pageViewId: UUID?,
    @Assisted val analyticsData: AnalyticsProductListData?,
    uiStateMapper: ChangeFrequencyUiStateMapper,
    private val regularUiMapper: RegularUiMapper,
    private val dispatchers: AppCoroutinesDispatchers,
    private val updateRegular: UpdateRegularUseCase,
    private val resources: Resources,
    private val analytics: RegularsAnalytics,
) : AutoClearViewModel() {

    /**
     * Fails at construction for a non-regular product. The captured regular is never refreshed, so
     * every update reports its frequency as previousValue and reuses its quantity.
     */
    private val regular = checkNotNull(product.regular) { "Product is not regular" }

    private val mutableState = MutableStateFlow(
        uiStateMapper.getInitialState(product),
    )
    val uiState: StateFlow<ChangeFrequencyUiState> = mutableState.asStateFlow()

    /**
     * Carries the error notification raised when an update fails.
     */
    val notificationController = NotificationController()

    fun selectFrequency(frequencyItem: Frequency) {
        // Each call launches its own coroutine in viewModelScope, so clearing the view model
        // cancels an update that is still in flight.
        viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }
            // Only the frequency changes, because the quantity always comes from the regular
            // captured at construction.
            val newRegular = regularUiMapper.toRegular(frequencyItem, regular.quantity)
            // Cancellation is rethrown so the coroutine still stops when cancelled
            val result = try {
                Result.success(updateRegular.updateRegular(product, newRegular))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            result
                .onFailure { error ->
                    Timber.e(error, "UpdateRegular error")
                    // Every failure is reported as NetworkError, whatever its actual cause.
                    analytics.trackToastNotificationDisplayed(
                        pageViewId,
                        RegularsAnalytics.ToastNotificationDisplayedStatus.NetworkError,
                    )
                    // This runs as a child coroutine, so the isLoading reset below does not wait
                    // for the notification call.
                    launch {
                        notificationController.setNotificationData(
                            NotificationData.Status.ERROR,
                            resources.getString(R.string.regulars_rx_notification_display_error),
                        )
                    }
                }
                .onSuccess { updatedProduct ->
                    mutableState.update { it.copy(result = ShowChangeFrequency.Result.Confirmed(updatedProduct)) }
                    // For example, switching from WEEKLY to MONTHLY records WEEKLY as
                    // previousValue and MONTHLY as currentValue.
                    val regularChange = RegularsAnalytics.RegularChange.FrequencyChange(
                        previousValue = regular.frequency,
                        currentValue = newRegular.frequency,
                    )
                    analytics.trackRegularParametersChanged(
                        regularChange,
                        updatedProduct,
                        newRegular.quantity,
                        newRegular.frequency,
                        pageViewId,
                        analyticsData,
                    )
                }
            // Neither branch rethrows, so the loading flag is cleared after both success and
            // failure.
            mutableState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Closes the sheet without a change: the fragment publishes the Canceled result and dismisses.
     */
    fun dismiss() {
        mutableState.update { it.copy(result = ShowChangeFrequency.Result.Canceled) }
    }

    @AssistedFactory
    internal interface Factory {
        fun create(product: ProductItem, analyticsData: AnalyticsProductListData?, pageViewId: UUID?): ChangeFrequencyViewModel
    }
}
