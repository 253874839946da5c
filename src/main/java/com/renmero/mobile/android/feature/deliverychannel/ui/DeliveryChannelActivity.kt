/*
 * Shows the delivery options for a shipping group and forwards the chosen one to an address flow.
 * onCreate reads the shipping group and both flag objects from the launching intent, inflates the
 * layout and subscribes to the view model's channel resource and slot text. onResume asks the view
 * model to load, so the list is fetched again each time the screen comes back to the foreground.
 * The loading, error and success states switch between a loading view, an error view with retry,
 * and a Compose grid. A tapped channel is sent through the injected navigator together with the
 * stored shipping group and flags.
 */
package com.renmero.mobile.android.feature.deliverychannel.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.ui.model.CheckoutWalkParam
import com.renmero.mobile.android.core.common.ui.model.OrderEditParam
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateView.Companion.showTitleRes
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.epoxy.DeliveryChannelCard
import com.renmero.mobile.android.core.util.epoxy.GridCalculator
import com.renmero.mobile.android.feature.deliverychannel.R
import com.renmero.mobile.android.feature.deliverychannel.databinding.ActivityDeliveryChannelBinding
import com.renmero.mobile.android.lib.address.navigation.ClickAndCollectAddressParams
import com.renmero.mobile.android.lib.address.navigation.DeliveryAddressParams
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import com.renmero.mobile.core.basket.domain.model.DeliveryChannelOverview
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class DeliveryChannelActivity :
    Hilt_DeliveryChannelActivity(),
    PageViewEventProvider {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Null when the intent has no matching extra; it is passed on unchanged to both address flows.
     */
    private var shippingGroupData: ShippingGroupData? = null

    private val viewModel by viewModels<DeliveryChannelViewModel>()

    @Inject
    @Named("shopping")
    lateinit var shoppingNavigator: Navigator

    @Inject
    lateinit var gridCalculator: GridCalculator

    /**
     * Both are assigned in onCreate, before onResume, the retry button or a tap can read them.
     */
    private lateinit var checkoutWalkParam: CheckoutWalkParam
    private lateinit var orderEditParam: OrderEditParam
    override fun providePageViewEvent(): PageViewEvent =
        PageViewEvent(PageId.DELIVERY_TYPE_SELECTION)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        checkoutWalkParam = CheckoutWalkParam(intent)
        orderEditParam = OrderEditParam(intent)

        // The typed overload exists only from API 33; older versions use the deprecated untyped
        // call with a safe cast.
        shippingGroupData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("extraShippingGroup", ShippingGroupData::class.java)
        } else {
            // Older platforms: an extra of any other type is treated as missing
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extraShippingGroup") as? ShippingGroupData
        }
        // Reading binding here runs its lazy initialiser, which inflates the layout once; every
        // later access reuses that instance.
        setContentView(binding.root)

        setupToolbar(
            this,
            getString(R.string.delivery_channel_title),
            true,
            null
        )

        // Each resource state decides which of the loading view, the error view and the content is
        // visible.
        viewModel.channelResource.observe(this) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    binding.emptyOrErrorView.isVisible = false
                    binding.loadingStateView.isVisible = true
                }

                is Resource.Success -> onSuccess(resource.data.deliveryChannelOverviews)

                is Resource.Error -> {
                    binding.loadingStateView.isVisible = false
                    binding.emptyOrErrorView.apply {
                        isVisible = true
                        // Retry calls the same loadData as onResume, so its outcome comes back
                        // through this observer.
                        showTitleRes(R.string.delivery_channel_error_message, primaryButtonTextRes = R.string.retry) {
                            viewModel.loadData(checkoutWalkParam)
                        }
                    }
                }

                // Idle leaves the views as they are.
                Resource.Idle -> Unit
            }
        }
        viewModel.slotInfoText.observe(this) { text ->
            // Hidden without a booked slot.
            binding.slotInfo.isVisible = !text.isNullOrEmpty()
            // The message is set even when the view is hidden, so the view always holds the latest
            // value.
            binding.slotInfo.setMessage(text)
        }

        // Ends the performance trace with the end-screen attribute; this runs on every onCreate,
        // including recreation after a configuration change.
        viewModel.firebasePerformanceMeter.stopTraceWithAttributes(
            "goToSlotBookingFromBasketPerformance",
            hashMapOf("EndScreen" to "SlotChannel")
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarBinder.initBasketToolbar(this, true)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate refreshes the channels on every resume, for example
        // after returning from an address screen.
        viewModel.apply {
            loadData(checkoutWalkParam)
        }
    }

    /**
     * NONE skips locking; binding is only used from main-thread callbacks in this class.
     */
    val binding: ActivityDeliveryChannelBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDeliveryChannelBinding.inflate(layoutInflater)
    }

    private fun onSuccess(items: List<DeliveryChannelOverview>) {
        // Each success replaces the Compose content, so a reload shows the new list.
        binding.composeView.setContent {
            PiccniTheme {
                // When the calculator returns null, the grid falls back to one card per row.
                val perRow = gridCalculator.numPerRow(DeliveryChannelCard) ?: 1
                DeliveryChannelsList(items, perRow, onItemClicked = { navigateToAddress(it) })
            }
        }

        // Both overlays are hidden only after the new content has been set.
        binding.emptyOrErrorView.isVisible = false
        binding.loadingStateView.isVisible = false
    }

    /**
     * Customer-collection items open the click-and-collect flow without a delivery method. Other
     * items pass item.deliveryMethod to the delivery address flow. Both flows receive checkingOut
     * as isAddressEditable and isEditingOrder as isFromBasket.
     */
    fun navigateToAddress(item: DeliveryChannelOverview) {
        if (item.isCustomerCollection) {
            shoppingNavigator.navigate(
                ClickAndCollectAddressParams(
                    activity = this,
                    shippingGroupData = shippingGroupData,
                    isAddressEditable = checkoutWalkParam.checkingOut,
                    isFromBasket = orderEditParam.isEditingOrder
                )
            )
        } else {
            shoppingNavigator.navigate(
                DeliveryAddressParams(
                    activity = this,
                    deliveryMethod = item.deliveryMethod,
                    shippingGroupData = shippingGroupData,
                    isAddressEditable = checkoutWalkParam.checkingOut,
                    isFromBasket = orderEditParam.isEditingOrder
                )
            )
        }
    }
}
