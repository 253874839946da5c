package com.renmero.mobile.android.feature.quickadd.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.renmero.mobile.android.core.common.activity.SnackbarBuilder
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.feature.quickadd.ui.compose.QuickAddScreen
import com.renmero.mobile.android.lib.basket.domain.navigation.BasketParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The single-product quick add sheet: the product (the "product" and "data" arguments) in a quick cart for one of
 * the user's editable orders, added to that order.
 */
@AndroidEntryPoint
internal class QuickAddBottomSheetFragment : Hilt_QuickAddBottomSheetFragment() {

    @Inject
    lateinit var navigator: Navigator

    private val viewModel: QuickAddBottomSheetViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(
        requireContext(),
    ).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            QuickAddScreen(viewModel) { dismiss() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventLiveData.observe(viewLifecycleOwner, EventObserver(this::handleEvent))
    }

    private fun handleEvent(event: QuickAddEvent) {
        when (event) {
            is QuickAddEvent.ShowSnackbarMessage -> SnackbarBuilder(requireView().rootView).run {
                setMessageResId(event.messageId)
                show()
            }
            QuickAddEvent.ShowEditFragment -> navigator.navigate(BasketParams(requireActivity()))
            // The add to order answers no payment step here: the quick cart's completion is the order's.
            else -> Unit
        }
    }
}
