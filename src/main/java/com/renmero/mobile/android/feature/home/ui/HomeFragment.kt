/*
 * Runs the home screen. It renders HomeViewModel's view state into an Epoxy grid, turns one-shot
 * navigation events from that state into activity launches or navigation-graph moves, and records
 * impressions of category and product cards. Dependencies are injected in onAttach. The view model
 * is built lazily from the injected factory. The controller is wired to the recycler in
 * onViewCreated and unwired in onDestroyView. Cards already visible are recorded in onStart and
 * sent against the page-view id in onStop, while results from sign-in and payment-update screens
 * come back through onActivityResult and reload home data on success.
 */
package com.renmero.mobile.android.feature.home.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.morrisons.atm.mobile.android.R
import app.analytics.events.SessionSource
import app.analytics.events2.BeginCheckoutEvent
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.fop.viewmodel.FopViewModel
import app.banner.model.BannerType
import app.carousel.CounterCleaner
import com.renmero.mobile.android.databinding.FragmentHomeBinding
import app.di.ViewModelFactory
import com.renmero.mobile.android.feature.booking.confirm.ui.SlotBookingConfirmationActivity
import com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity
import app.home.HomeViewModel.ViewState.NavEvent.GoToPromotion
import app.home.HomeViewModel.ViewState.NavEvent.LaunchAdBannerDeepLink
import app.home.HomeViewModel.ViewState.NavEvent.ProductBottomSheet
import app.home.HomeViewModel.ViewState.NavEvent.ProductDetails
import app.home.HomeViewModel.ViewState.NavEvent.ShowBasket
import app.home.HomeViewModel.ViewState.NavEvent.ShowFavourites
import app.home.HomeViewModel.ViewState.NavEvent.ShowOrders
import app.home.HomeViewModel.ViewState.NavEvent.ShowSlotPicker
import app.home.HomeViewModel.ViewState.NavEvent.UpdateFailedPayment
import app.home.HomeViewModel.ViewState.NavEvent.ViewDelivery
import app.home.cards.HomeCategoryCardEpoxyViewModel
import app.home.cards.HomeCategorySeeAllCardEpoxyViewModel
import app.home.ConsumeFragmentFlag
import app.home.HomeActionListener
import app.home.HomeViewModel
import app.home.HomeDirections
import app.home.HomeToFailedPaymentsDialogDirections
import app.auth.ui.SsoLoginLauncher
import com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentActivity
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences
import app.shoppinglists.productbottomsheet.ShoppingListsProductBottomSheetFragmentArgs
import com.renmero.mobile.android.feature.user.ui.CheckUserDetailsToBookActivity
import com.renmero.mobile.android.fragmentComponent
import app.reauth.DeepLinkRouter
import com.renmero.mobile.android.util.viewBinding
import com.renmero.mobile.android.util.getVisibleModels as visibleModels
import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject

/**
 * As a SessionSource it supplies a single homepage page-view event and receives the page-view id
 * that impressions and navigation arguments are tagged with.
 */
class HomeFragment : Fragment(R.layout.fragment_home), SessionSource {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<HomeViewModel>

    @Inject
    internal lateinit var controller: HomeController

    @Inject
    internal lateinit var authenticationLauncher: SsoLoginLauncher

    @Inject
    internal lateinit var externalUriService: DeepLinkRouter

    /**
     * Lazy because the factory is only injected in onAttach, so the first access must come after
     * that.
     */
    internal val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    private val binding by viewBinding(FragmentHomeBinding::bind)

    /**
     * One tracker serves the fragment's whole life. It is attached to the recycler in onStart and
     * detached in onStop.
     */
    private val visibilityTracker = EpoxyVisibilityTracker()

    /**
     * Created in onViewCreated for each new view, so it always uses the current grid. It is only
     * used on the main thread.
     */
    private lateinit var modelBuildListener: CounterCleaner

    /**
     * Within this class it is only ever set to true, when a view state's clean-counters flag is
     * consumed.
     */
    var shouldRefresh = false

    /**
     * Stays null until setSessionId runs. While it is null, onStop sends no impressions and
     * navigation arguments carry a null id.
     */
    var pageViewId: UUID? = null

    /**
     * Emits exactly one homepage page-view event and then completes.
     */
    override fun observeEvents(): Observable<PageViewEvent> =
        Observable.just(PageViewEvent(PageId.HOMEPAGE))

    /**
     * The id is stored both here and on the view model, so impressions sent by the view model and
     * arguments built here use the same id.
     */
    override fun setSessionId(pageViewId: UUID) {
        this.pageViewId = pageViewId
        viewModel.pageViewId = pageViewId
    }

    private fun loadHomeData() = viewModel.loadHomeData()

    /**
     * Each known request code reloads home data only on RESULT_OK. Unknown codes and cancelled
     * results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_SIGN_IN -> {
                if (resultCode == Activity.RESULT_OK) {
                    loadHomeData()
                }
            }

            REQUEST_CODE_SIGN_IN_FROM_BASKET -> {
                if (resultCode == Activity.RESULT_OK) {
                    loadHomeData()
                }
            }

            REQUEST_CODE_FAILED_PAYMENT_WAS_UPDATED -> {
                if (resultCode == Activity.RESULT_OK) {
                    // This is an else-if chain, so a cancelled update (or any code other than OK
                    // or 65) leaves the screen unchanged.
                    loadHomeData()
                } else if (resultCode == 65) {
                    // Result code 65 from the payment update screen shows a general error
                    viewModel.setError()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the factory, controller, launcher and router are
        // set before any later lifecycle callback can read them.
        fragmentComponent().inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The launcher's subscriptions are disposed in onDestroy, not onDestroyView, so they
        // outlive view recreations such as a configuration change.
        authenticationLauncher.disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The injected controller lives longer than the view. Clearing its callbacks and removing
        // the per-view build listener keeps it from holding the destroyed view or this fragment.
        controller.callbacks = null
        controller.removeModelBuildListener(modelBuildListener)
    }

    override fun onResume() {
        super.onResume()
        // Home data reloads on every resume. Android delivers onActivityResult before onResume, so
        // a successful result leads to two loads in a row.
        loadHomeData()
    }

    override fun onStart() {
        super.onStart()

        // These three passes record cards that are already on screen when the fragment starts,
        // before the tracker is attached. Each pass queries the visible models again, and product
        // cards with no impression info are skipped.
        binding.homeEpoxyRecycler
            .visibleModels(binding.homeRootLayout)
            .filterIsInstance<HomeCategorySeeAllCardEpoxyViewModel>()
            .map { it.impression }
            .forEach(viewModel::trackCategoryImpression)
        binding.homeEpoxyRecycler
            .visibleModels(binding.homeRootLayout)
            .filterIsInstance<HomeCategoryCardEpoxyViewModel>()
            .map { it.impression }
            .forEach(viewModel::trackCategoryImpression)

        binding.homeEpoxyRecycler
            .visibleModels(binding.homeRootLayout)
            .filterIsInstance<FopViewModel>()
            .mapNotNull { it.impressionProductInfo }
            .forEach(viewModel::trackHomeProductImpression)

        visibilityTracker.attach(binding.homeEpoxyRecycler)
    }

    override fun onStop() {
        super.onStop()
        // The tracker is detached before the impressions are sent. If no page-view id has arrived
        // yet, the collected impressions are not sent here.
        visibilityTracker.detach(binding.homeEpoxyRecycler)

        pageViewId?.also { pageViewId ->
            viewModel.sendCategoryImpressionIfAny(pageViewId)
            viewModel.sendHomeProductImpressionIfAny(pageViewId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        controller.callbacks = HomeActionListener(this)
        // A new listener is built for each view because it holds this view's recycler.
        modelBuildListener = CounterCleaner(binding.homeEpoxyRecycler, ConsumeFragmentFlag(this))
        controller.addModelBuildListener(modelBuildListener)
        // The span count comes from resources, so it can differ by configuration. The same value
        // goes to both the controller and the layout manager so their span sizes agree.
        val spanCount = resources.getInteger(R.integer.home_span_count)
        controller.spanCount = spanCount

        binding.homeEpoxyRecycler.apply {
            setPreserveFocusAfterLayout(false)
            layoutManager = GridLayoutManager(requireContext(), spanCount)
            setController(controller)
        }

        // Observing with viewLifecycleOwner stops updates at onDestroyView. Because each one-shot
        // field is consumed, a state re-delivered to a new view does not show the banner or
        // navigate again.
        viewModel.viewState.observe(
            viewLifecycleOwner,
            { viewState ->

                if (viewState.shouldCleanCounters?.consume() == true) {
                    // This is set before setData, so it is already true when the controller
                    // rebuilds for this state.
                    shouldRefresh = true
                }

                controller.setData(viewState)

                viewState.errorBannerMessage?.consume()?.let { message ->
                    binding.toastBanner.showBanner(message, BannerType.ERROR)
                    binding.toastBanner.visibility = View.VISIBLE
                }

                viewState.navEvent?.consume()?.let { navEvent ->
                    when (navEvent) {
                        ShowSlotPicker -> {
                            // A begin-checkout event tagged with the home location is tracked
                            // before the user-details check screen opens.
                            viewModel.analyticsManager.trackItemAdded(
                                BeginCheckoutEvent(BeginCheckoutEvent.Location.HOME)
                            )
                            CheckUserDetailsToBookActivity.start(requireActivity(), false)
                        }
                        is ViewDelivery -> SlotBookingConfirmationActivity.start(
                            requireActivity(),
                            navEvent.bookedSlot ?: return@let,
                            false
                        )
                        ShowOrders -> {
                            // The failed-payments dialog opens only when the state carries failed
                            // payments. Otherwise this event does nothing. The ids become an
                            // array, and the page-view id is added to the arguments after
                            // construction.
                            viewState.failedPayments?.let { e ->
                                findNavController().navigate(
                                    HomeToFailedPaymentsDialogDirections(e.failedPaymentIds.toTypedArray(), HomeDirections())
                                        .also { it.arguments["pageViewId"] = pageViewId }
                                )
                            }
                        }
                        ShowFavourites -> {
                            findNavController().navigate(
                                ActionOnlyNavDirections(R.id.action_home_to_orders)
                            )
                        }
                        is UpdateFailedPayment -> {
                            // Started for a result so the outcome comes back to onActivityResult
                            // under REQUEST_CODE_FAILED_PAYMENT_WAS_UPDATED, where OK reloads and
                            // 65 shows an error.
                            startActivityForResult(
                                UpdateFailedPaymentActivity.createIntent(
                                    requireContext(),
                                    navEvent.orderRef
                                ),
                                REQUEST_CODE_FAILED_PAYMENT_WAS_UPDATED
                            )
                        }
                        is LaunchAdBannerDeepLink -> {
                            // The banner's URI is passed unchanged to the router, together with
                            // the hosting activity.
                            externalUriService.route(requireActivity(), navEvent.uri)
                        }
                        is ShowBasket -> authenticationLauncher
                            .startLoginForResult(
                                this@HomeFragment,
                                REQUEST_CODE_SIGN_IN_FROM_BASKET
                            )
                        is GoToPromotion -> {
                            // The promotion id from the event is the only thing passed to the
                            // offer screen.
                            OfferDetailsActivity.Launcher.start(requireActivity(), navEvent.promotionId)
                        }
                        is ProductDetails -> {
                            // Started from the activity without a request code, so no result
                            // returns to this fragment.
                            requireActivity()
                                .startActivity(
                                    ProductDetailsActivity.createIntent(
                                        requireActivity(),
                                        navEvent.retailerProductId,
                                        navEvent.contribution,
                                        navEvent.featured
                                    )
                                )
                        }
                        is ProductBottomSheet -> {
                            // The bottom sheet's arguments are built from a map keyed pageViewId,
                            // productReferences and isFavourite, then turned into a Bundle for the
                            // destination.
                            findNavController().navigate(
                                R.id.shoppingListsProductBottomSheetFragment,
                                ShoppingListsProductBottomSheetFragmentArgs(
                                    hashMapOf(
                                        "pageViewId" to pageViewId,
                                        "productReferences" to ProductReferences(
                                            navEvent.product.productId,
                                            navEvent.product.retailerProductId
                                        ),
                                        "isFavourite" to navEvent.product.isFavorite
                                    )
                                )
                                    .toBundle()
                            )
                        }
                    }
                }
            }
        )
        // This is a separate event stream from the view state. The content of a consumed event is
        // ignored, and any event opens the device-registration-failed dialog.
        viewModel.navEvents.observe(
            viewLifecycleOwner,
            { navEvent ->
                navEvent.consume()?.also {
                    findNavController().navigate(
                        ActionOnlyNavDirections(R.id.action_home_to_deviceRegistrationFailedDialog)
                    )
                }
            }
        )
    }

    /**
     * The request codes have distinct values (80, 60, 120) so onActivityResult can tell which
     * screen returned.
     */
    companion object {
        private const val REQUEST_CODE_SIGN_IN = 80
        private const val REQUEST_CODE_SIGN_IN_FROM_BASKET = 60
        private const val REQUEST_CODE_FAILED_PAYMENT_WAS_UPDATED = 120
    }
}
