/*
 * Hosts the browse categories list. onAttach builds the factories, the nav controller provider and
 * the list controller from the app component. onViewCreated attaches the controller to the
 * recycler view, sends clicks to the nav-graph-scoped MasterDetailViewModel and renders each
 * CategoriesViewModel state. The lateinit fields are assigned in onAttach and must be set before
 * either lazy view model is first read, which happens later in onViewCreated. A page-view event
 * uses the navigation args captured in onCreate and clears them after they are first reported.
 */
package com.renmero.mobile.android.feature.browse.ui.categories

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.Category
import com.renmero.mobile.android.databinding.FragmentBrowseCategoriesBinding
import io.reactivex.Observable
import java.util.UUID
import app.getFragmentComponent
import app.analytics.events.SessionSource
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.browse.categories.BrowseCategoriesFragmentArgs
import app.browse.categories.CategoriesMasterDetailProvider
import app.browse.categories.CategoriesState
import app.browse.categories.CategoriesViewModel
import app.browse.categories.CategoriesViewModelProvider
import app.browse.categories.CategoryComponentHolder
import app.browse.categories.NavControllerLambda
import app.browse.details.BrowseMasterDetailFactory
import app.browse.details.BrowseMasterDetailState
import app.browse.details.MasterDetailViewModel
import app.common.viewmodel.Event
import app.common.viewmodel.NavControllerProvider
import app.common.viewmodel.NavGraphViewModelStoreProducer
import app.di.AppComponent
import app.di.ViewModelFactory
import com.renmero.mobile.android.util.viewBinding

class BrowseCategoriesFragment : Fragment(R.layout.fragment_browse_categories), SessionSource {

    internal lateinit var viewModelFactory: CategoriesViewModel.Factory
    private lateinit var navControllerProvider: NavControllerProvider
    internal lateinit var categoriesFactory: MasterDetailViewModel.Factory
    private lateinit var controller: BrowseCategoriesController

    /**
     * The navigation arguments are read in onCreate to seed the first page-view event.
     */
    internal val args: BrowseCategoriesFragmentArgs by navArgs()

    private val viewModel: CategoriesViewModel by viewModels {
        ViewModelFactory(
            CategoriesViewModelProvider(
                this
            )
        )
    }

    // Scoped to the browse navigation graph, resolved through the injected nav controller provider
    private val categoriesViewModel: MasterDetailViewModel by createViewModelLazy(
        MasterDetailViewModel::class,
        NavGraphViewModelStoreProducer(
            { navControllerProvider.provideNavController(NavControllerLambda(this)) },
            R.id.browse
        )
    ) {
        ViewModelFactory(
            CategoriesMasterDetailProvider(
                this
            )
        )
    }

    private val viewBinding: FragmentBrowseCategoriesBinding by viewBinding(FragmentBrowseCategoriesBinding::bind)

    /**
     * Holds argument values until observeEvents reports them once.
     */
    private var shouldShowTiles = false
    private var tagId: String? = null

    /**
     * Builds one event and then clears both fields, so only the first call carries the arguments.
     * For example, with tiles clicked and sourceEventId "a", the first call reports CATEGORY_TILES
     * with "a" and a second call reports a null source and a null event id.
     */
    override fun observeEvents(): Observable<PageViewEvent> {
        val events = Observable.just(
            PageViewEvent(pageId = PageId.SHOP_TAG_LIST, source = if (shouldShowTiles)
                PageViewEvent.PageViewSource.CATEGORY_TILES
            else null, sourceEventId = tagId)
        )
        shouldShowTiles = false
        tagId = null
        return events
    }

    /**
     * The session id is ignored.
     */
    override fun setSessionId(pageViewId: UUID) {
    }

    override fun onAttach(context: Context) {
        val fragmentComponent = getFragmentComponent(this) as AppComponent.FragmentComponentImpl
        val appComponent = fragmentComponent.appComponent
        viewModelFactory = CategoryComponentHolder(
            appComponent.schedulersProvider,
            appComponent.browseRepository,
            appComponent.browseCache
        )
        navControllerProvider = NavControllerProvider()
        val schedulers = appComponent.schedulersProvider
        val resources = appComponent.resourcesProvider
        categoriesFactory = BrowseMasterDetailFactory(schedulers, resources)
        controller = appComponent.categoryFormatterProvider.get()
            .let { CategoryFormatter -> BrowseCategoriesController(CategoryFormatter) }
        // Every dependency used later in onCreate and onViewCreated is assigned before
        // super.onAttach runs.
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        shouldShowTiles = args.isCategoryTilesClicked
        tagId = args.sourceEventId
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the callbacks releases the anonymous object that refers back to this fragment.
        // Clicks on rows that are still held by the controller then do nothing once the view is
        // gone.
        controller.callbacks = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.categoryRecyclerView.setController(controller)

        controller.callbacks = object : BrowseCategoriesController.Callbacks {
            override fun onCategoryClicked(category: Category) {
                // A click pushes the category onto tagStack and replaces the state with a new
                // one-shot Event for master-or-detail content holding only that category. If state
                // has no value yet, the let is skipped, the state stays null and no navigation
                // event is sent, even though the category was still added to tagStack.
                with(categoriesViewModel) {
                    @Suppress("UnsafeCallOnNullableType")
                    tagStack.add(category)

                    val destination = BrowseMasterDetailState.Content.MasterOrDetail(listOf(toItem(category)))
                    @Suppress("UnsafeCallOnNullableType")
                    state.value = state.value?.let { BrowseMasterDetailState(Event(destination)) }
                }
            }
        }

        viewModel.state.observe(
            viewLifecycleOwner,
            Observer { state ->
                val isLoading = state is CategoriesState.Loading
                viewBinding.loadingSpinner.isVisible = isLoading
                viewBinding.categoryRecyclerView.isVisible = !isLoading
                controller.setData(state)
            }
        )
    }
}
