/*
 * Shows a loyalty redemption screen for one order and reacts to the view model's loyaltyState.
 * onCreate builds RedeemLoyaltyViewModel from the order reference in the intent extras, then
 * observes the state to switch between loading, error and content views. A successful redeem
 * returns RESULT_OK and closes the screen. Button clicks go to RedeemLoyaltyClickListener, and
 * onStart sends the page id to the view model, which needs onCreate to have assigned viewModel
 * first.
 */
package com.renmero.mobile.android.feature.checkout.ui.loyalty

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.activity.web.BaseActivity
import app.activity.web.ProductListMarker
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.checkout.loyalty.RedeemLoyaltyClickListener
import app.checkout.loyalty.RedeemLoyaltyViewModelProvider
import app.checkout.loyalty.redeem.RedeemLoyaltyViewModel
import app.common.viewmodel.State
import app.di.AppComponent
import app.di.ViewModelFactory
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.OrderReference
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_loyalty_redeem.*

class RedeemLoyaltyActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: RedeemLoyaltyViewModel.Factory

    // This is lateinit and assigned in onCreate, so any read before onCreate runs throws.
    lateinit var viewModel: RedeemLoyaltyViewModel

    companion object {
        /**
         * Zero is both the start value of the progress animation and the threshold below which no
         * progress is shown.
         */
        private const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loyalty_redeem)
        setupToolbar(this, getString(R.string.loyalty_redeem_title), true)

        // The provider scopes the view model to this activity. requireNotNull throws if the
        // "ORDER_REFERENCE" extra is missing, so callers must always supply it.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                RedeemLoyaltyViewModelProvider(
                    this,
                    requireNotNull(intent.getParcelableExtra<OrderReference>("ORDER_REFERENCE"))
                )
            )
        )[RedeemLoyaltyViewModel::class.java]

        viewModel.loyaltyState.observe(
            this,
            {
                when {
                    // Loading hides every content view and shows only the spinner.
                    it is State.Loading -> {
                        progress_loading.isVisible = true
                        order_discount_view.isGone = true
                        loyalty_balance_view.isGone = true
                        redeem_loyalty_star_icon.isGone = true
                        loyalty_points_progress_bar.isGone = true
                    }
                    // Error only hides the spinner and shows a toast, so the content views keep
                    // whatever visibility they last had.
                    it is State.Error -> {
                        progress_loading.isVisible = false
                        Toast.makeText(this, it.error, Toast.LENGTH_LONG).show()
                    }
                    it is State.Success -> {
                        val viewState = it.data
                        val hasRedeemed = viewState.hasRedeemed.value
                        // hasRedeemed.value is nullable, so it is compared to true, and null
                        // counts as not redeemed.
                        if (hasRedeemed == true) {
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            progress_loading.isVisible = false
                            order_discount_view.isVisible = true
                            loyalty_balance_view.isVisible = true
                            redeem_loyalty_star_icon.isVisible = true
                            // This may be overridden below: the below-minimum branch always
                            // disables the button whatever canRedeem says.
                            redeem_loyalty_button.isEnabled = viewState.canRedeem
                            loyalty_balance_text.text = viewState.loyaltyBalance
                            if (viewState.alertMessage != null) {
                                loyalty_redeem_alert.isVisible = true
                                loyalty_redeem_alert.text = viewState.alertMessage
                            } else {
                                loyalty_redeem_alert.isGone = true
                            }
                            // The safe call makes this branch run only when progress is non-null,
                            // which lets progress be used without further null checks inside it.
                            if (viewState.progress?.belowMinMessage != null) {
                                order_discount_view.isGone = true
                                // For example, a percentageTowardMin of 40 shows the message and
                                // animates the bar from 0 to 40. A value of 0 leaves the bar
                                // hidden as Loading left it.
                                if (viewState.progress.percentageTowardMin > INITIAL_VALUE) {
                                    loyalty_below_min_message.isVisible = true
                                    val progressPercent = viewState.progress.percentageTowardMin
                                    loyalty_points_progress_bar.isVisible = true
                                    // ObjectAnimator drives the bar through its "progress"
                                    // property setter, moving linearly over 800 ms.
                                    ObjectAnimator.ofInt(loyalty_points_progress_bar, "progress", INITIAL_VALUE, progressPercent)
                                        .apply {
                                            duration = 800
                                            interpolator = LinearInterpolator()
                                        }.start()
                                    loyalty_below_min_message.text = viewState.progress.belowMinMessage
                                }
                                redeem_loyalty_button.isEnabled = false
                            } else {
                                val proportionalDiscount = viewState.orderDiscount
                                loyalty_below_min_message.isGone = true
                                loyalty_points_progress_bar.isGone = true
                                order_discount_view.isVisible = true
                                order_discount_text.text = proportionalDiscount
                            }
                        }
                    }
                    // Idle changes nothing. The false is only the discarded value of the when
                    // branch.
                    it is State.Idle -> false
                }
            }
        )
        // The click listener is attached once, after the observer is registered.
        activity_redeem_button_listener()
    }

    private fun activity_redeem_button_listener() {
        redeem_loyalty_button.setOnClickListener(RedeemLoyaltyClickListener(this))
    }

    override fun onStart() {
        super.onStart()
        // The page id is sent only when BaseActivity has an eventId, and it is sent again on every
        // start, such as when the screen returns to the foreground.
        eventId?.let { viewModel.pageIdSubject.onNext(it) }
    }

    override fun getPageViewEvent(): PageViewEvent = PageViewEvent(PageId.APPLY_LOYALTY)

    // The cast throws ClassCastException if the marker is not an
    // AppComponent.ActivityComponentImpl. Field injection of viewModelFactory happens here.
    override fun inject(productListMarker: ProductListMarker) {
        super.inject(productListMarker)
        (productListMarker as AppComponent.ActivityComponentImpl).inject(this)
    }
}
