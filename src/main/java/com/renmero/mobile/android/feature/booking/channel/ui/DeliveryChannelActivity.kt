/*
 * Shows the delivery channels a shopper can choose from and opens the address screen for the
 * chosen one. onCreate wires up the binding, the Epoxy controller and the view model, then
 * observes channelState to switch between the loading, error and content views. A success holding
 * exactly one overview opens that channel and closes this screen; otherwise the cards and an
 * optional subscription banner are shown. onResume asks the view model to reload unless a load is
 * already running. The injected fields are assigned in inject and must be set before onCreate
 * reads them.
 */
package com.renmero.mobile.android.feature.booking.channel.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity
import com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress.DeliveryAddressActivity
import app.activity.web.BaseActivity
import app.activity.web.ProductListMarker
import app.browse.links.CustomTabsClickListenerFactory
import app.booking.checkout.model.CheckoutWalkParam
import app.card.model.DeliveryChannelClickListener
import app.card.model.DeliveryChannelViewModel
import app.common.viewmodel.State
import app.decoration.SpacingItemDecoration
import app.delivery.channel.model.DeliveryChannelOverview
import app.di.AppComponent
import app.di.ViewModelFactory
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.delivery.util.DeliveryUtils.getPassBannerType
import app.delivery.util.DeliveryUtils.getSubscriptionActionText
import app.delivery.util.DeliveryUtils.getSubscriptionId
import app.delivery.util.DeliveryUtils.getSubscriptionMessage
import app.reauth.ConfirmationTracker
import app.ui.binding.SubscriptionsBinding
import javax.inject.Inject

internal class DeliveryChannelActivity : BaseActivity() {

    @Inject
    lateinit var onDeliveryPassBannerClickListenerFactory: CustomTabsClickListenerFactory

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DeliveryChannelViewModel>

    @Inject
    lateinit var controller: DeliveryChannelEpoxyController

    private lateinit var viewModel: DeliveryChannelViewModel

    private lateinit var checkoutWalkParam: CheckoutWalkParam

    /**
     * Inflated on first access, which is the setContentView call below; NONE skips locking because
     * only the main thread touches it.
     */
    private val binding: SubscriptionsBinding by lazy(LazyThreadSafetyMode.NONE) {
        SubscriptionsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before any observer runs, because openChannel needs checkingOut as soon as a
        // single-channel result arrives.
        checkoutWalkParam = CheckoutWalkParam(intent)
        setContentView(binding.root)
        setupToolbar(this, getString(R.string.delivery_channel_title), true)
        binding.contentLayout.apply {
            addItemDecoration(
                SpacingItemDecoration(
                    this@DeliveryChannelActivity,
                    R.dimen.spacing, R.dimen.spacing, true
                )
            )
            setController(controller)
        }
        // Card click listeners read callbacks only when tapped, but it is lateinit, so it must be
        // assigned before any card can be clicked.
        controller.callbacks = DeliveryChannelClickListener(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(DeliveryChannelViewModel::class.java)

        viewModel.channelState.observe(
            this,
            { state ->
                binding.loadingState.visibility = when (state) {
                    is State.Loading -> View.VISIBLE
                    else -> View.GONE
                }
                // The empty-state layout doubles as the error view, with its first message line
                // replaced below.
                binding.emptyStateBinding.root.visibility =
                    if (state is State.Error) View.VISIBLE else View.GONE
                binding.contentLayout.visibility = when (state) {
                    is State.Success -> View.VISIBLE
                    else -> View.GONE
                }

                if (state is State.Error) {
                    binding.emptyStateBinding.loadingMessageOne.text =
                        getString(R.string.delivery_channel_error_message)
                } else if (state is State.Success) {
                    // Splits the success payload into the channel list and a subscription that may
                    // be null.
                    val (overviews, subscription) = state.data
                    // With a single channel there is nothing to choose, so go straight on
                    if (overviews.size == 1) {
                        openChannel(overviews[0])
                        // Closing here keeps the one-option chooser out of the back stack, so back
                        // from the address screen skips it.
                        finish()
                    } else {
                        // An empty list also lands here and renders no cards; two overviews render
                        // two cards.
                        controller.setData(overviews)
                        binding.deliveryPassBanner.visibility =
                            if (subscription != null) View.VISIBLE else View.GONE
                        // When subscription is null the elvis branch clears the listener, so a
                        // banner from an earlier emission stops reacting to taps.
                        subscription?.let { sub ->
                            binding.deliveryPassBanner.apply {
                                setState(getPassBannerType(sub))
                                setMessageText(getSubscriptionMessage(sub, resources))
                                setActionText(getSubscriptionActionText(sub, resources))
                                // If eventId is null the let yields null and no listener is
                                // attached.
                                setOnClickListener(
                                    eventId?.let {
                                        onDeliveryPassBannerClickListenerFactory.create(
                                            getSubscriptionId(sub), it, this@DeliveryChannelActivity
                                        )
                                    }
                                )
                            }
                        } ?: binding.deliveryPassBanner.setOnClickListener(null)
                    }
                }
            }
        )

        viewModel.bookedSlotInfoText.observe(
            this,
            {
                // A null or empty text hides the banner rather than showing a blank one.
                binding.banner.visibility =
                    if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.banner.messageText = it
            }
        )
        // Stops the named performance trace and tags it with the screen where the flow ended; this
        // runs on every onCreate, including recreation.
        viewModel.firebasePerformanceMeter.stopTraceWithAttributes(
            "goToSlotBookingFromBasketPerformance",
            hashMapOf(
                "EndScreen" to "SlotChannel"
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarController.attach(this)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on each return to this screen, so the list refreshes. The guard
        // avoids starting a second load while one is in flight.
        if (viewModel.channelState.value != State.Loading) {
            viewModel.loadDeliveryChannels()
        }
    }

    override fun getPageViewEvent(): PageViewEvent = PageViewEvent(PageId.SELECT_DELIVERY_METHOD)

    override fun inject(activityComponent: ProductListMarker) {
        super.inject(activityComponent)
        (activityComponent as AppComponent.HomeSubComponent).apply {
            confirmationTracker = ConfirmationTracker()
            onDeliveryPassBannerClickListenerFactory = customTabsClickListenerFactory
            viewModelFactory = ViewModelFactory(
                deliveryChannelViewModelProvider
            )
            controller = DeliveryChannelEpoxyController(
                appComponent.deliveryChannelPresentationMapper.get()
            )
        }
    }

    fun openChannel(channel: DeliveryChannelOverview) {
        // Only the exact "C_N_C" type goes to click and collect. Every other type is passed on to
        // the delivery address screen.
        if ("C_N_C" == channel.channelType) {
            val checkoutWalk = checkoutWalkParam.checkingOut
            val intent = Intent(this, ClickAndCollectAddressActivity::class.java)
            // Uses the same extra key that start writes, so the walk flag carries forward.
            intent.putExtra("CheckoutWalk", checkoutWalk)
            startActivityForResult(intent, REQUEST_CHANNEL_SELECT)
        } else {
            startActivityForResult(
                DeliveryAddressActivity.getIntent(
                    this,
                    channel.channelType,
                    checkoutWalkParam.checkingOut
                ),
                REQUEST_CHANNEL_SELECT
            )
        }
    }

    companion object {

        private const val DEFAULT_INDEX = 0

        private const val REQUEST_CHANNEL_SELECT = 90

        /**
         * Entry point for other screens; checkoutWalk is stored under "CheckoutWalk", which
         * CheckoutWalkParam later reads back from the intent.
         */
        fun start(context: Context, checkoutWalk: Boolean) {
            val intent = Intent(context, DeliveryChannelActivity::class.java)
            intent.putExtra("CheckoutWalk", checkoutWalk)

            context.startActivity(intent)
        }
    }
}
