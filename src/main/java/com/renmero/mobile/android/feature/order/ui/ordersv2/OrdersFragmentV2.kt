/*
 * Hosts an orders screen in a ComposeView: it renders the view model's UI state and notification
 * data and sends user actions back through viewModel::onAction. One LaunchedEffect runs two
 * collectors side by side. The first turns the view model's navigation targets into navigator or
 * nav-controller calls. The second refreshes the shared authentication status and, depending on
 * it, either routes to authentication or refreshes the orders. Analytics go through the
 * PageViewEventReporter contract: onStop emits page view events, reportPageView passes a page view
 * id to the view model, and onDestroyView sends the collected card impressions tagged with that
 * id.
 */
package com.renmero.mobile.android.feature.order.ui.ordersv2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.util.navigation.navigateSafelyById
import com.renmero.mobile.android.feature.order.R
import com.renmero.mobile.android.feature.order.navigation.OrderToOrderDetailNavigationParams
import com.renmero.mobile.android.feature.order.navigation.OrdersToAuthenticationNavigationParams
import com.renmero.mobile.android.feature.order.ui.model.OrdersAction
import com.renmero.mobile.android.feature.order.ui.orders.OrdersViewState
import com.renmero.mobile.android.lib.auth.AuthenticationStatus
import com.renmero.mobile.android.lib.auth.AuthenticationViewModel
import com.renmero.mobile.android.lib.basket.domain.navigation.BasketParams
import com.renmero.mobile.android.lib.payment.navigation.UpdateFailedPaymentForResultParams
import com.renmero.mobile.android.service.analytics.events.CardImpressionMapper
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventReporter
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrdersFragmentV2 : Hilt_OrdersFragmentV2(), PageViewEventReporter {

    @Inject
    lateinit var navigator: Navigator

    /**
     * The orders view model is scoped to this fragment, while the authentication view model is
     * scoped to the activity and so is shared with other fragments of the same activity.
     */
    private val viewModel: OrderV2ViewModel by viewModels()
    private val authViewModel: AuthenticationViewModel by activityViewModels()
    /**
     * With replay of one, a collector that subscribes to observeEvents after an emit still
     * receives the most recent page view event.
     */
    private val pageViewEvents = MutableSharedFlow<PageViewEvent>(replay = 1)
    private val navArgs: OrdersFragmentV2Args by navArgs()

    override fun observeEvents(): Flow<PageViewEvent> = pageViewEvents

    /**
     * The update runs in lifecycleScope, so it is cancelled if the fragment's lifecycle is
     * destroyed before it completes.
     */
    override fun reportPageView(pageViewId: UUID) {
        lifecycleScope.launch { viewModel.onPageViewIdChanged(pageViewId) }
    }

    /**
     * Only request codes 120 and 1023 are handled. For them, RESULT_OK reloads the orders and
     * result code 65 dispatches ThreeDSError. Any other result code, and any other request code,
     * is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 120 ||
            requestCode == 1023
        ) {
            when (resultCode) {
                Activity.RESULT_OK -> viewModel.onAction(OrdersAction.Refresh)
                65 ->
                    viewModel.onAction(OrdersAction.ThreeDSError)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Impressions are sent only when at least one exists and a page view id is known. If
        // pageViewIdState is still null, nothing is sent. For example, three impressions with an
        // id set produce one PageComponentEvent holding three mapped components.
        if (viewModel.impressions.isNotEmpty()) {
            val data = viewModel.pageViewIdState.value
            data?.let {
                val pageComponentEvent =
                    PageComponentEvent(
                        components =
                            viewModel.impressions.map { impression ->
                                CardImpressionMapper.toPageComponent(impression)
                            },
                        pageViewId = it,
                    )
                viewModel.analyticsManager.sendEvent(pageComponentEvent)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The emit runs in lifecycleScope, which is still active in onStop. The event records
        // the source arguments this screen was opened with.
        lifecycleScope.launch {
            // The parent page view id comes from the view model, which links this view to the page
            // that opened it.
            val pageViewEvent = PageViewEvent(
                pageId = viewModel.pageId,
                source = navArgs.source,
                sourceEventId = navArgs.sourceEventId,
                parentPageViewId = viewModel.getParentPageViewId(),
            )
            pageViewEvents.emit(pageViewEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as ComposeView).apply {
            // This strategy ties disposal of the composition to the destruction of the view tree's
            // lifecycle owner, so the composition follows the fragment's view lifecycle rather
            // than the fragment's own lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsStateWithLifecycle pauses collection while the lifecycle is below
                // STARTED, so state is not gathered while the screen is in the background.
                val viewState by viewModel.uiState.collectAsStateWithLifecycle()
                val notification by viewModel.notificationController.notificationData.collectAsStateWithLifecycle()

                ScreenView(viewState, viewModel::onAction, notification)

                // The Unit key starts this effect once when it enters composition and cancels it
                // when the composition is disposed. The two child launches run concurrently so
                // that neither endless collector blocks the other.
                LaunchedEffect(Unit) {
                    launch {
                        // collectLatest cancels handling of a target still in progress if a newer
                        // one arrives. Order detail passes the current page view id, which may be
                        // null. PopBackstack navigates to the account screen by action id instead
                        // of popping the stack.
                        viewModel.navigationTargets.collectLatest { navTarget ->
                            when (navTarget) {
                                is OrdersViewState.NavTarget.OrderDetail ->
                                    navigator.navigate(
                                        OrderToOrderDetailNavigationParams(
                                            navTarget.orderRef,
                                            navTarget.isExternal,
                                            viewModel.pageViewIdState.value,
                                            null,
                                            this@OrdersFragmentV2,
                                        ),
                                    )

                                is OrdersViewState.NavTarget.UpdateFailedPayment ->
                                    navigator.navigate(
                                        UpdateFailedPaymentForResultParams(
                                            this@OrdersFragmentV2,
                                            navTarget.orderRef,
                                        ),
                                    )

                                is OrdersViewState.NavTarget.ShowBasket ->
                                    navigator.navigate(
                                        BasketParams(
                                            context = requireActivity(),
                                            showHeader = false,
                                        ),
                                    )

                                is OrdersViewState.NavTarget.PopBackstack ->
                                    findNavController().navigateSafelyById(
                                        this@OrdersFragmentV2,
                                        R.id.action_ordersFragment_to_accountFragment,
                                    )
                            }
                        }
                    }
                    launch {
                        authViewModel.apply {
                            // Status is refreshed before collection begins. Converting the
                            // LiveData to a flow delivers its current value when collection
                            // starts.
                            refreshStatus()
                            statusLiveData.asFlow().collectLatest { status ->
                                when (status) {
                                    // When unauthenticated, the screen routes to authentication
                                    // and passes itself, so that flow can return to it.
                                    AuthenticationStatus.Unauthenticated ->
                                        navigator.navigate(
                                            OrdersToAuthenticationNavigationParams(this@OrdersFragmentV2),
                                        )

                                    AuthenticationStatus.Authenticated ->
                                        if (savedInstanceState == null) {
                                            viewModel.onAction(OrdersAction.Refresh)
                                        }

                                    else -> Unit
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
