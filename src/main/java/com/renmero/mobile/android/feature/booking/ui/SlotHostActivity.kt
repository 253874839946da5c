/*
 * Hosts the slot_confirmation navigation graph and relays page view tracking for the fragments
 * inside it. onCreate copies the activity's navigation arguments into the graph's start arguments,
 * connects the toolbar to the nav controller, and then registers fragment lifecycle callbacks.
 * While a fragment that reports page views is started, a coroutine collects its events. For events
 * whose id text is "null", it asks the view model's helper for a page view id and passes that id
 * back to the fragment.
 */
package com.renmero.mobile.android.feature.booking.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.ui.FragmentCallbacks
import app.ui.FragmentListeners
import com.renmero.mobile.android.R
import com.renmero.mobile.android.databinding.ActivitySlotHostBinding
import com.renmero.mobile.android.feature.slotconfirmation.ui.SlotConfirmationFragmentArgs
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventReporter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SlotHostActivity : Hilt_SlotHostActivity() {

    companion object

    /**
     * Lazy without locking, since the shown code only reads it on the main thread; the first read,
     * in setContentView, inflates the layout.
     */
    private val binding: ActivitySlotHostBinding by lazy(LazyThreadSafetyMode.NONE) { ActivitySlotHostBinding.inflate(layoutInflater) }

    private val args: SlotHostActivityArgs by navArgs()

    private val viewModel: SlotHostViewModel by viewModels()

    // Page view collection jobs of the currently started child fragments
    private val callbackMap = mutableMapOf<Fragment, Job>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies when the window and its views
        // are created.
        setTheme(R.style.AppTheme_Default)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val bookSlotResponse = args.bookSlotResponse
        val isCheckingOut = args.isCheckingOut
        val isEditingOrder = args.isEditingOrder
        val selectedAddress = args.selectedAddress
        val shippingGroup = args.shippingGroup
        // The five activity arguments become the start arguments of the slot_confirmation graph,
        // passed by position to the fragment args constructor.
        val graphNavDirections =
            SlotConfirmationFragmentArgs(isCheckingOut, bookSlotResponse, isEditingOrder, selectedAddress, shippingGroup).toBundle()
        val hostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        hostFragment.navController.setGraph(R.navigation.slot_confirmation, graphNavDirections)
        // With no top-level destinations and no drawer, the toolbar shows Up on every screen; when
        // the nav controller cannot navigate up, it falls back to onSupportNavigateUp.
        val appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { onSupportNavigateUp() }
            .build()
        binding.appBarLayout.toolbar
            .setupWithNavController(
                (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController,
                appBarConfiguration
            )
        val callbacks = FragmentListeners()
            .apply {
                // Only fragments that implement PageViewEventReporter get a collection job, keyed
                // by the fragment instance and running in the activity's lifecycleScope.
                onStarted = { f ->
                    if (f is PageViewEventReporter) {
                        callbackMap[f] = lifecycleScope.launch {
                            observePageViewEvents(f)
                        }
                    }
                }
                // On stop the job is cancelled and removed; for fragments without a job, remove
                // returns null and nothing happens.
                onStopped = { f ->
                    callbackMap.remove(f)?.cancel()
                }
            }.let { FragmentCallbacks(it) }
        // Passing true also covers fragments nested inside the graph's fragments.
        hostFragment.childFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true)
    }

    private suspend fun observePageViewEvents(fragment: Fragment) {
        // onStarted only launches this for PageViewEventReporter fragments, so the cast holds.
        val reporter = fragment as PageViewEventReporter
        // A null flow ends the function at once; otherwise it suspends until the flow completes or
        // the job is cancelled.
        reporter.observeEvents()?.collect {
            // Events whose id text is anything other than the string "null" are ignored.
            if (it is PageViewEvent && it.getEventIdText() == "null") {
                // The event is wrapped as a provider for the helper; if the helper returns no id,
                // nothing is reported.
                viewModel.pageViewEventReporterHelper.createPageViewId(
                    object : PageViewEventProvider {
                        override fun providePageViewEvent(): PageViewEvent = it
                    }
                )?.let { id ->
                    reporter.reportPageView(id)
                }
            }
        }
    }
}
