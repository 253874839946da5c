/*
 * Shows the missing items in a recycler view driven by an Epoxy controller. Its view model is
 * built from the add-all-to-basket result passed in the navigation arguments. View model state
 * becomes the controller's data. View model events either pop the back stack or open the basket
 * through the shopping navigator. A controller is taken from the provider in onViewCreated, and
 * its listeners and any popup are released in onDestroyView.
 */
package com.renmero.mobile.android.feature.missingitems.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renmero.mobile.android.core.common.navigation.ShoppingNavigator
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.feature.missingitems.R
import com.renmero.mobile.android.feature.missingitems.databinding.FragmentMissingItemsBinding
import com.renmero.mobile.android.feature.missingitems.navigation.MissingItemsBasketNavigationParams
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class MissingItemsFragment : Hilt_MissingItemsFragment<MissingItemsViewModel>() {

    @Inject
    lateinit var viewModelFactory: MissingItemsViewModel.Factory

    @Inject
    lateinit var controllerProvider: Provider<MissingItemsEpoxyController>

    lateinit var controller: MissingItemsEpoxyController

    @Inject
    lateinit var shoppingNavigator: ShoppingNavigator

    private val navArgs: MissingItemsFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentMissingItemsBinding::bind)

    /**
     * The factory ignores modelClass and always builds a MissingItemsViewModel from the navigation
     * argument, hence the unchecked cast. navArgs is read lazily, so the arguments must hold the
     * result by the time viewModel is first used.
     */
    override val viewModel: MissingItemsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(navArgs.addAllToBasketResult) as T
        }
    }

    /**
     * Emits one fixed page view.
     */
    override fun getPageViewEvents(): Flow<PageViewEvent> = MutableStateFlow(
        PageViewEvent(
            pageId = PageId.UNAVAILABLE,
        ),
    )

    /**
     * Set from the controller's onCreatePopup callback; onDestroyView dismisses it so the popup
     * does not stay on screen after the view is gone.
     */
    var popupWindow: PopupWindow? = null

    /**
     * Points the inherited list and progress-overlay slots at views from the binding.
     */
    override fun setupViews() {
        epoxyRecyclerView = binding.recyclerView
        progressOverlayView = binding.root
    }

    /**
     * The layout is inflated with a null parent and not attached; the returned root becomes the
     * fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMissingItemsBinding.bind(inflater.inflate(R.layout.fragment_missing_items, null, false))
            .root

    override fun onDestroyView() {
        super.onDestroyView()
        // controller is only assigned in onViewCreated, so this relies on that having run for the
        // current view.
        controller.removeListeners()
        popupWindow?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is asked each time a view is created, so every view gets its own
        // controller.
        controller = controllerProvider.get()
        controller.run {
            onCreatePopup { popupWindow = it }
            // Popup dismissal and product impressions go straight to the view model.
            onDismissPopup(viewModel::markPopupAsSeen)
            onProductImpression(viewModel::onProductImpression)
        }
        binding.recyclerView.setController(controller)
        binding.header.setOnClickListener { viewModel.onCloseClicked() }

        // Each state emitted while the view is alive is handed to the controller as its whole
        // data.
        viewModel.state.observe(viewLifecycleOwner) { controller.setData(it) }
        viewModel.events.observe(
            viewLifecycleOwner,
            EventObserver { event ->
                when (event) {
                    // Returns to the previous destination in the navigation back stack.
                    MissingItemsViewModel.MissingItemsEvent.GoToPreviousScreen -> findNavController().popBackStack()

                    // The basket is opened through the shopping navigator from the host activity,
                    // not through this fragment's navigation controller.
                    MissingItemsViewModel.MissingItemsEvent.NavigateToBasket ->
                        shoppingNavigator.navigate(
                            MissingItemsBasketNavigationParams(
                                fromActivity = requireActivity(),
                            ),
                        )
                }
            },
        )
    }
}
