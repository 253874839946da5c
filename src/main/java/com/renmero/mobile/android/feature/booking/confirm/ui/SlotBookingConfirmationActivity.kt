/*
 * Shows the details of a newly booked slot and sends the user on to the next screen. start packs
 * the BookedSlot and a checkout-walk flag into the Intent, and onCreate reads them back, builds
 * the view model for that slot and binds its slotData LiveData to the views. The checkout-walk
 * state decides whether the checkout button or the continue-shopping button is shown. Starting
 * checkout opens the summary screen for a result under request code 31, and onActivityResult then
 * sends the user either to the user-details check or back to the basket.
 */
package com.renmero.mobile.android.feature.booking.confirm.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.activity.web.BaseActivity
import app.activity.web.ProductListMarker
import p.a.a.a.a0.i.checkout.DeliveryType
import app.di.AppComponent
import app.di.ViewModelFactory
import app.basket.models.BasketFragmentArgs
import app.booking.checkout.model.CheckoutWalkParam
import app.shop.client.core.feature.booking.confirmation.presentation.model.SlotData
import app.factory.module.BookedSlotViewModel as SlotBookingConfirmationViewModel
import user.details.preferences.UserPreferencesDataSource as UserPreferences
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.AlertBanner
import com.renmero.mobile.android.feature.booking.common.domain.model.BookedSlot
import com.renmero.mobile.android.feature.booking.channel.ui.DeliveryChannelActivity
import com.renmero.mobile.android.feature.checkout.ui.summary.CheckoutSummaryActivity
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.user.ui.CheckUserDetailsToBookActivity
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Provider

class SlotBookingConfirmationActivity : BaseActivity() {

    companion object {
        /**
         * Intent key shared by start, which writes the slot, and onCreate, which reads it back.
         */
        private const val extraBookedSlot = "extraBookedSlot"

        /**
         * Opening the screen through start keeps the required BookedSlot extra in place; without
         * it, the requireNotNull call in onCreate throws.
         */
        fun start(from: Activity, bookedSlot: BookedSlot, checkoutWalk: Boolean) {
            Intent(from, SlotBookingConfirmationActivity::class.java)
                .apply { putExtra(extraBookedSlot, bookedSlot) }
                .apply { putExtra("CheckoutWalk", checkoutWalk) }
                .also {
                    from.startActivity(it)
                }
        }
    }

    @Inject
    lateinit var viewModelFactory: SlotBookingConfirmationViewModel.Factory

    @Inject
    lateinit var checkoutComponent: UserPreferences

    lateinit var viewModel: SlotBookingConfirmationViewModel

    private lateinit var checkoutWalkParam: CheckoutWalkParam
    /**
     * Only request code 31, the one used when the checkout summary is launched, is handled. Other
     * request codes and result codes fall through without any action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            31 -> when (resultCode) {
                // Opens the user-details check with the checkout-walk flag set to true, then
                // closes this screen.
                52 -> {
                    Intent(this, CheckUserDetailsToBookActivity::class.java)
                        .apply { putExtra("CheckoutWalk", true) }.also { startActivity(it) }
                    finish()
                }
                54 -> {
                    // The basket destination receives a "showMinimumNotMet" flag set to true.
                    val basketArgs = BasketFragmentArgs(hashMapOf("showMinimumNotMet" to true)).toBundle()
                    startActivity(
                        Intent(this, MainActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("argNavResId", R.id.basket)
                            .putExtra("argNavArgs", basketArgs)
                            .putExtra("argNavGraph", null as Serializable?)
                    )
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_slot_booking_confirmation)
        setupToolbar(
            this,
            getString(R.string.slot_booked_toolbar_title),
            true
        )
        checkoutWalkParam = CheckoutWalkParam(intent)
        // Throws IllegalArgumentException if the slot extra is missing.
        val bookedSlot = requireNotNull(intent.getParcelableExtra<BookedSlot>(extraBookedSlot))
        // The Provider lambda captures bookedSlot, so the view model is created for this slot and
        // no other.
        val bookedSlotViewModelFactory = ViewModelFactory(Provider {
            viewModelFactory.create(bookedSlot)
        })

        viewModel = ViewModelProvider(this, bookedSlotViewModelFactory).get(SlotBookingConfirmationViewModel::class.java)

        // Runs on each slotData emission and leaves exactly one of the collection and delivery
        // icons visible.
        viewModel.slotData.observe(this, Observer<SlotData> { slotInfo ->
            if (slotInfo.deliveryType == DeliveryType.CLICK_AND_COLLECT) {
                findViewById<ImageView>(R.id.icon_collection).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.icon_delivery).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.icon_collection).visibility = View.GONE
                findViewById<ImageView>(R.id.icon_delivery).visibility = View.VISIBLE
            }
            findViewById<AlertBanner>(R.id.place_order_instructions).text =
                slotInfo.expiryAndMinimumText
            // The banner keeps its default content description when no accessibility text is
            // given.
            slotInfo.expiryAndMinimumTextAccessibility?.let {
                findViewById<AlertBanner>(R.id.place_order_instructions).contentDescription =
                    it
            }
            findViewById<TextView>(R.id.address_details).text = slotInfo.addressText
            findViewById<TextView>(R.id.slot_interval).text = slotInfo.intervalText
            // The reserved-time message is only shown when one is given; a null message leaves
            // that view as it was.
            slotInfo.expiryMinutesLeftMessage?.let {
                findViewById<TextView>(R.id.slot_reserved_info).text = it
                findViewById<TextView>(R.id.slot_reserved_info).visibility = View.VISIBLE
            }

            // A checkout walk shows only the checkout button, and any other case shows only the
            // continue-shopping button.
            if (checkoutWalkParam.checkingOut) {
                findViewById<Button>(R.id.start_checkout_button).visibility = View.VISIBLE
                findViewById<Button>(R.id.continue_shopping_button).visibility = View.GONE
            } else {
                findViewById<Button>(R.id.start_checkout_button).visibility = View.GONE
                findViewById<Button>(R.id.continue_shopping_button).visibility =
                    View.VISIBLE
            }
        })

        // Goes to the home destination and closes this screen.
        findViewById<Button>(R.id.continue_shopping_button).setOnClickListener {
            MainActivity.start(this, R.id.home)
            finish()
        }

        findViewById<Button>(R.id.start_checkout_button).setOnClickListener {
            viewModel.onStartCheckoutClicked()
            // This screen stays open, so the summary's result returns to onActivityResult under
            // request code 31.
            startActivityForResult(Intent(this, CheckoutSummaryActivity::class.java).putExtra("previousStep", "slotBooking"), 31)
        }

        findViewById<Button>(R.id.change_slot_button).setOnClickListener {
            // Carries the current checkout-walk state to the slot selection flow, then closes this
            // screen.
            DeliveryChannelActivity.start(this, checkoutWalkParam.checkingOut)
            finish()
        }
    }

    /**
     * Page-view analytics event for this screen.
     */
    override fun getPageViewEvent(): PageViewEvent = PageViewEvent(PageId.SLOT_BOOKING_CONFIRMATION)

    override fun inject(activityComponent: ProductListMarker) {
        // The cast throws ClassCastException if the component is any type other than
        // AppComponent.ActivityComponentImpl.
        super.inject(activityComponent)
        (activityComponent as AppComponent.ActivityComponentImpl).inject(this)
    }
}
