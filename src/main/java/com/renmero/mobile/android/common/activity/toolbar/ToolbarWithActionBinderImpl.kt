/*
 * Binds an activity's toolbar to the app's search and basket features. It installs the toolbar as
 * the support action bar and wires the dummy search box to open predictive search with a
 * shared-element transition. It also connects the basket action to a ToolbarActionsViewModel.
 * Either setupToolbar (directly or through attachToolbar) or setupToolbarWithCallbacks must run
 * first, because both fill toolbarHolder, which setupViewModel and showAlertBanner read.
 * setupViewModel then observes three LiveData streams and passes their values to
 * ToolbarActionsUIHelper or the Navigator.
 */
package com.renmero.mobile.android.common.activity.toolbar

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lokalise.sdk.LokaliseResources
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.toolbar.ToolbarWithActionBinder
import com.renmero.mobile.android.core.injection.ViewModelFactory
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.searchbar.DummySearchView
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.lib.basket.domain.navigation.BasketParams
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.core.basket.domain.model.BasketState
import com.renmero.mobile.core.basket.domain.model.ToolbarBasketConfig
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class ToolbarWithActionBinderImpl(
    private val basketOnToolbarConfig: BehaviorSubject<ToolbarBasketConfig>,
    private val viewModelFactory: ViewModelFactory,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val toolbarActionsUIHelper: ToolbarActionsUIHelper,
    private val navigator: Navigator
) : ToolbarWithActionBinder {

    /**
     * Assigned only after the basket view is found in setupViewModel; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ToolbarActionsViewModel
    private lateinit var toolbarHolder: ToolbarHolder

    private var toolbarTitle: String? = null

    override fun attachToolbar(
        activity: AppCompatActivity,
        title: String,
        displayHomeAsUp: Boolean,
        toolbarContainerId: Int?
    ) {
        // With a null id, or an id that matches no view, findViewById yields null and the whole
        // window's decor view is searched instead.
        val containerView = toolbarContainerId?.let { id -> activity.findViewById<View>(id) } ?: activity.window.decorView

        setupToolbar(activity, title, displayHomeAsUp, containerView)
    }

    override fun initBasketToolbar(activity: AppCompatActivity, canDisplayBasketToolbarState: Boolean) {
        // The subject keeps this regular-basket config as its latest value, so later subscribers
        // receive it as well.
        if (canDisplayBasketToolbarState) {
            basketOnToolbarConfig.onNext(
                ToolbarBasketConfig(
                    BasketState.DisplayRegularBasket,
                    null
                )
            )
        }

        // No callbacks are passed, so basket clicks do nothing here, and observers are bound to
        // the activity's lifecycle.
        setupViewModel(activity, toolbarCallbacks = null, mainActivityFragment = null)
    }

    override fun setupToolbar(activity: AppCompatActivity, title: String, displayHomeAsUp: Boolean, container: View) {
        // Replaces any earlier holder; setupViewModel reads its toolbar, so this must run before
        // initBasketToolbar.
        toolbarHolder = ToolbarHolder(container)
        with(toolbarHolder) {
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(displayHomeAsUp)
            activity.title = title

            // The search box is optional; when the layout lacks it, no click handling is added.
            val dummySearchView = container.findViewById<DummySearchView>(R.id.dummySearchView)
            dummySearchView?.setOnClickListener {
                with(activity) {
                    pageViewEventReporterHelper.sendEvent(PageViewFlurryEvent.DUMMY_SEARCH_BOX)

                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        dummySearchView,
                        getString(R.string.search_view_shared_transition_name)
                    )

                    navigator.navigate(PredictiveSearchParams(activity), options)
                }
            }
        }
    }

    override fun setupToolbarWithCallbacks(
        activity: AppCompatActivity,
        toolbarCallbacks: ToolbarWithActionBinder.ToolbarCallbacks,
        mainActivityFragment: Fragment,
        toolbarContainerId: Int?
    ) {
        // toolbarContainerId must be non-null here, and the container falls back to the decor view
        // only when the lookup finds nothing.
        val containerView = activity.findViewById<View>(toolbarContainerId!!) ?: activity.window.decorView

        toolbarHolder = ToolbarHolder(containerView)
        setupViewModel(activity, toolbarCallbacks, mainActivityFragment)

        val dummySearchView = containerView.findViewById<DummySearchView>(R.id.dummySearchView)
        dummySearchView?.setOnClickListener {
            pageViewEventReporterHelper.sendEvent(PageViewFlurryEvent.DUMMY_SEARCH_BOX)

            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                dummySearchView,
                activity.getString(R.string.search_view_shared_transition_name)
            )

            navigator.navigate(PredictiveSearchParams(activity), options)
        }
    }

    private fun setupViewModel(
        activity: AppCompatActivity,
        toolbarCallbacks: ToolbarWithActionBinder.ToolbarCallbacks?,
        mainActivityFragment: Fragment?
    ) {
        // Observers are bound to the fragment when one is given, otherwise to the activity
        val lifecycleOwner: LifecycleOwner = mainActivityFragment ?: activity
        // Searched in the whole activity rather than in the toolbar container.
        val basketView = activity.findViewById<LinearLayout>(R.id.basketAction)
        (activity.resources as LokaliseResources).translateToolbarMenuItems(toolbarHolder.toolbar)

        // Returning here leaves viewModel unassigned and registers no observers, so no basket
        // state is ever shown.
        if (basketView == null) {
            Timber.c("Could not find Basket action in menu")
            return
        }

        basketView.setOnClickListener {
            toolbarCallbacks?.onBasketClicked()
        }
        val actionHolder = ActionHolder(basketView)

        // Scoped to the activity, so repeated calls from the same activity get the same view model
        // instance.
        viewModel = ViewModelProvider(activity, viewModelFactory)[ToolbarActionsViewModel::class.java]

        viewModel.basketLiveData.observe(
            lifecycleOwner,
            Observer { basketState -> toolbarActionsUIHelper.updateBasketAction(activity, actionHolder, basketState) }
        )
        viewModel.editOrderLiveData.observe(
            lifecycleOwner,
            EventObserver { event ->
                when (event) {
                    // NavigateToBasket is the only event handled; it opens the basket screen.
                    ToolbarActionsEvent.NavigateToBasket -> navigator.navigate(BasketParams(activity))
                }
            }
        )

        // Each toolbar state update is applied to the same ActionHolder captured above.
        viewModel.stateLiveData.observe(
            lifecycleOwner,
            Observer { toolbarState ->
                toolbarActionsUIHelper.updateToolbarState(actionHolder, activity, toolbarState)
            }
        )
    }

    fun showAlertBanner(message: String?, isVisible: Boolean) {
        with(toolbarHolder) {
            // Visibility is updated even when message is null, but the banner's text, status and
            // icon then keep their previous values.
            alertBanner.visibility = if (isVisible) View.VISIBLE else View.GONE
            message?.let {
                alertBanner.message = it
                alertBanner.status = AlertBanner.Status.ALERT
                alertBanner.icon = R.drawable.ic_exclamation_mark
            }
        }
    }

    /**
     * Wraps the basket action view; the amount and count views are nullable because the layout may
     * not contain them.
     */
    class ActionHolder(basketAction: LinearLayout) {
        val basketAction: LinearLayout = basketAction
        val basketActionView: LinearLayout = basketAction
        val amountText: TextView? = basketAction.findViewById(R.id.basketPaymentAmount)
        val itemCountText: TextView? = basketAction.findViewById(R.id.basketItemsCount)
    }

    /**
     * Both views are looked up on construction and assigned to non-null types, so a container
     * missing either id throws at once.
     */
    class ToolbarHolder(container: View) {
        val toolbar: Toolbar = container.findViewById(R.id.toolbar)
        val alertBanner: AlertBanner = container.findViewById(R.id.alert_banner)
    }
}
