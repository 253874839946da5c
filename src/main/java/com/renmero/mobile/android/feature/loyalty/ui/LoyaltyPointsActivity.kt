/*
 * Shows a loyalty balance screen. onCreate sets the lazily inflated binding as content, titles the
 * toolbar and observes the view model's loyalty data. Each emission writes the formatted balance
 * and shows the continue button only when a scheme URL exists. The injected fields must be set
 * before that observe call, because the lazy view model reads viewModelFactory on first access.
 */
package com.renmero.mobile.android.feature.loyalty.ui

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.activity.web.ProductListMarker as ActivityComponent
import app.activity.web.BaseActivity
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.di.AppComponent
import app.di.ViewModelFactory
import app.loyalty.ui.LoyaltyFormatter
import app.loyalty.ui.LoyaltyPointsClickListener
import app.loyalty.ui.LoyaltyViewModel
import app.ui.binding.TextButtonBinding
import com.morrisons.atm.mobile.android.R
import javax.inject.Inject

class LoyaltyPointsActivity : BaseActivity() {
    /**
     * Assigned in inject; reading it earlier throws because it is lateinit.
     */
    @Inject lateinit var loyaltyFormatter: LoyaltyFormatter
    @Inject lateinit var viewModelFactory: ViewModelFactory<LoyaltyViewModel>

    /**
     * Built on first access, which here is the observe call in onCreate.
     */
    private val viewModel: LoyaltyViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoyaltyViewModel::class.java)
    }

    // Inflates activity_loyalty_points without a parent
    val binding: TextButtonBinding by lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips locking, so the first read must come from one thread; here that is
        // setContentView in onCreate.
        TextButtonBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupToolbar(this, getString(R.string.loyalty_balance_title), true)

        // Each emission redraws both the balance text and the button state.
        viewModel.loyaltyLiveData.observe(this) { loyaltyInformation ->
            binding.descriptionView.text =
                loyaltyFormatter.formatAmount(loyaltyInformation.balance)

            // Null and "" both hide the button and set no listener. Both branches set visibility
            // because a later emission may add or drop the URL.
            if (loyaltyInformation.schemeUrl.isNullOrEmpty()) {
                binding.continueButton.visibility = View.GONE
            } else {
                binding.continueButton.visibility = View.VISIBLE
                // Each emission replaces the previous listener, so the latest URL is the one used.
                binding.continueButton.setOnClickListener(
                    LoyaltyPointsClickListener(
                        activity = this,
                        text = loyaltyInformation.schemeUrl
                    )
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarController.attachToActivity(this)
        return super.onCreateOptionsMenu(menu)
    }

    override fun getPageViewEvent() = PageViewEvent(PageId.LOYALTY)

    override fun inject(activityComponent: ActivityComponent) {
        // The base injection runs first, and the cast throws ClassCastException if the component
        // is not ActivityComponentImpl.
        super.inject(activityComponent)
        (activityComponent as AppComponent.ActivityComponentImpl).inject(this)
    }

    /**
     * Opens the loyalty scheme's page that LoyaltyPointsClickListener passes on.
     */
    fun onTextClicked(text: String) {
        openUrl(text)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
