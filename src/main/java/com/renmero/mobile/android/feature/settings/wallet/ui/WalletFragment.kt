/*
 * Shows the user's saved payment methods as a list and switches between loading, empty, error and
 * list views as the wallet view model's state changes. onAttach builds the view model factory, the
 * list controller and the error mapper, and onActivityCreated then wires click listeners and
 * observes three live streams: wallet state, removal results and add results from an
 * activity-scoped view model. Adding a method opens a bottom sheet through the companion function,
 * which first records an analytics event tagged with the session id that setSessionId stored. A
 * successful add shows a confirmation and reloads the wallet.
 */
package com.renmero.mobile.android.feature.settings.wallet.ui

import android.content.Context
import android.os.Bundle
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics.events.SessionSource
import app.analytics.events2.PageEvent
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.common.viewmodel.EventObserver
import app.di.AppComponent
import app.di.ViewModelFactory
import app.checkout.payment.factory.PaymentMethodLabelFormatter
import app.wallet.payment.RemovePaymentResult
import app.wallet.payment.WalletNavigateClickListener
import app.wallet.payment.WalletReloadClickListener
import app.wallet.payment.WalletRemoveListener
import app.wallet.payment.WalletViewModel
import app.wallet.payment.WalletViewState
import app.getFragmentComponent
import app.products.fop.ErrorMessageMapper
import app.activity.web.SnackbarBuilder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.paging.ErrorStateView
import com.renmero.mobile.android.common.ui.widget.EmptyStateView
import com.renmero.mobile.android.common.ui.widget.LoadingStateView
import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.renmero.mobile.android.feature.settings.wallet.ui.list.WalletEpoxyController
import com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderBottomSheet
import com.renmero.mobile.android.feature.wallet.ui.payment.PaymentProviderResultViewModel
import io.reactivex.Observable
import java.util.UUID

class WalletFragment : Fragment(R.layout.wallet_fragment), SessionSource {

    private lateinit var controller: WalletEpoxyController

    private lateinit var viewModelFactory: ViewModelFactory<WalletViewModel>
    /**
     * Created lazily on first read, and the factory lambda reads viewModelFactory, so any access
     * before onAttach has assigned it throws.
     */
    internal val viewModel: WalletViewModel by viewModels { viewModelFactory }

    private lateinit var errorStatePresentationMapper: ErrorMessageMapper
    /**
     * Null until setSessionId runs; the same id is also copied onto the view model so analytics
     * events and the sheet share it.
     */
    private var pageViewId: UUID? = null
    /**
     * Emits a single wallet page-view event and then completes.
     */
    override fun observeEvents(): Observable<PageViewEvent> = Observable.just(PageViewEvent(PageId.WALLET))
    /**
     * This touches viewModel, so it relies on onAttach having already run.
     */
    override fun setSessionId(pageViewId: UUID) {
        this.pageViewId = pageViewId
        viewModel.sessionId = pageViewId
    }

    companion object {
        /**
         * Tracks the add button click and opens the sheet for adding a payment method.
         */
        @JvmStatic
        fun showPaymentProviderSheet(fragment: WalletFragment) {
            val viewModel = fragment.viewModel
            // Tracking happens before the activity check below, so the click is recorded even when
            // no sheet can be shown.
            viewModel.analyticsManager.trackSessionSettings(
                PageEvent(viewModel.sessionId, PageEvent.PageEventType.ADD_NEW_PAYMENT_METHOD_BUTTON_CLICKED)
            )
            // A detached fragment has no activity; in that case nothing is shown.
            fragment.activity?.let {
                val bundle = Bundle()
                // The page view id may be null here if setSessionId has not been called.
                bundle.putSerializable("PAGE_VIEW_ID_KEY", fragment.pageViewId)
                val sheet = PaymentProviderBottomSheet()
                sheet.arguments = bundle
                sheet.show(it.supportFragmentManager, "PPBS")
            }
        }
    }

    /** The add buttons' action: the payment provider sheet. */
    fun onAddPaymentMethodClick() = showPaymentProviderSheet(this)

    /**
     * Sets up the list, empty and error views and observes the view models.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The removal callbacks are given the fragment itself, so they must not outlive it.
        controller.callbacks = WalletRemoveListener(this)
        requireView().findViewById<EpoxyRecyclerView>(R.id.paymentMethodsList)
            .setController(controller)
        requireView().findViewById<EmptyStateView>(R.id.emptyView).setup(
            EmptyStateView.EmptyState(
                iconRes = R.drawable.payment_card,
                title = getString(R.string.payment_methods_no_items_title),
                subtitle = null,
                buttonTitle = getString(R.string.payment_methods_no_items_button),
                clickListener = WalletNavigateClickListener(this)
            )
        )
        requireView().findViewById<Button>(R.id.retry_button)
            .setOnClickListener(WalletReloadClickListener(this))

        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed, not when
        // the fragment is.
        viewModel.viewState.observe(
            viewLifecycleOwner
        ) { state: WalletViewState? ->
            requireView().findViewById<LoadingStateView>(R.id.progressBar).isVisible =
                state is WalletViewState.Loading
            requireView().findViewById<EmptyStateView>(R.id.emptyView).isVisible =
                state is WalletViewState.Empty
            // Always hidden first and only re-shown in the ShowError branch below, so a stale
            // error never stays up after the state changes.
            requireView().findViewById<ErrorStateView>(R.id.errorView).isVisible = false
            requireView().findViewById<EpoxyRecyclerView>(R.id.paymentMethodsList).isVisible =
                state is WalletViewState.ShowPaymentMethods

            // Loading, Empty and null need no extra work because the visibility flags above
            // already cover them.
            when (state) {
                is WalletViewState.ShowPaymentMethods ->
                    controller.setData(state.paymentMethods)

                is WalletViewState.ShowError -> {
                    // Only the error view is made visible here; the list stays hidden, so the
                    // previous list data is not shown alongside the error.
                    requireView().findViewById<ErrorStateView>(R.id.errorView).isVisible = true
                    requireView().findViewById<ErrorStateView>(R.id.errorView).setIcon(
                        errorStatePresentationMapper.errorIcon(state.error))
                    requireView().findViewById<ErrorStateView>(R.id.errorView).setTitle(
                        errorStatePresentationMapper.errorTitle(state.error))
                    requireView().findViewById<ErrorStateView>(R.id.errorView).setSubtitle(
                        errorStatePresentationMapper.errorDescription(state.error))
                }
                else -> Unit
            }
        }

        viewModel.removeState.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                when (result) {
                    is RemovePaymentResult.Success -> {
                        SnackbarBuilder(activity).apply {
                            setText(R.string.payment_methods_remove_confirmation_toast)
                            duration = -1
                        }.build().show()
                    }
                    is RemovePaymentResult.Failure -> {
                        SnackbarBuilder(activity).apply {
                            setText(R.string.wallet_error_message)
                            duration = 0
                        }.show()
                    }
                }
            }
        )

        // Activity-scoped, so a result posted by another fragment in the same activity, such as
        // the payment provider sheet, reaches this observer.
        val paymentMethodViewModel: PaymentProviderResultViewModel by activityViewModels()
        paymentMethodViewModel.resultEvent.observe(
            viewLifecycleOwner
        ) { _: Any? ->
            SnackbarBuilder(activity).apply {
                setText(R.string.payment_methods_add_confirmation_toast)
                duration = -1
            }.build().show()

            // Reloading pulls the newly added method into the list; the state observer above then
            // redraws the screen.
            viewModel.loadWallet()
        }
    }

    /**
     * Construct new controller and then assign to manual DI fields.
     */
    override fun onAttach(context: Context) {
        // The cast throws a ClassCastException if the fragment component is any other type.
        val component = getFragmentComponent() as AppComponent.MainSubComponent
        viewModelFactory =
            ViewModelFactory(component.walletViewModelProvider)
        val formatter = PaymentMethodLabelFormatter(component.appComponent.resourcesProvider.get())
        controller = WalletEpoxyController(formatter)
        // createAppInfo supplies the mapper that turns a ShowError error into the icon, title and
        // subtitle.
        errorStatePresentationMapper = component.createAppInfo()

        // All lateinit fields are set before super.onAttach and before onActivityCreated reads
        // them.
        super.onAttach(context)
    }

    /**
     * This only defers to the superclass and adds no clean-up of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
