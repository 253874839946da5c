/*
 * Shows the order-placed screen and leads on to order details, order editing or the basket.
 * onCreate must build the view model before it routes edit dialogs and registers the view-state
 * and navigation observers. It then uses a feature flag to keep either the new summary widget or
 * the old buttons and summary list, hiding the other. orderReference and the companion helpers
 * that use it read the view model's current state, so they work only once that state holds a
 * reference.
 */
package com.renmero.mobile.android.feature.checkout.ui.confirmation.view

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyRecyclerView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.ui.widget.SummaryWidget
import com.renmero.mobile.android.feature.checkout.ui.summary.view.CheckoutDetailsView
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.order.ui.orderdetails.EditOrderDialogFragment
import app.activity.web.BaseActivity
import app.activity.web.ProductListMarker
import app.basket.toolbar.ToolbarController
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.common.viewmodel.EventObserver
import app.di.ViewModelFactory
import app.checkout.confirmation.ui.ConfirmationNavigationObserver
import app.checkout.confirmation.ui.OpenOrderDetailsAction
import app.checkout.confirmation.ui.OrderConfirmationViewModelProvider
import app.checkout.confirmation.ui.SummaryExpansionListener
import app.checkout.confirmation.ui.ViewStateObserver
import app.checkout.confirmation.viewmodel.OrderConfirmationViewModel
import app.feature.manager.FeatureFlag
import app.orderdetails.ui.OrderDetailsFragmentArgs
import app.di.AppComponent
import unnamed.ConfirmationClickListener
import unnamed.ConfirmationFinishClickListener
import javax.inject.Inject

class CheckoutOrderConfirmationActivity : BaseActivity() {

    /**
     * Page view reported for this screen, tagged with the order-confirmation page id.
     */
    override fun getPageViewEvent(): PageViewEvent = PageViewEvent(PageId.ORDER_CONFIRM)

    /**
     * Read from the view model's current state on every access; throws IllegalStateException when
     * no state has been emitted yet or it has no order reference, so callers must run after the
     * state arrives.
     */
    internal val orderReference: OrderReference
        get() = viewModel.viewState.value?.orderReference ?: throw IllegalStateException()

    /**
     * Feeds the old order-summary list; attached only when the new summary flag is off.
     */
    @Inject
    internal lateinit var orderConfirmationController: OrderConfirmationController
    @Inject
    internal lateinit var viewModelFactory: OrderConfirmationViewModel.ViewModelFactory

    /**
     * Assigned in onCreate; reading it earlier throws, so onAttachFragment checks isInitialized
     * first.
     */
    internal lateinit var viewModel: OrderConfirmationViewModel

    @Inject
    lateinit var editOrderFragmentFactory: EditOrderDialogFragment.AssistedFactory

    /**
     * Routes edit-order dialog callbacks to the view model each time such a dialog is attached. A
     * dialog restored before onCreate sets the view model is routed from onCreate instead.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is EditOrderDialogFragment && this::viewModel.isInitialized) {
            fragment.listener = viewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout_order_confirmation)
        setupToolbar(this, getString(R.string.order_confirmation_title), false)
        // Scoped to this activity through ViewModelProvider, so the same instance comes back after
        // a configuration change instead of being rebuilt.
        viewModel = ViewModelProvider(this, ViewModelFactory(OrderConfirmationViewModelProvider(this))).get(OrderConfirmationViewModel::class.java)
        supportFragmentManager.fragments.filterIsInstance<EditOrderDialogFragment>().forEach { it.listener = viewModel }
        viewModel.viewState.observe(this, ViewStateObserver(this))
        viewModel.navigation.observe(this, EventObserver(ConfirmationNavigationObserver(this)))

        // Both summary designs live in the same layout; the flag decides which set stays visible,
        // and each branch hides the other set and wires click listeners only on the views it
        // keeps.
        if (viewModel.features.areFeaturesEnabled(FeatureFlag.NEW_SUMMARY_COMPONENT)) {
            // hide the old summary container
            findViewById<Button>(R.id.button_vieworder).visibility = View.GONE
            findViewById<Button>(R.id.button_editorder).visibility = View.GONE
            findViewById<Button>(R.id.button_backtoshop).visibility = View.GONE
            findViewById<FrameLayout>(R.id.orderdetails_checkout_container).visibility = View.GONE
            findViewById<LinearLayout>(R.id.order_details_summary_container).visibility = View.GONE

            // add more margin to the container for the new summary component
            val context = findViewById<NestedScrollView>(R.id.checkout_order_confirmation_nested_scroll)
            (context.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = resources.getDimensionPixelSize(
                R.dimen.summary_widget_total_height
            )

            // The bottom margin above is replaced, not added to, with the summary widget's full
            // height, and the cast throws ClassCastException unless the parent supplies
            // MarginLayoutParams. Both new buttons share ConfirmationFinishClickListener, with 0
            // for edit order and 1 for back to shop.
            findViewById<Button>(R.id.button_edit_order).setOnClickListener(
                ConfirmationFinishClickListener(
                    0x0,
                    this
                )
            )
            findViewById<Button>(R.id.button_back_to_shop).setOnClickListener(
                ConfirmationFinishClickListener(
                    0x1,
                    this
                )
            )
            // The widget's main button opens order details through OpenOrderDetailsAction, and its
            // summary state changes go to SummaryExpansionListener; both hold this activity.
            val context1 = findViewById<SummaryWidget>(R.id.summary_widget)
            with(context1) {
                setButtonText(resources.getString(R.string.order_confirmation_view_order))
                setButtonClickListener(OpenOrderDetailsAction(this@CheckoutOrderConfirmationActivity))
                setSummaryStateListener(SummaryExpansionListener(this@CheckoutOrderConfirmationActivity))
            }
        } else {
            // hide the new summary component
            findViewById<Button>(R.id.button_edit_order).visibility = View.GONE
            findViewById<Button>(R.id.button_back_to_shop).visibility = View.GONE
            findViewById<SummaryWidget>(R.id.summary_widget).visibility = View.GONE

            // initialise buttons' OnClickListener
            findViewById<Button>(R.id.button_vieworder).setOnClickListener(
                ConfirmationClickListener(
                    0x0,
                    this
                )
            )
            // The three old buttons share ConfirmationClickListener, told apart by 0 for view
            // order, 1 for edit order and 2 for back to shop.
            findViewById<Button>(R.id.button_editorder).setOnClickListener(
                ConfirmationClickListener(
                    0x1,
                    this
                )
            )
            findViewById<Button>(R.id.button_backtoshop).setOnClickListener(
                ConfirmationClickListener(
                    0x2,
                    this
                )
            )

            // hide the action button of the checkout details view
            findViewById<CheckoutDetailsView>(R.id.orderdetails_checkout).findViewById<Button>(R.id.button_action).visibility =
                    View.GONE

            // initialize recycler view for the order summary
            findViewById<EpoxyRecyclerView>(R.id.order_details_summary).setController(orderConfirmationController)
        }
        // Runs after either branch on every onCreate, ending the placeOrderPerformance trace with
        // an EndScreen attribute of OrderComplete.
        viewModel.firebasePerformanceMeter.stopTraceWithAttributes("placeOrderPerformance", hashMapOf("EndScreen" to "OrderComplete"))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // A basket tap closes this screen and opens MainActivity on the basket destination.
        val context = object : ToolbarController.BasketAction {
            override fun perform() {
                finish()
                MainActivity.start(this@CheckoutOrderConfirmationActivity, R.id.basket)
            }
        }
        // Turns on the basket icon before binding its action and the search entry to this
        // activity.
        toolbarController.displayBasketOnToolbar.onNext(true)
        toolbarController.bindBasket(this, context)
        toolbarController.bindSearch(this)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen tracks page attributes again; skipped
        // when eventId is null.
        eventId?.let { viewModel.trackPageAttributes(it) }
    }

    override fun inject(productListMarker: ProductListMarker) {
        // The cast expects an AppComponent.ActivityComponentImpl; any other ProductListMarker
        // throws ClassCastException.
        super.inject(productListMarker)
        (productListMarker as AppComponent.ActivityComponentImpl).inject(this)
    }

    companion object {
        /**
         * Static helpers, callable from Java as plain static methods, that act on the passed
         * activity instance.
         */
        @JvmStatic
        fun loadOrderConfirmation(activity: CheckoutOrderConfirmationActivity) {
            // Starts an order edit in the view model with this page view id and the current order
            // reference. Does nothing when eventId is null, and throws if the view state has no
            // reference.
            activity.eventId?.let { pageViewId ->
                with(activity) {
                    viewModel.startOrderEdit(pageViewId, orderReference)
                }
            }
        }

        @JvmStatic
        fun openOrderDetails(activity: CheckoutOrderConfirmationActivity) {
            val orderReference = activity.orderReference
            // Tracks a separate page view for the order screen and passes its event id into the
            // order details arguments.
            val id = activity.viewModel.analyticsManager.trackMenuView(PageViewEvent(PageId.ORDER)).eventId
            val bundle = OrderDetailsFragmentArgs.Builder(orderReference, false, id)
                .build()
                .toBundle()
            val context = MainActivity.NavGraphType.Orders
            // Opens MainActivity in a new task with extras naming the order-detail destination,
            // its argument bundle and the Orders nav graph.
            activity.startActivity(
                Intent(activity, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("argNavResId", R.id.orderDetailScreen)
                    .putExtra("argNavArgs", bundle)
                    .putExtra("argNavGraph", context)
            )
            // Closes the confirmation screen once the order details screen has been launched.
            activity.finish()
        }
    }
}
