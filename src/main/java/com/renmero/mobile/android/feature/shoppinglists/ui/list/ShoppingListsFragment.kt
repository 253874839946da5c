/*
 * Shows the user's shopping lists and routes every user action through the view model before
 * acting on it. Clicks from the Epoxy controller and the empty-state button are posted as one-shot
 * events on the view model's events LiveData. A single observer turns each event into navigation,
 * a search launch or a snackbar. The state LiveData picks which of the progress bar, empty view
 * and recycler is visible, and it also feeds the controller. As a SessionSource, the fragment
 * receives a page view id and passes it to both view models and into navigation arguments. It
 * emits page view events on a subject.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.snackbar.Snackbar
import com.renmero.mobile.android.feature.search.entry.view.SearchEntryActivity
import app.analytics.events.SessionSource
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.di.ViewModelFactory
import app.favorites.list.FavoritesContainerViewModel
import app.shoppinglists.di.presenter.PriceDivider
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.shoppinglists.databinding.FragmentShoppingListsBinding
import com.renmero.mobile.android.feature.shoppinglists.ui.actions.ShoppingListActionsFragmentArgs
import com.renmero.mobile.android.feature.shoppinglists.ui.newlist.CreateNewListDialogFragmentArgs
import com.renmero.mobile.android.fragmentComponent
import com.renmero.mobile.android.util.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import com.morrisons.atm.mobile.android.R
import java.util.UUID

class ShoppingListsFragment :
    Fragment(R.layout.fragment_shopping_lists),
    SessionSource {

    /**
     * These lateinit fields are filled by fragmentComponent().inject(this) in onAttach. Reading
     * any of them earlier throws UninitializedPropertyAccessException, and that includes reading
     * them through the view model delegates.
     */
    lateinit var viewModelFactory: ViewModelFactory<ShoppingListsViewModel>

    lateinit var actionsViewModelFactory: ViewModelFactory<FavoritesContainerViewModel>

    lateinit var presentationMapper: PriceDivider

    /**
     * A new controller is built in every onViewCreated, so a recreated view gets fresh listeners.
     * onDestroyView removes the listeners from the old controller.
     */
    lateinit var controller: ShoppingListsEpoxyController

    private val binding: FragmentShoppingListsBinding by viewBinding(FragmentShoppingListsBinding::bind)
    /**
     * This tracker is created once per fragment instance. onStart attaches it to the recycler and
     * onStop detaches it, so it only runs while the fragment is started.
     */
    private val visibilityTracker = EpoxyVisibilityTracker()
    private val viewModel: ShoppingListsViewModel by viewModels { viewModelFactory }
    // Shared with the favorites container through its navigation graph back stack entry
    private val actionsViewModel: FavoritesContainerViewModel by navGraphViewModels(R.id.favorites_container_nav) {
        ViewModelFactory { actionsViewModelFactory.create(FavoritesContainerViewModel::class.java) }
    }
    /**
     * This stays null until setSessionId runs. While it is null, ShowCreateListDialog and
     * GoToListActions events are dropped without navigating. GoToSearch and onAddAllClicked pass
     * the null on.
     */
    private var pageViewId: UUID? = null
    /**
     * A PublishSubject only delivers to current subscribers, so a page view emitted before anyone
     * subscribes is lost.
     */
    private val pageViewEventSubject = PublishSubject.create<PageViewEvent>()

    override fun observeEvents(): Observable<PageViewEvent> {
        return pageViewEventSubject
    }

    /**
     * The view model flushes the attributes gathered before the page view id was known. This reads
     * the view models, so it must not run before onAttach has set their factories.
     */
    override fun setSessionId(pageViewId: UUID) {
        this.pageViewId = pageViewId
        viewModel.setPageViewId(pageViewId)
        // The value is assigned on the graph-scoped instance, so every holder of that same view
        // model sees this id.
        actionsViewModel.pageViewId = pageViewId
    }

    fun emitPageView() {
        // The origin is read at emit time, so each page view carries whatever analyticsOrigin
        // holds at that moment.
        val origin = actionsViewModel.analyticsOrigin
        pageViewEventSubject.onNext(
            PageViewEvent(
                pageId = PageId.SHOPPING_LISTS,
                source = origin
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentComponent().inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        controller.removeListeners()
    }

    override fun onResume() {
        super.onResume()
        // A page view is emitted on every resume, not just on the first display.
        emitPageView()
    }

    override fun onStart() {
        super.onStart()
        visibilityTracker.attach(binding.recyclerView)
    }

    override fun onStop() {
        super.onStop()
        visibilityTracker.detach(binding.recyclerView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyStateView.setButtonOnClickListener {
            // Wrapping the event in Event lets the observer below consume it only once.
            viewModel.events.value = Event(ShoppingListsViewModel.ShoppingListsEvent.ShowCreateListDialog)
        }
        controller = ShoppingListsEpoxyController(presentationMapper)
        // forceRefresh = true is passed so a retry reloads the lists rather than reusing what is
        // already loaded.
        controller.onRetryClicked { viewModel.refreshLists(forceRefresh = true) }
        controller.onCreateListClicked { viewModel.events.value = Event(ShoppingListsViewModel.ShoppingListsEvent.ShowCreateListDialog) }
        controller.onSearchClicked {
            // The lambda reads pageViewId when the click happens, not when the listener is set, so
            // it picks up an id that arrives after the view is created.
            viewModel.events.value = Event(ShoppingListsViewModel.ShoppingListsEvent.GoToSearch(pageViewId))
        }
        controller.onMoreClicked { id, name ->
            viewModel.events.value = Event(ShoppingListsViewModel.ShoppingListsEvent.GoToListActions(id, name))
        }
        controller.onViewListClicked { id ->
            viewModel.events.value = Event(ShoppingListsViewModel.ShoppingListsEvent.GoToListDetail(id))
        }
        controller.onAddAllClicked { id ->
            viewModel.onAddAllClicked(pageViewId, id)
        }
        binding.recyclerView.setController(controller)
        viewModel.state.observe(viewLifecycleOwner) {
            // Each state sets all three visibilities. Error keeps the recycler visible so the
            // controller, which receives every state, can render it along with its retry action.
            binding.progressBar.isVisible = it is ShoppingListsViewModel.ShoppingListsState.Loading
            binding.emptyStateView.isVisible = it is ShoppingListsViewModel.ShoppingListsState.Empty
            binding.recyclerView.isVisible = it is ShoppingListsViewModel.ShoppingListsState.ListView || it is ShoppingListsViewModel.ShoppingListsState.Error
            controller.setData(it)
        }
        viewModel.events.observe(viewLifecycleOwner) { unhandled ->
            val event = unhandled.getContentIfNotHandled() ?: return@observe
            when (event) {
                // ShowCreateListDialog can come from the empty-state button or from the controller,
                // and both are handled here.
                ShoppingListsViewModel.ShoppingListsEvent.ShowCreateListDialog -> {
                    pageViewId?.let {
                        findNavController().navigate(
                            R.id.createNewListDialogFragment,
                            CreateNewListDialogFragmentArgs(it).toBundle()
                        )
                    }
                }
                is ShoppingListsViewModel.ShoppingListsEvent.GoToSearch -> {
                    SearchEntryActivity.start(requireActivity(), event.pageViewId)
                }
                is ShoppingListsViewModel.ShoppingListsEvent.GoToListDetail -> {
                    val listId = event.listId
                    // The detail screen gets the raw listId.value wrapped in a ListReference under
                    // the "listId" key.
                    findNavController().navigate(
                        R.id.shoppingListDetailFragment,
                        bundleOf("listId" to com.renmero.mobile.android.common.reference.ListReference(listId.value))
                    )
                }
                is ShoppingListsViewModel.ShoppingListsEvent.GoToListActions -> {
                    val listId = event.listId
                    val listName = event.listName
                    pageViewId?.let {
                        findNavController().navigate(
                            R.id.shoppingListActionsFragment,
                            ShoppingListActionsFragmentArgs(listId, listName, it).toBundle()
                        )
                    }
                }
                ShoppingListsViewModel.ShoppingListsEvent.GoToBasket -> {
                    findNavController().navigate(
                        R.id.basket
                    )
                }
                is ShoppingListsViewModel.ShoppingListsEvent.ShowPopUpError -> {
                    // The snackbar is anchored to the binding root, which is only valid while the
                    // view exists; the observer is tied to viewLifecycleOwner.
                    Snackbar.make(binding.root, event.msg, Snackbar.LENGTH_SHORT).show()
                }
                is ShoppingListsViewModel.ShoppingListsEvent.GoToMissingItems -> {
                    val result = event.result
                    // The add-to-basket result is passed unchanged under the
                    // "addShoppingListToBasketResult" key.
                    findNavController().navigate(
                        R.id.shoppingListsMissingItemsFragment,
                        bundleOf("addShoppingListToBasketResult" to result)
                    )
                }
                ShoppingListsViewModel.ShoppingListsEvent.ReportPageViewEvent -> {
                    // This lets the view model ask for an extra page view on top of the one
                    // emitted in onResume.
                    emitPageView()
                }
            }
        }
    }
}
