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
import app.orderchanges.ui.UnavailableItemFormatter
import app.impression.BaseProductListFragment
import com.app.mobile.android.common.event.Event
import app.common.viewmodel.EventObserver
import com.app.mobile.android.databinding.FragmentShoppingListsMissingItemsBinding
import app.di.AppComponent
import com.app.mobile.android.di.ViewModelFactory
import com.app.mobile.android.extensions.viewBinding
import app.delivery.util.DeliveryUtils
import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent

class ShoppingListsMissingItemsFragment : BaseProductListFragment<MissingItemsViewModel>() {

    lateinit var presenterFactory: MissingItemsViewModel.Factory

    private var popupWindow: PopupWindow? = null

    private val navArgs: MissingItemsFragmentArgs by navArgs()

    lateinit var controller: ShoppingListsMissingItemsEpoxyController

    private val binding by viewBinding(FragmentShoppingListsMissingItemsBinding::bind)

    /**
     * Created lazily on first access, so presenterFactory must already be set in onAttach;
     * basketId comes from the navigation arguments.
     */
    override val viewModel: MissingItemsViewModel by viewModels { ViewModelFactory({ presenterFactory.provideMissingItemsViewModel(navArgs.basketId) }) }

    override fun bindViews() {
        epoxyRecyclerView = binding.recyclerView
        contentView = binding.root
    }

    override fun observeEvents(): Observable<PageViewEvent> =
        Observable.just(PageViewEvent(PageId.UNAVAILABLE))

    /**
     * Must run before anything touches viewModel or controller, since both lateinit fields throw
     * if read unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Builds the view model factory and the epoxy controller from the app component's providers.
        DeliveryUtils.getFragmentComponent<AppComponent.MainSubComponent>(this)
            .appComponent
            .run {
                presenterFactory = MissingItemsPresenterFactory(resources, deliverySlotUseCase)
                controller = ShoppingListsMissingItemsEpoxyController(
                    resources.get(),
                    UnavailableItemFormatter(
                        appContext.get(), imageSizePx.get(), resources.get(), moneyFormatter.get(), provideErrorMapper()
                    )
                )
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        FragmentShoppingListsMissingItemsBinding.bind(inflater.inflate(R.layout.fragment_shopping_lists_missing_items, null, false)).root

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        controller.removeListeners()
        // Dismisses any popup still showing so it does not outlive the fragment's view.
        popupWindow?.dismiss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps a handle on the popup the controller opens so onDestroyView can close it; cleared
        // on dismiss so it does not linger.
        controller.onCreatePopup { popupWindow = it }
        controller.onDismissPopup { popupWindow = null }

        controller.onProductImpression(viewModel::recordImpression)

        binding.recyclerView.setController(controller)

        binding.continueButton.setOnClickListener {
            // The button routes through the events stream rather than navigating directly, so all
            // dismissal goes through the one handler below.
            viewModel.events.value = Event(DismissEvent)
        }

        // Tied to viewLifecycleOwner so observers drop on view destruction and are not duplicated
        // when the view is recreated.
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
                    DismissEvent -> findNavController().navigate(R.id.basket)
                }
            }
        )
    }
}
