/*
 * Shows missing shopping-list items in an Epoxy recycler view and opens the basket when the
 * continue button is pressed. onAttach has to run first, because it creates the presenter factory
 * and the controller that onViewCreated and onDestroyView use. The view model's state feeds the
 * controller. The button puts a DismissEvent into the view model's events, and the fragment
 * observes those events itself to navigate. The controller reports each popup it opens, so the
 * fragment can dismiss it when the view goes away.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.missingitems

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.morrisons.atm.mobile.android.R
import io.reactivex.Observable
import app.shoppinglists.missingitems.MissingItemsFragmentArgs
import app.shoppinglists.missingitems.MissingItemsPresenterFactory
import app.shoppinglists.missingitems.MissingItemsViewModel
import app.shoppinglists.missingitems.MissingItemsViewModel.ViewEvent.DismissEvent
import app.shoppinglists.missingitems.MissingItemsViewModelProvider
import app.impression.BaseProductListFragment
import app.common.viewmodel.Event
import app.common.viewmodel.EventObserver
import com.renmero.mobile.android.feature.shoppinglists.databinding.FragmentShoppingListsMissingItemsBinding
import app.di.AppComponent
import app.di.ViewModelFactory
import com.renmero.mobile.android.util.viewBinding
import app.delivery.util.DeliveryUtils
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent

class ShoppingListsMissingItemsFragment : BaseProductListFragment<MissingItemsViewModel>() {

    lateinit var presenterFactory: MissingItemsViewModel.MissingItemsViewModelFactory

    /**
     * Set by the controller's create-popup callback and cleared by its dismiss callback, so it is
     * non-null only while a popup is open.
     */
    private var popupWindow: PopupWindow? = null

    internal val navArgs: MissingItemsFragmentArgs by navArgs()

    lateinit var controller: ShoppingListsMissingItemsEpoxyController

    private val binding by viewBinding(FragmentShoppingListsMissingItemsBinding::bind)

    override val viewModel: MissingItemsViewModel by viewModels { ViewModelFactory(MissingItemsViewModelProvider<MissingItemsViewModel>(this)) }

    override fun bindViews() {
        // Passes the bound recycler view and root to BaseProductListFragment through its fields.
        epoxyRecyclerView = binding.recyclerView
        contentView = binding.root
    }

    /**
     * Emits one page view with the UNAVAILABLE id, then completes.
     */
    override fun pageViewEvents(): Observable<PageViewEvent> =
        Observable.just(PageViewEvent(PageId.UNAVAILABLE))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the view model factory and the epoxy controller from the app component's providers.
        (DeliveryUtils.getFragmentComponent(this) as AppComponent.MainSubComponent)
            .appComponent
            .run {
                presenterFactory = MissingItemsPresenterFactory(resourcesProvider, eventReporterProvider)
                controller = ShoppingListsMissingItemsEpoxyController(
                    resourcesProvider.get(),
                    unavailableItemFormatterProvider.get()
                )
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentShoppingListsMissingItemsBinding.bind(inflater.inflate(R.layout.fragment_shopping_lists_missing_items, null, false)).root

    fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The controller is created once in onAttach and outlives each view, so its listeners are
        // removed here; any popup still open is then dismissed.
        controller.removeListeners()
        popupWindow?.dismiss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        controller.onCreatePopup { popupWindow = it }
        controller.onDismissPopup { popupWindow = null }

        controller.onProductImpression(viewModel::trackImpression)

        binding.recyclerView.setController(controller)

        binding.continueButton.setOnClickListener {
            // Navigation is not done here directly; it goes through the events observer below.
            viewModel.events.value = Event(DismissEvent)
        }

        // Every new state replaces the controller's data, and observing with viewLifecycleOwner
        // stops updates once the view is destroyed.
        viewModel.state.observe(
            viewLifecycleOwner,
            { viewState ->
                controller.setData(viewState)
            }
        )

        viewModel.events.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    // A dismiss always leads to the basket destination.
                    DismissEvent -> findNavController().navigate(R.id.basket)
                }
            }
        )
    }
}
