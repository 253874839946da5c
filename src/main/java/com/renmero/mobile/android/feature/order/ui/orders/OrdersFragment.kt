package com.renmero.mobile.android.feature.order.ui.orders

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.delivery.util.DeliveryUtils
import app.analytics.events.SessionSource
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.common.viewmodel.State
import app.banner.model.BannerType
import app.di.AppComponent
import app.di.ViewModelFactory
import app.network.CollectionUtils
import com.renmero.mobile.android.util.viewBinding
import app.auth.ui.AuthStatusViewModel
import app.order.model.PlacedOrder
import app.orders.ui.NavigationObserver
import app.orders.ui.OrderStatusFormatter
import app.orders.ui.OrdersFragmentArgs
import app.orders.ui.OrdersToBasketDirections
import app.orders.ui.OrdersViewModel
import app.orders.ui.RetryClickListener
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.databinding.FragmentOrdersBinding
import com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentActivity
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID

internal class OrdersFragment :
    Fragment(R.layout.fragment_orders),
    SessionSource {

    private val binding by viewBinding(viewBindingFactory = FragmentOrdersBinding::bind)

    private lateinit var viewModelFactory: ViewModelFactory<OrdersViewModel>
    private lateinit var controller: OrdersEpoxyController
    private lateinit var authenticationViewModelFactory: ViewModelFactory<AuthStatusViewModel>
    private lateinit var viewModel: OrdersViewModel
    private lateinit var features: FeatureChecker
    private val pageViewEvents = BehaviorSubject.create<PageViewEvent>()

    /**
     * Cleared after the first Success or Error state, even when no orderRef argument is present,
     * so argument navigation happens at most once per fragment instance and not on later view
     * states.
     */
    private var argumentsPending = true

    override fun onAttach(context: Context) {
        val subComponent = DeliveryUtils.getFragmentComponent(this) as AppComponent.MainSubComponent
        viewModelFactory = ViewModelFactory(subComponent.appComponent.ordersViewModelProvider)
        controller = OrdersEpoxyController(
            OrderStatusFormatter(
                subComponent.appComponent.resourcesProvider.get(),
                subComponent.appComponent.featureCheckerProvider.get(),
                subComponent.appComponent.moneyFormatterProvider.get(),
                subComponent.appComponent.relativeDateFormatterProvider.get()
            )
        )
        authenticationViewModelFactory = ViewModelFactory(subComponent.appComponent.authStatusViewModelProvider)
        features = subComponent.appComponent.featureCheckerProvider.get()
        super.onAttach(context)
    }

    /**
     * The controller is created in onAttach and outlives the view. Its callbacks are dropped here
     * and set again in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        controller.callbacks = null
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The auth status is checked here only when NEW_AUTH is off. The view model is scoped to
        // the activity, so it is shared with other fragments of that activity.
        if (!features.isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            val authViewModel = ViewModelProvider(
                requireActivity(),
                authenticationViewModelFactory
            )[AuthStatusViewModel::class.java]

            authViewModel.refreshAuthStatus()

            authViewModel
                .authStatus
                .observe(
                    viewLifecycleOwner,
                    NavigationObserver(this, savedInstanceState)
                )
        }

        binding.ordersRecyclerView.apply {
            setItemSpacingDp(12)
            setController(this@OrdersFragment.controller)
            val context = this.context
            val maxColumnCount = this@OrdersFragment.resources.getInteger(R.integer.orders_view_max_column_count)
            val spanCount = CollectionUtils.columnCount(
                parentWidth = this@OrdersFragment.resources.displayMetrics.widthPixels,
                childMinWidth = this@OrdersFragment.resources.getDimensionPixelOffset(R.dimen.orders_item_min_ideal_size),
                maxColumnCount = maxColumnCount,
                parentMargin = 12
            )
            layoutManager = GridLayoutManager(context, spanCount)
        }

        controller.callbacks = object : OrdersEpoxyController.Callbacks {

            override fun onOrderClick(order: PlacedOrder) {
                viewModel.onEvent(OrdersViewModel.OrdersEvent.ClickOrder(order))
            }
        }

        // Created after the callbacks are set but before the deep link and observers, which all
        // read viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory)[OrdersViewModel::class.java]

        // The deep link in the activity intent is handled only on first creation; after recreation
        // savedInstanceState is non-null, so this navigation is not repeated.
        if (savedInstanceState == null) {
            context?.let { context ->
                activity?.intent?.data?.getQueryParameter(
                    context.getString(
                        R.string.uri_query_param_orders
                    )
                )
                    ?.let { OrderReference.CREATOR.fromString(it) }
                    ?.let { orderReference ->
                        DeliveryUtils.newOrderDetails(orderReference, false, viewModel.createPageViewId())
                            .let(findNavController()::navigate)
                    }
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) { viewState: OrdersViewModel.ViewState ->
            with(binding) {
                // For Loading, Success and Error, exactly one of the three views is shown.
                loadingIndicator.isVisible = viewState.orders is State.Loading
                ordersRecyclerView.isVisible = viewState.orders is State.Success
                errorView.isVisible = viewState.orders is State.Error
            }

            // A page view is pushed on every Success state, including repeated ones. The
            // BehaviorSubject replays the latest one to new observers of observeEvents().
            if (viewState.orders is State.Success) {
                val orders = viewState.orders.data
                // The empty-state page id is used only when both current and previous orders are
                // empty.
                if (orders.current.isEmpty() && orders.previous.isEmpty()) {
                    pageViewEvents.onNext(PageViewEvent(PageId.ORDERS_EMPTY_STATE_SEARCH_TERMS))
                } else {
                    pageViewEvents.onNext(PageViewEvent(PageId.ORDERS))
                }
                controller.setData(orders)
                navigateFromArguments()
            }

            if (viewState.orders is State.Error) {
                // The error view contents and retry listener are set again on every Error state.
                with(binding.errorView) {
                    (findViewById<View>(R.id.icon) as ImageView).setImageResource(
                        R.drawable.status_no
                    )
                    (findViewById<View>(R.id.title) as TextView).text = getString(R.string.generic_error_title)
                    (findViewById<View>(R.id.subtitle) as TextView).text =
                        getString(R.string.generic_action_error_message)
                    (findViewById<View>(R.id.retry_button) as Button)
                        .setOnClickListener(RetryClickListener(this@OrdersFragment))
                }
                navigateFromArguments()
            }

            // consume() returning null means the message was already taken, so a redelivered view
            // state does not show the banner again.
            viewState.errorBannerMessage?.consume()?.let {
                binding.toastbanner.run {
                    showBanner(it, BannerType.ERROR)
                    isVisible = true
                }
            }

            // One-shot navigation follows the same consume() rule, so navigation is not repeated
            // when the state is redelivered.
            viewState.navEvent?.consume()?.let { navTarget ->
                when (navTarget) {
                    is OrdersViewModel.ViewState.NavEvent.OrderDetail -> {
                        navTarget.orderRef
                            .let { DeliveryUtils.newOrderDetails(it, navTarget.isExternal, navTarget.pageViewId) }
                            .let(findNavController()::navigate)
                    }
                    is OrdersViewModel.ViewState.NavEvent.UpdateFailedPayment -> {
                        startActivityForResult(
                            UpdateFailedPaymentActivity.createIntent(
                                context = requireContext(),
                                orderReference = navTarget.orderRef
                            ),
                            120
                        )
                    }
                    is OrdersViewModel.ViewState.NavEvent.Idle -> {
                        findNavController().navigate(
                            OrdersToBasketDirections()
                                .setShowMinimumNotMet(false)
                                .setOrderChangesConfirmed(false)
                        )
                    }
                }
            }
        }

        // Any consumed navigation event leads to home, whatever its value.
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            {
                it?.consume()?.let {
                    findNavController().navigate(R.id.home)
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 120 is the request code used when starting UpdateFailedPaymentActivity above
        if (requestCode == 120 ||
            requestCode == 1023
        ) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onEvent(OrdersViewModel.OrdersEvent.Refresh)
            } else if (resultCode == 65) {
                viewModel.onEvent(OrdersViewModel.OrdersEvent.LoadError)
            }
        }
    }

    /**
     * Runs only after loading has finished, whether it succeeded or failed, so the order details
     * screen opens on top of a settled list rather than during loading.
     */
    private fun navigateFromArguments() {
        if (argumentsPending) {
            if (arguments != null) {
                val navigationArgs: OrdersFragmentArgs by navArgs()
                navigationArgs.orderRef?.let {
                    DeliveryUtils.newOrderDetails(it, false, viewModel.createPageViewId())
                        .let(findNavController()::navigate)
                }
            }
            argumentsPending = false
        }
    }

    override fun observeEvents(): Observable<PageViewEvent> = pageViewEvents

    companion object {
        /** The screen's view model, for its navigation observer and retry listener. */
        fun getViewModel(fragment: OrdersFragment): OrdersViewModel = fragment.viewModel
    }

    override fun setSessionId(pageViewId: UUID) {
        // not implemented
    }
}
