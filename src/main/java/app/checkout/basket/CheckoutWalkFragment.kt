/*
 * Shows one page of the checkout walk as an Epoxy grid, choosing the page by the index stored in
 * its arguments. onAttach takes the basket presenter, page controller and view model factory from
 * the host activity's component. onViewCreated wires the controller and grid, gets the
 * activity-scoped view model that every page fragment shares, records a page view and starts
 * observing state. Only CheckoutWalkWithBasketInfo is rendered, and per-section analytics go out
 * once per fragment instance. onStop reports impressions under the recorded page view id.
 */
package app.checkout.basket

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.events2.PageAttribute
import app.analytics.events2.PageAttributeType
import app.analytics.events2.PageAttributesEvent
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.basket.presenter.BasketPresenter2
import app.carousel.CounterCleaner
import app.di.AppComponent
import app.di.ViewModelFactory
import app.impression.BaseProductListFragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.cow.ui.CheckoutWalkActivity
import com.renmero.mobile.android.feature.cow.ui.CheckoutWalkPageController
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.floor

class CheckoutWalkFragment : BaseProductListFragment<CheckoutWalkViewModel>() {

    /**
     * Assigned in onAttach and read by CheckoutWalkPageCallbacks to look up quantity restriction
     * limits.
     */
    lateinit var basketManager: BasketPresenter2

    private lateinit var controller: CheckoutWalkPageController
    private lateinit var viewModelFactory: ViewModelFactory<CheckoutWalkViewModel>
    override lateinit var viewModel: CheckoutWalkViewModel
    /**
     * State is re-emitted on every basket update, so this flag keeps the per-section events to one
     * batch for this fragment instance. A recreated fragment starts at false and sends them again.
     */
    private var sectionEventsSent: Boolean = false
    /**
     * Keeps the CounterCleaner from being added to the controller more than once across repeated
     * state emissions.
     */
    private var modelBuildListenerAdded: Boolean = false

    /**
     * A BehaviorSubject replays the latest page view to anyone who subscribes after it was
     * emitted.
     */
    private val pageViewEvents = BehaviorSubject.create<PageViewEvent>()

    companion object {
        const val INITIAL_VALUE = 0
        // Argument key under which CheckoutWalkPagerAdapter stores the page position.
        const val KEY_CHECKOUT_WALK_PAGE_INDEX = "KEY_CHECKOUT_WALK_PAGE_INDEX"
    }

    /**
     * Exposed as Observable so callers can only subscribe, not push events.
     */
    fun observeEvents(): Observable<PageViewEvent> {
        return pageViewEvents
    }

    override fun bindViews() {
        // Both lookups need the inflated view, so this only works once onCreateView has returned.
        epoxyRecyclerView = requireView().findViewById(R.id.cow_rv)
        contentView = requireView().findViewById(R.id.cow_root_layout)
    }

    private fun calculateSpanCount(): Int {
        val screenWidthInPixels: Double = requireContext().resources.displayMetrics.widthPixels.toDouble()
        // as many spans as items of maximum width fit across the screen, at least one
        val maximumPickerWidth: Double = requireContext().resources
            .getDimensionPixelSize(R.dimen.item_fop_max_width).toDouble()
        // Example: a screen 1080 px wide with a 320 px maximum gives floor(3.375) = 3 spans. A 300
        // px screen gives 0, which is raised to 1.
        return maxOf(1, floor(screenWidthInPixels / maximumPickerWidth).toInt())
    }

    override fun onAttach(context: Context) {
        // The host must be a CheckoutWalkActivity, otherwise this cast throws.
        val checkoutWalkComponent = (requireActivity() as CheckoutWalkActivity).checkoutWalkComponent
        basketManager = checkoutWalkComponent.basketPresenter()
        controller = CheckoutWalkPageController(checkoutWalkComponent.checkoutWalkPageControllerDependency())
        viewModelFactory = ViewModelFactory(checkoutWalkComponent.viewModelProvider())
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_checkout_walk_page, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callbacks, which hold this fragment, so the controller no longer routes
        // interactions here after the view is gone. onViewCreated installs fresh ones.
        controller.callbacks = null
    }

    override fun onStop() {
        super.onStop()
        // pageViewId stays null until onViewCreated records a page view, and in that case no
        // impressions are reported.
        pageViewId?.let(viewModel::reportImpressions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Callbacks are set before the controller is attached so the models it builds have a
        // listener.
        controller.callbacks = CheckoutWalkPageCallbacks(this)
        requireView().findViewById<EpoxyRecyclerView>(R.id.cow_rv).apply {
            // The controller's span count and the layout manager's span count come from the same
            // calculation, so spanSizeLookup agrees with the grid.
            controller.spanCount = calculateSpanCount()
            layoutManager = GridLayoutManager(context, calculateSpanCount()).apply {
                spanSizeLookup = controller.spanSizeLookup
            }
            setController(controller)
        }
        // Scoped to the activity, so all page fragments share one view model and one load of the
        // walk.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CheckoutWalkViewModel::class.java)
        viewModel.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                is CheckoutWalkViewModel.CheckoutWalkState.CheckoutWalkWithBasketInfo -> {
                    val checkoutWalk = it.checkoutWalk
                    // A position outside the walk's pages makes the lookup below throw.
                    val checkoutWalkPageIndex = requireArguments().getInt(KEY_CHECKOUT_WALK_PAGE_INDEX)
                    val page = checkoutWalk.pages[checkoutWalkPageIndex]

                    // The CounterCleaner is attached only for pages that have exactly one section.
                    if (page.sections.size == 1 && !modelBuildListenerAdded) {
                        controller.addModelBuildListener(
                            CounterCleaner(requireView().findViewById<EpoxyRecyclerView>(R.id.cow_rv))
                        )
                        modelBuildListenerAdded = true
                    }

                    // Runs on every emission, so basket changes rebuild this page's models.
                    controller.setData(page)

                    if (sectionEventsSent == false) {
                        // LiveData delivers only once the view lifecycle is started, so this runs
                        // after the page view below has set viewModel.pageViewId.
                        val pageViewId = viewModel.pageViewId
                        val pageNameAttribute = PageAttribute(PageAttributeType.CHECKOUT_WALK_PAGE_NAME, listOf(page.title))
                        val pageIndexAttribute = PageAttribute(PageAttributeType.CHECKOUT_WALK_PAGE_INDEX, listOf(checkoutWalkPageIndex.toString()))

                        // One event per section, each carrying the page name and index plus the
                        // section title and index. For example, a page with 3 sections sends 3
                        // events with section indices 0, 1 and 2.
                        page.sections.forEachIndexed { index, checkoutWalkModelSection ->
                            val sectionAttribute = PageAttribute(PageAttributeType.CHECKOUT_WALK_PAGE_SECTION, listOf(checkoutWalkModelSection.title))
                            val sectionIndexAttribute = PageAttribute(PageAttributeType.CHECKOUT_WALK_PAGE_SECTION_INDEX, listOf(index.toString()))
                            val productViewEvent = PageAttributesEvent(
                                pageViewId = pageViewId,
                                pageAttributes = listOf(
                                    pageNameAttribute,
                                    pageIndexAttribute,
                                    sectionAttribute,
                                    sectionIndexAttribute
                                )
                            )
                            viewModel.analyticsManager.trackProductView(productViewEvent)
                        }
                        sectionEventsSent = true
                    }
                }
                else -> Unit
            }
        }
        )
        val pv = PageViewEvent(PageId.CHECKOUT_WALK)
        // The view model is shared, so each page's onViewCreated overwrites this id. The id is
        // also sent with basket additions.
        viewModel.pageViewId = viewModel.analyticsManager.trackMenuView(pv).eventId
        pageViewId = viewModel.pageViewId
        pageViewEvents.onNext(pv)
    }
}
