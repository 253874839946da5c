/*
 * Hosts the checkout walk: a ViewPager2 of walk pages and a summary widget whose continue button
 * is wired to CheckoutWalkNextAction, both driven by an activity-scoped CheckoutWalkViewModel.
 * start packs the source, its event id and the booked slot into the intent, and the source and
 * sourceEventId getters read the intent again on each access. inject has to run before onCreate
 * builds the view model factory, because inject is where checkoutWalkComponent gets set. The view
 * model's state and pageEvents streams are observed with this activity as lifecycle owner.
 */
package com.renmero.mobile.android.feature.cow.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.activity.web.BaseActivity
import app.activity.web.ProductListMarker
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.checkout.basket.CheckoutWalkBackCallback
import app.checkout.basket.CheckoutWalkNextAction
import app.checkout.basket.CheckoutWalkPageChangeCallback
import app.checkout.basket.CheckoutWalkPagerAdapter
import app.checkout.basket.CheckoutWalkStateObserver
import app.checkout.basket.CheckoutWalkSummaryObserver
import app.checkout.basket.CheckoutWalkViewModel
import app.di.AppComponent
import app.di.ViewModelFactory
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.SummaryWidget
import com.renmero.mobile.android.core.util.BookedSlot
import java.util.UUID
import com.renmero.mobile.android.service.analytics.events.PageViewEvent as SourcedPageViewEvent

/**
 * The checkout walk: before the order summary, pages of products offered for the basket, one page at a
 * time (CheckoutWalkFragment); the summary widget's button goes to the next page and past the last one to
 * the order summary, back goes to the previous page. A walk with no pages goes straight to the summary.
 */
class CheckoutWalkActivity : BaseActivity() {

    companion object {
        private const val EXTRA_SOURCE = "extraSource"
        private const val EXTRA_SOURCE_EVENT_ID = "extraSourceEventId"
        private const val EXTRA_BOOKED_SLOT = "extraBookedSlot"

        /**
         * Any of the three extras may be null. Source and UUID travel as Serializable values,
         * which is how the getters read them back.
         */
        fun start(from: Activity, source: SourcedPageViewEvent.Source?, sourceEventId: UUID?, bookedSlot: BookedSlot?) {
            from.startActivity(
                Intent(from, CheckoutWalkActivity::class.java)
                    .putExtra(EXTRA_SOURCE, source)
                    .putExtra(EXTRA_SOURCE_EVENT_ID, sourceEventId)
                    .putExtra(EXTRA_BOOKED_SLOT, bookedSlot)
            )
        }
    }

    /** What the walk's pages take their basket, product card formatter and view model from. */
    lateinit var checkoutWalkComponent: AppComponent

    /**
     * Built on first access with this activity passed in, which in onCreate is when it is set on
     * the pager.
     */
    val pagerAdapter by lazy { CheckoutWalkPagerAdapter(this) }

    val source: SourcedPageViewEvent.Source? get() = intent.getSerializableExtra(EXTRA_SOURCE) as SourcedPageViewEvent.Source?

    val sourceEventId: UUID? get() = intent.getSerializableExtra(EXTRA_SOURCE_EVENT_ID) as UUID?

    override fun inject(productListMarker: ProductListMarker) {
        super.inject(productListMarker)
        // Any other marker implementation fails here with a ClassCastException. If this never
        // runs, the lateinit field stays unset and onCreate throws
        // UninitializedPropertyAccessException when it reaches the factory.
        checkoutWalkComponent = (productListMarker as AppComponent.ActivityComponentImpl).appComponent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout_walk)
        setupToolbar(this, "", true)
        // The view model is keyed to this activity, so after a configuration change the same
        // instance comes back instead of a new one from the factory.
        val viewModel = ViewModelProvider(this, ViewModelFactory(checkoutWalkComponent.viewModelProvider()))
            .get(CheckoutWalkViewModel::class.java)
        findViewById<ViewPager2>(R.id.cow_view_pager).apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(CheckoutWalkPageChangeCallback(this@CheckoutWalkActivity))
        }
        onBackPressedDispatcher.addCallback(this, CheckoutWalkBackCallback(this, true))
        findViewById<SummaryWidget>(R.id.cow_summary_with_button_widget).apply {
            setButtonText(getString(R.string.all_continue))
            setButtonClickListener(CheckoutWalkNextAction(this@CheckoutWalkActivity))
        }
        viewModel.state.observe(this, CheckoutWalkStateObserver<Unit>(this))
        viewModel.pageEvents.observe(this, CheckoutWalkSummaryObserver<Unit>(this))
    }

    override fun getPageViewEvent(): PageViewEvent = PageViewEvent(PageId.CHECKOUT_WALK)
}
