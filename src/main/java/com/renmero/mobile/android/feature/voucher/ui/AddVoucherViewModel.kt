/*
 * Submits an entered voucher code through the add-voucher use case on the IO dispatcher and
 * publishes the outcome through LiveData, with the entered code on success and a display message
 * on failure. On success it looks for the matching voucher in the returned basket to report
 * savings and, when a feature flag allows, a promotion-code analytics event. Both failure kinds
 * are reported with the code and message before being posted. Callers get no return value and must
 * observe the resource stream.
 */
package com.renmero.mobile.android.feature.voucher.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.common.domain.model.voucher.Voucher
import com.renmero.mobile.android.core.util.ErrorMessageProvider
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.voucher.analytics.UsePromotionCodeEvent
import com.renmero.mobile.android.feature.voucher.domain.usecase.AddVoucherUseCaseImpl
import com.renmero.mobile.android.lib.voucher.analytics.VoucherReporter
import com.renmero.mobile.android.lib.voucher.model.AddVoucherError
import com.renmero.mobile.core.basket.domain.model.ChecksUsedInOrder
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.withContext

@OpenForTesting
@HiltViewModel
open class AddVoucherViewModel @Inject constructor(
    private val addVoucherUseCase: AddVoucherUseCaseImpl,
    private val errorMessageProvider: ErrorMessageProvider,
    private val voucherReporter: VoucherReporter,
    private val dispatchers: AppCoroutinesDispatchers,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Filled with postValue because addVoucher runs off the main thread, where setValue is not
     * allowed. If several values are posted before the main thread handles them, observers see
     * only the latest one.
     */
    private val mutableResource = MutableLiveData<Resource<String, String>>()
    val resource: LiveData<Resource<String, String>> = mutableResource

    /**
     * The dialog was cancelled before a voucher was added: the entry is reported as cleared.
     */
    fun reportCancel() {
        voucherReporter.reportVouchersCleared()
    }

    /**
     * The current page view id is read at call time and passed to the use case with the code and
     * the optional order. The call suspends until the use case returns and the resulting state has
     * been posted.
     */
    suspend fun addVoucher(voucherCode: String, order: ChecksUsedInOrder?) = withContext(dispatchers.ioDispatcher) {
        when (val result = addVoucherUseCase.addVoucher(pageViewEventReporterHelper.getPageViewId(), voucherCode, order)) {
            is Result.Success -> {
                val basket = result.data
                // Savings are looked up by an exact match of the voucher id to the entered code. If
                // nothing matches, no savings report or promotion event is sent, but success is
                // still posted.
                val savedVoucher = basket.vouchers.filterIsInstance<Voucher>().find { it.id == voucherCode }
                savedVoucher?.let {
                    // Savings are reported only when the matched voucher has a non-null amount,
                    // while the promotion event below does not depend on the amount.
                    it.amount?.let { savings -> voucherReporter.reportVoucherSavings(it.id, savings) }
                    // The event is built from the basket's order id value, its active checkout
                    // group id converted to a string, and the matched voucher id.
                    if (isFeatureEnabled(FeatureFlag.GA4_USE_PROMOTION_CODE)) {
                        analyticsManager.sendEvent(
                            UsePromotionCodeEvent(
                            basket.orderId.value,
                            basket.activeCheckoutGroupId.toString(),
                            it.id,
                        ),
                        )
                    }
                }
                // Success is posted only after the reporting calls, and it carries the entered
                // code. Because of the exact-match lookup, this code equals any matched voucher
                // id.
                mutableResource.postValue(Resource.Success(voucherCode))
            }
            is Result.Failure -> when (val error = result.error) {
                is AddVoucherError.BadRequest -> {
                    // A bad request carries its own error message.
                    val errorMessage = error.info
                    // Each failure branch reports first and then posts, so the order of analytics
                    // and UI updates is the same in both.
                    voucherReporter.reportVoucherError(voucherCode, errorMessage)
                    mutableResource.postValue(Resource.Error(errorMessage))
                }
                is AddVoucherError.Unknown -> {
                    // ErrorMessageProvider picks a string resource id for the throwable, and that
                    // id is resolved into text through the provider's resources.
                    val errorMessage = errorMessageProvider.resources.getString(
                        ErrorMessageProvider.getErrorMessageResId(
                            error.throwable,
                        ),
                    )
                    voucherReporter.reportVoucherError(voucherCode, errorMessage)
                    mutableResource.postValue(Resource.Error(errorMessage))
                }
            }
        }
    }
}
