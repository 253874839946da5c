/*
 * Shows one shopping list's products in an Epoxy recycler, driven by the view model's state stream
 * and its one-shot events. The fragment wires the injected controller's click callbacks to the
 * view model. It passes each viewState emission to the controller while toggling the loading and
 * list views, and sets the activity toolbar title once a list loads. Navigation happens only in
 * reply to view-model events or to the result posted by the list-actions screen. Injection in
 * onAttach must precede onViewCreated's use of the controller, and onDestroyView detaches that
 * controller's listeners from the old view.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.events2.PageAttribute
import app.analytics.events2.PageAttributeType
import app.analytics.events2.PageAttributesEvent
import app.analytics.events2.PageEvent
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.activity.web.SnackbarBuilder
import app.carousel.CounterCleaner
import app.common.viewmodel.EventObserver
import app.common.viewmodel.State
import app.delivery.util.DeliveryUtils
import app.di.ViewModelFactory
import app.extensions.observeFragmentResult
import app.impression.BaseProductListFragment
import app.impression.ImpressionViewModel
import app.shoppinglists.detail.AddToBasketErrorConsumer
import app.shoppinglists.detail.AddToBasketResultConsumer
import app.shoppinglists.detail.ProductActionListener
import app.shoppinglists.detail.ShoppingListDetailFragmentArgs
import app.shoppinglists.detail.ShoppingListDetailViewModelProvider
import app.shoppinglists.detail.ShoppingListViewModel
import app.shoppinglists.productbottomsheet.ShoppingListsProductBottomSheetFragmentArgs
import androidx.core.os.bundleOf
import app.di.AppComponent
import com.google.android.material.snackbar.Snackbar
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.shoppinglists.databinding.FragmentShoppingListDetailBinding
import com.renmero.mobile.android.feature.shoppinglists.ui.actions.ShoppingListActionsFragmentArgs
import com.renmero.mobile.android.util.viewBinding
import com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences
import com.renmero.mobile.android.feature.shoppinglists.ui.actions.ShoppingListActionsFragment
import io.reactivex.Observable
import javax.inject.Inject

/**
 * pageViewId, autoClear, and the epoxyRecyclerView and contentView fields assigned in bindViews
 * are not declared here; they come from the BaseProductListFragment side.
 */
class ShoppingListDetailFragment : BaseProductListFragment<ImpressionViewModel>() {

    @Inject
    lateinit var viewModelFactory: ShoppingListViewModel.ShoppingListViewModelFactory

    @Inject
    lateinit var controller: ShoppingListDetailEpoxyController

    private val binding by viewBinding(FragmentShoppingListDetailBinding::bind)

    /**
     * Kept so that the same instance registered as a model build listener can be removed in
     * onDestroyView; it is null whenever no view is bound.
     */
    private var counterCleaner: CounterCleaner? = null

    // Page attributes are tracked only once, on the first successful load.
    private var analyticsSent = false

    /**
     * Only the GoToListActions branch reads listId from here; other code uses the view model's
     * listId.
     */
    internal val navArgs: ShoppingListDetailFragmentArgs by navArgs()

    /**
     * Emits exactly one page view per subscription, always for the shopping list detail page.
     */
    override fun pageViewEvents(): Observable<PageViewEvent> {
        return Observable.just(PageViewEvent(PageId.SHOPPING_LIST_DETAIL))
    }

    /**
     * This narrows the base's ImpressionViewModel type to ShoppingListViewModel. The instance
     * comes from ShoppingListDetailViewModelProvider wrapped in ViewModelFactory, not from the
     * injected factory field above.
     */
    override val viewModel: ShoppingListViewModel by viewModels {
        ViewModelFactory(ShoppingListDetailViewModelProvider(this))
    }

    /**
     * Gives the base class the recycler and root view it works with.
     */
    override fun bindViews() {
        epoxyRecyclerView = binding.productsList
        contentView = binding.root
    }

    override fun onAttach(context: Context) {
        // Injection follows super.onAttach so both lateinit fields are set before any view
        // callback runs. The cast throws if the component is not a MainSubComponent.
        super.onAttach(context)
        (DeliveryUtils.getFragmentComponent(this) as AppComponent.MainSubComponent).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent and returned straight away; the binding property binds to the
        // view separately.
        return FragmentShoppingListDetailBinding.bind(inflater.inflate(R.layout.fragment_shopping_list_detail, null))
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listener removal happens here rather than in onDestroy, because the controller outlives
        // the view and would otherwise keep callbacks tied to a dead view.
        controller.removeListeners()
        counterCleaner?.let { controller.removeModelBuildListener(it) }
        // Cleared so a destroyed recycler is not held until the next onViewCreated.
        counterCleaner = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A retry simply re-runs the view model's load.
        controller.onRetryClicked(viewModel::refresh)
        controller.onMoreClicked(viewModel::onMoreClicked)
        // Inside with(viewModel), analyticsManager, listId, addListToBasket and schedulers resolve
        // on the view model. pageViewId is label-qualified to force the fragment's value. If it is
        // null, nothing is tracked and nothing is added.
        controller.onAddAllClicked {
            with(viewModel) {
                this@ShoppingListDetailFragment.pageViewId?.let { pageViewId ->
                    analyticsManager.trackSessionSettings(
                        PageEvent(
                            pageViewId = pageViewId,
                            type = PageEvent.PageEventType.ADD_ALL_TO_TROLLEY_BUTTON_CLICKED,
                            attributes = listOf(
                                PageEvent.Attribute(
                                    type = PageEvent.Attribute.AttributeType.LIST_ID,
                                    value = listId.value,
                                ),
                            ),
                        ),
                    )
                    // Work runs on the io scheduler and results arrive on the main thread. Success
                    // and failure go to the consumers, and autoClear ties the subscription to the
                    // base class's disposal.
                    addListToBasket(pageViewId = pageViewId, listId = listId)
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.mainThread)
                        .subscribe(AddToBasketResultConsumer(viewModel), AddToBasketErrorConsumer(viewModel))
                        .autoClear()
                }
            }
        }
        controller.fopCallbacks = ProductActionListener(this)
        binding.productsList.setController(controller)
        // Registered after setController, so every later model build notifies the cleaner.
        counterCleaner = CounterCleaner(binding.productsList).also { controller.addModelBuildListener(it) }
        // Loading shows only the spinner; Success or Error shows only the list; any other State
        // hides both. The controller receives every state, including Loading.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.loadingView.isVisible = state is State.Loading
            binding.productsList.isVisible = state is State.Success || state is State.Error
            controller.setData(state)
            if (state is State.Success) {
                val title = state.data.name
                // The toolbar belongs to the activity, so the lookup may return null; the title is
                // then left unchanged.
                val toolbar: Toolbar? = requireActivity().findViewById(R.id.toolbar)

                toolbar?.title = title

                // The flag is set even when pageViewId is null, so attributes skipped then are not
                // sent on a later Success. It lives on the fragment, not the view, so it survives
                // view recreation.
                if (!analyticsSent) {
                    pageViewId?.let { pageViewId ->
                        viewModel.analyticsManager.trackProductView(
                            PageAttributesEvent(
                                pageViewId,
                                listOf(
                                    PageAttribute(
                                        PageAttributeType.LIST_ID,
                                        listOf(viewModel.listId.value),
                                    ),
                                ),
                            ),
                        )
                    }
                    analyticsSent = true
                }
            }
        }

        viewModel.events.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is ShoppingListViewModel.ViewEvent.GoToProduct -> {
                    // Takes the first two component values of GoToProduct as product and
                    // bypassCache.
                    val (product, bypassCache) = event
                    requireActivity().startActivity(
                        ProductDetailsActivity.createIntent(
                            requireActivity(),
                            product.retailerProductId,
                            bypassCache,
                            product.isFeatured,
                        ),
                    )
                }
                is ShoppingListViewModel.ViewEvent.GoToListActions -> {
                    val listId = navArgs.listId
                    val listName = event.listName
                    // With no pageViewId the actions screen is not opened at all.
                    pageViewId?.let { pageViewId ->
                        val navDirection = ShoppingListActionsFragmentArgs(
                            com.renmero.mobile.android.core.common.reference.ListReference(listId.value), listName, pageViewId,
                        ).toBundle()
                        findNavController().navigate(R.id.shoppingListActionsFragment, navDirection)
                    }
                }
                // The NoAction event navigates to the basket rather than doing nothing.
                ShoppingListViewModel.ViewEvent.NoAction -> {
                    findNavController().navigate(R.id.basket)
                }
                is ShoppingListViewModel.ViewEvent.ShowPopUpError -> {
                    // Shows the view model's message for a short duration.
                    SnackbarBuilder(requireActivity())
                        .apply {
                            duration = Snackbar.LENGTH_SHORT
                            text = event.msg
                        }
                        .show()
                }
                is ShoppingListViewModel.ViewEvent.GoToMissingItems ->
                    findNavController().navigate(
                        R.id.shoppingListsMissingItemsFragment,
                        bundleOf("addShoppingListToBasketResult" to event.result),
                    )

                is ShoppingListViewModel.ViewEvent.ShowProductBottomSheet -> {
                    // productId, retailerProductId and isFavorite are read from event.item. Unlike
                    // the other branches, a null pageViewId is passed along here rather than
                    // blocking navigation.
                    with(event.item) {
                        val pageViewId = this@ShoppingListDetailFragment.pageViewId
                        val navDirection = ShoppingListsProductBottomSheetFragmentArgs.Builder(
                            pageViewId,
                            ProductReferences(
                                productId = productId,
                                retailerProductId = retailerProductId,
                            ),
                            isFavorite,
                        ).build().toBundle()
                        findNavController().navigate(
                            R.id.shoppingListsProductBottomSheetFragment,
                            navDirection,
                        )
                    }
                }
            }
        })

        // The actions screen must post its result under this exact key to the detail destination
        // for this block to run.
        observeFragmentResult<ShoppingListActionsFragment.Result>(
            R.id.shoppingListDetailFragment,
            "ShoppingListActionsFragmentResult",
        ) {
            when (it) {
                // After an edit the list is reloaded so the new name and contents show.
                ShoppingListActionsFragment.Result.Edit -> viewModel.refresh()
                // Delete pops this detail screen itself (the actions sheet sets its result while it is still on top).
                ShoppingListActionsFragment.Result.Delete -> findNavController().popBackStack(R.id.shoppingListDetailFragment, true)
            }
        }
    }

    fun releaseViews() {
    }
}
