package com.renmero.mobile.android.feature.shoppinglists.ui.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.snackbar.Snackbar
import com.renmero.mobile.android.feature.search.entry.view.SearchEntryActivity
import app.delivery.util.DeliveryUtils
import app.analytics.events.SessionSource
import app.analytics.events2.PageAttributesEvent
import app.analytics.events2.PageComponentEvent
import app.analytics.events2.PageEvent
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.activity.web.SnackbarBuilder
import app.common.viewmodel.Event
import app.common.viewmodel.EventObserver
import app.databinding.FragmentShoppingListsBinding
import app.di.AppComponentImpl
import app.di.ViewModelFactory
import app.favorites.list.FavoritesContainerViewModel
import app.shoppinglist.navargs.ShoppingListActionsFragmentArgs
import app.feature.shoppinglists.ui.createlist.CreateNewListDialogFragmentArgs
import app.shoppinglists.detail.ShoppingListDetailFragmentArgs
import app.shopping.views.ShoppingListsListViewModel
import app.shopping.views.ShoppingListsViewModel
import app.shoppinglists.di.presenter.PriceDivider
import app.feature.shoppinglists.ui.missingitems.ShoppingListsMissingItemsFragmentArgs
import app.util.getViewHoldersWithRecyclersRecursively
import app.util.viewBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import tracking.VisibilityTracker
import com.morrisons.atm.mobile.android.R
import java.util.UUID

class ShoppingListsFragment :
    Fragment(R.layout.fragment_shopping_lists),
    SessionSource {

    lateinit var viewModelFactory: ViewModelFactory<ShoppingListsViewModel>

    lateinit var actionsViewModelFactory: ViewModelFactory<FavoritesContainerViewModel>

    lateinit var presentationMapper: PriceDivider

    lateinit var controller: ShoppingListsEpoxyController

    private val binding: FragmentShoppingListsBinding by viewBinding(FragmentShoppingListsBinding::bind)
    private val visibilityTracker = VisibilityTracker()
    private val viewModel: ShoppingListsViewModel by viewModels { viewModelFactory }
    // Shared with the favorites container through its navigation graph back stack entry
    private val actionsViewModel: FavoritesContainerViewModel by navGraphViewModels(R.id.favorites_container_nav) {
        ViewModelFactory { actionsViewModelFactory.create(FavoritesContainerViewModel::class.java) }
    }
    private var pageViewId: UUID? = null
    /**
     * This is a PublishSubject, so a subscriber only sees page views emitted after it subscribes.
     */
    private val pageViewEventSubject = PublishSubject.create<PageViewEvent>()

    override fun observeEvents(): Observable<PageViewEvent> {
        return pageViewEventSubject
    }

    /**
     * Attributes gathered before the page view id was known are flushed here in one event and then
     * cleared so they are not sent twice. This reads the view models, so it must not run before
     * onAttach has set their factories.
     */
    override fun setSessionId(pageViewId: UUID) {
        this.pageViewId = pageViewId
        viewModel.pageViewId = pageViewId
        viewModel.eventReporter.trackPageAttributes(
            PageAttributesEvent(pageViewId, viewModel.pendingAttributes.toList())
        )
        viewModel.pendingAttributes.clear()
        actionsViewModel.pageViewId = pageViewId
    }

    fun emitPageView() {
        val origin = actionsViewModel.analyticsOrigin
        pageViewEventSubject.onNext(
            PageViewEvent(
                pageId = PageId.SHOPPING_LISTS,
                pageDestinationOriginId = origin
            )
        )
    }

    /**
     * The factories must be assigned here, before the lazy view model delegates are first read;
     * reading either view model earlier would hit an uninitialised lateinit.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = DeliveryUtils.getFragmentComponent(this) as AppComponentImpl.FragmentComponentImpl
        viewModelFactory = ViewModelFactory(component.shoppingListsViewModelProvider)
        actionsViewModelFactory = component.favoritesContainerViewModelFactory()
        presentationMapper = component.appComponent.presentationMapperProvider.get()
    }

    /**
     * The controller's click lambdas capture this fragment. A new controller is built in
     * onViewCreated, so the old one is detached when its view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        controller.removeListeners()
    }

    override fun onResume() {
        super.onResume()
        // A page view is emitted on every resume, and again whenever the view model asks for one
        // through ReportPageView.
        emitPageView()
    }

    override fun onStart() {
        // Rows already on screen when the fragment restarts are recorded as viewed before the
        // tracker is attached, since they were not counted when they appeared.
        super.onStart()
        // Report the impressions of the lists that are already on screen
        binding.recyclerView.getViewHoldersWithRecyclersRecursively(binding.recyclerView)
            .filterIsInstance<ShoppingListsListViewModel>().mapNotNull { it.impression }
            .forEach {
                viewModel.recordImpression(it, true)
            }
        visibilityTracker.attach(binding.recyclerView)
    }

    /**
     * Impressions are sent as one PageComponentEvent per stop and then cleared, so the next start
     * begins with an empty set. Nothing is sent until a page view id exists, and impressions
     * recorded before then stay queued.
     */
    override fun onStop() {
        super.onStop()
        visibilityTracker.detach(binding.recyclerView)
        val currentPageViewId = viewModel.pageViewId
        if (currentPageViewId != null && viewModel.impressions.isNotEmpty()) {
            viewModel.eventReporter.trackPageComponents(
                PageComponentEvent(currentPageViewId, viewModel.impressions.keys.toList())
            )
            timber.log.Timber.i("Shopping list impressions: Reporting PageComponentEvent.")
            viewModel.impressions.clear()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyStateView.setButtonOnClickListener {
            viewModel.eventsLiveData.value = Event(ShoppingListsViewModel.ViewEvent.CreateList)
        }
        controller = ShoppingListsEpoxyController(presentationMapper)
        controller.onRetryClicked { viewModel.refresh() }
        controller.onCreateListClicked { viewModel.eventsLiveData.value = Event(ShoppingListsViewModel.ViewEvent.CreateList) }
        controller.onSearchClicked { list ->
            viewModel.pageViewId?.let {
                viewModel.eventReporter.trackPageEvent(
                    PageEvent(
                        it,
                        PageEvent.Type.EMPTY_LIST_PRODUCT_SEARCH_CLICKED,
                        listOf(PageEvent.Attribute(PageEvent.Attribute.Key.LIST_ID, list.id))
                    )
                )
                viewModel.eventsLiveData.value = Event(ShoppingListsViewModel.ViewEvent.OpenList(it))
            }
        }
        controller.onMoreClicked { id, name ->
            viewModel.eventsLiveData.value = Event(ShoppingListsViewModel.ViewEvent.ConfirmRename(id, name))
        }
        controller.onViewListClicked { id ->
            viewModel.eventsLiveData.value = Event(ShoppingListsViewModel.ViewEvent.OpenListDetails(id))
        }
        controller.onAddAllClicked { id ->
            pageViewId?.let {
                viewModel.eventReporter.trackPageEvent(
                    PageEvent(
                        it,
                        PageEvent.Type.ADD_ALL_TO_TROLLEY_BUTTON_CLICKED,
                        listOf(PageEvent.Attribute(PageEvent.Attribute.Key.LIST_ID, id.id))
                    )
                )
                // The basket call runs on the io scheduler, but the result is delivered on main
                // because LiveData.value may only be set from the main thread. The disposable is
                // kept by the view model, so the call can outlive this view.
                val disposable = viewModel.addListToBasket(it, id)
                    .subscribeOn(viewModel.schedulers.io)
                    .observeOn(viewModel.schedulers.main)
                    .subscribe({ result ->
                        viewModel.eventsLiveData.value =
                            Event(ShoppingListsViewModel.ViewEvent.GoToMissingItems(result))
                    }, { error ->
                        val msg = error.message.orEmpty()
                        viewModel.eventsLiveData.value =
                            Event(ShoppingListsViewModel.ViewEvent.ShowPopUpError(msg))
                    })
                viewModel.addDisposable(disposable)
            }
        }
        controller.onListImpression { component, hasBeenViewed ->
            viewModel.recordImpression(component, hasBeenViewed)
        }
        binding.recyclerView.setController(controller)
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it is ShoppingListsViewModel.ViewState.LoadingState
            binding.emptyStateView.isVisible = it is ShoppingListsViewModel.ViewState.EmptyState
            // The error state also shows the list, because the controller renders it and carries
            // the retry callback.
            binding.recyclerView.isVisible = it is ShoppingListsViewModel.ViewState.ContentState || it is ShoppingListsViewModel.ViewState.ErrorState
            controller.setData(it)
        }
        viewModel.eventsLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                // CreateList can come from the empty-state button or from the controller, and both
                // are handled here.
                ShoppingListsViewModel.ViewEvent.CreateList -> {
                    // Dialogs that need the page view id are not opened while it is still null.
                    pageViewId?.let {
                        findNavController().navigate(
                            R.id.createNewListDialogFragment,
                            CreateNewListDialogFragmentArgs.Builder(it).build().toBundle()
                        )
                    }
                }
                is ShoppingListsViewModel.ViewEvent.OpenList -> {
                    val listId = event.listId
                    SearchEntryActivity.start(requireActivity(), listId)
                }
                is ShoppingListsViewModel.ViewEvent.OpenListDetails -> {
                    val listId = event.listId
                    findNavController().navigate(
                        R.id.shoppingListDetailFragment,
                        ShoppingListDetailFragmentArgs.Builder(listId).build().toBundle()
                    )
                }
                is ShoppingListsViewModel.ViewEvent.ConfirmRename -> {
                    val listId = event.listId
                    val listName = event.listName
                    pageViewId?.let {
                        findNavController().navigate(
                            R.id.shoppingListActionsFragment,
                            ShoppingListActionsFragmentArgs.Builder(listId, listName, it)
                                .build().toBundle()
                        )
                    }
                }
                ShoppingListsViewModel.ViewEvent.ShowNoMissingItems -> {
                    findNavController().navigate(
                        R.id.basket
                    )
                }
                is ShoppingListsViewModel.ViewEvent.ShowPopUpError -> {
                    SnackbarBuilder(requireActivity()).apply {
                        duration = Snackbar.LENGTH_SHORT
                        message = event.message
                        show()
                    }
                }
                is ShoppingListsViewModel.ViewEvent.GoToMissingItems -> {
                    val result = event.result
                    findNavController().navigate(
                        R.id.shoppingListsMissingItemsFragment,
                        ShoppingListsMissingItemsFragmentArgs.Builder(result).build().toBundle()
                    )
                }
                ShoppingListsViewModel.ViewEvent.ReportPageView -> {
                    emitPageView()
                }
            }
        })
    }
}
