/*
 * Hosts the wallet screen: a Compose view renders WalletPaymentMethodScreen from the
 * fragment-scoped WalletViewModel, and onViewCreated turns WalletEvent values from
 * paymentMethodsLiveData into UI. An add request opens the payment provider bottom sheet, and a
 * delete request opens a confirmation dialog that reports the choice through
 * DeletePaymentMethodClickListener. Results from the provider flow arrive through an
 * activity-scoped PaymentProviderResultViewModel. Page-view reporting emits a fixed wallet event
 * and passes the assigned id to the view model.
 */
package com.renmero.mobile.android.feature.wallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.renmero.mobile.android.core.common.ui.mapper.ErrorStatePresentationMapper
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.feature.wallet.R
import com.renmero.mobile.android.feature.wallet.ui.list.WalletPaymentMethodScreen
import com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderBottomSheet
import com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderResultViewModel
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventReporter
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment(), PageViewEventReporter {

    @Inject
    lateinit var errorStatePresentationMapper: ErrorStatePresentationMapper

    val viewModel by viewModels<WalletViewModel>()

    /**
     * Each call builds a new StateFlow holding one wallet PageViewEvent, so a collector gets that
     * event at once and nothing after it.
     */
    override fun observeEvents(): Flow<PageViewEvent> = MutableStateFlow(
            PageViewEvent(PageId.WALLET)
    )

    /**
     * The id is stored before the view model is notified, so the field is already set when
     * onPageViewReported runs.
     */
    override fun reportPageView(pageViewId: UUID) {
        viewModel.reportedPageViewId = pageViewId
        viewModel.onPageViewReported(pageViewId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ComposeView(requireContext()).apply {
                // The composition is disposed when the view tree's lifecycle owner, here the
                // fragment's view lifecycle, is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    WalletPaymentMethodScreen(viewModel, errorStatePresentationMapper)
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to viewLifecycleOwner removes the observer in onDestroyView, so a recreated view
        // registers a fresh observer instead of stacking duplicates.
        viewModel.paymentMethodsLiveData.observe(
                viewLifecycleOwner,
                EventObserver { event ->
                    when (event) {
                        is WalletEvent.ShowAddPaymentMethod -> {
                            PaymentProviderBottomSheet().show(parentFragmentManager, "PPBS")
                        }
                        is WalletEvent.ShowDeletePaymentMethodConfirmationDialog -> {
                            // The id value is read once from the saved method and given to both
                            // button listeners.
                            with(event.paymentMethod) {
                                val paymentMethodId = id.value
                                // Both buttons use the same listener class and differ only in the
                                // last argument, 0 for positive and 1 for negative;
                                // setCancelable(false) blocks back-press and outside-tap
                                // dismissal, so one button must be pressed.
                                AlertDialog.Builder(requireActivity())
                                    .setTitle(R.string.text_wallet_delete_payment_method_alert_title)
                                    .setMessage("${type.name} $title")
                                    .setPositiveButton(
                                            R.string.text_wallet_delete_payment_method_alert_positive_btn_text,
                                            DeletePaymentMethodClickListener(this@WalletFragment, paymentMethodId, 0)
                                    )
                                    .setNegativeButton(
                                            R.string.text_wallet_delete_payment_method_alert_negative_btn_text,
                                            DeletePaymentMethodClickListener(this@WalletFragment, paymentMethodId, 1)
                                    )
                                    .setCancelable(false)
                                    .show()
                            }
                        }
                    }
                }
        )

        // Resolving the lazy right away gives the activity-scoped instance, so a result set on
        // that shared instance by another fragment in the activity reaches this observer.
        activityViewModels<PaymentProviderResultViewModel>().value.resultEvent.observe(
                viewLifecycleOwner,
                PaymentProviderResultObserver(this)
        )
    }
}
