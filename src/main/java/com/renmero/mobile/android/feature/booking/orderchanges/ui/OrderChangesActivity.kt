/*
 * Shows the changes to an order that must be accepted before checkout. On creation it gets the
 * view model from the injected factory and hands the injected Epoxy controller to a grid sized
 * from the screen width. It then observes the view model's state to switch between the content,
 * error and loading views. An Unconfirmed state fills the controller and binds the two buttons. A
 * Confirmed state opens MainActivity on the basket. Product impressions are reported on start, and
 * the collected timestamps are sent as one event on stop.
 */
package com.renmero.mobile.android.feature.booking.orderchanges.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.activity.web.BaseActivity
import app.activity.web.ProductListMarker
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.analytics.events2.ProductImpressionEvent
import app.basket.models.BasketFragmentArgs
import app.common.viewmodel.State
import app.di.AppComponent
import app.di.ViewModelFactory
import com.renmero.mobile.android.core.util.calculateSpanCount
import com.renmero.mobile.android.util.getVisibleModels
import app.orderchanges.domain.OrderChangesState
import app.orderchanges.ui.OrderChangesCallbacks
import app.orderchanges.ui.OrderChangesViewModel
import app.orderchanges.ui.UnavailableItemViewModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.LoadingStateView
import com.renmero.mobile.android.feature.main.ui.MainActivity
import java.io.Serializable
import javax.inject.Inject

class OrderChangesActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<OrderChangesViewModel>
    @Inject
    lateinit var controller: OrderChangesController
    lateinit var viewModel: OrderChangesViewModel
    private val visibilityTracker = EpoxyVisibilityTracker()
    var popupWindow: PopupWindow? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected factory must already be set here, because reading a lateinit property that
        // has not been assigned throws. The view model must also exist before the toolbar title
        // below reads its resources.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OrderChangesViewModel::class.java)

        setContentView(R.layout.order_changes)
        setupToolbar(this, viewModel.resources.getString(R.string.unavailable_items_order_changes), true)

        controller.callbacks = OrderChangesCallbacks(this)
        // The controller and the GridLayoutManager get the same span count. This keeps each item's
        // span size of 1 matched to the grid's columns.
        val numSpans = calculateSpanCount(
            resources.displayMetrics.widthPixels,
            resources.getDimensionPixelOffset(R.dimen.unavailable_item_min_width),
            0,
            resources.getDimensionPixelOffset(R.dimen.spacing_half)
        )
        controller.setSpanCount(numSpans)
        findViewById<EpoxyRecyclerView>(R.id.order_changes_epoxy).layoutManager = GridLayoutManager(this, numSpans)
        findViewById<EpoxyRecyclerView>(R.id.order_changes_epoxy).setController(controller)

        // Runs for each state the view model emits. Of the content, error and loading views, it
        // shows only the one that matches the state. A state that is none of these hides all
        // three.
        viewModel.state.observe(
            this,
            Observer {
                val isSuccess = it is State.Success
                findViewById<LinearLayout>(R.id.order_changes_content).visibility =
                    if (isSuccess) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.order_changes_error).visibility =
                    if (it is State.Error) View.VISIBLE else View.GONE
                findViewById<LoadingStateView>(R.id.order_changes_loading).visibility =
                    if (it is State.Loading) View.VISIBLE else View.GONE
                when {
                    isSuccess -> when (val state = (it as State.Success).data) {
                        is OrderChangesState.Unconfirmed -> {
                            // The listeners are bound again on every Unconfirmed emission, and
                            // each new listener replaces the old one. Finishing the activity
                            // returns to the previous screen so the user can change delivery.
                            findViewById<Button>(R.id.button_change_delivery).setOnClickListener {
                                finish()
                            }
                            findViewById<Button>(R.id.button_continue_checkout).setOnClickListener {
                                viewModel.resolve()
                            }
                            // Passing the state to setData makes the controller rebuild its models
                            // through buildModels.
                            controller.setData(state)
                        }
                        is OrderChangesState.Confirmed -> {
                            // Passes the booked slot's expiry time to the basket screen inside
                            // BasketFragmentArgs. The null is cast to Serializable so that
                            // putExtra picks the Serializable overload.
                            startActivity(
                                Intent(this, MainActivity::class.java)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .putExtra("argNavResId", R.id.basket)
                                    .putExtra(
                                        "argNavArgs",
                                        BasketFragmentArgs(hashMapOf("basketChangedBookedSlotExpiry" to state.bookedSlot.expiryTime)).toBundle()
                                    )
                                    .putExtra("argNavGraph", null as Serializable?)
                            )
                        }
                    }
                    it is State.Error -> {
                        findViewById<TextView>(R.id.order_changes_error).text = it.error as String
                    }
                }
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Attaches the toolbar controller each time the options menu is created.
        toolbarController.attach(this)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callbacks drops the controller's reference to this activity. The controller
        // checks its callbacks for null, so any later popup, retry or visibility event is ignored.
        controller.callbacks = null
        popupWindow?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The tracker is attached here and detached in onStop, so visibility changes are reported
        // only while the activity is started.
        visibilityTracker.attach(findViewById(R.id.order_changes_epoxy))
        val controller = findViewById<EpoxyRecyclerView>(R.id.order_changes_epoxy)
        val rootView = findViewById<CoordinatorLayout>(R.id.order_changes_parent)
        // On each start, item cards that are already on screen are reported as added, with true.
        // Models whose impression is null are dropped by filterNotNull.
        controller.getVisibleModels(rootView).filterIsInstance<UnavailableItemViewModel>()
            .map { it.impression() }.filterNotNull().forEach {
                viewModel.trackImpression(it, true)
            }
    }

    override fun onStop() {
        super.onStop()
        visibilityTracker.detach(findViewById(R.id.order_changes_epoxy))
        // Sends nothing when eventId is null or no impressions were recorded. Otherwise it sends
        // one event with the keys of every recorded product and then clears the map. For example,
        // three recorded impressions give one event with three entries, and the next stop sends
        // nothing unless new impressions arrive.
        eventId?.let { uuid ->
            if (viewModel.impressionTimestamps.isNotEmpty()) {
                timber.log.Timber.d("reporting product impressions - size: ${viewModel.impressionTimestamps.size}")
                viewModel.analyticsManager.trackNotification(ProductImpressionEvent(uuid, viewModel.impressionTimestamps.keys.toList()))
                viewModel.impressionTimestamps.clear()
            }
        }
    }

    override fun getPageViewEvent(): PageViewEvent = PageViewEvent(PageId.UNAVAILABLE)

    /**
     * The cast throws ClassCastException if the component is any other implementation.
     */
    override fun inject(activityComponent: ProductListMarker) {
        super.inject(activityComponent)
        (activityComponent as AppComponent.ActivityComponentImpl).inject(this)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
