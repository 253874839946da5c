/*
 * Hosts the meal planner sheet as a Compose view and reacts to its view model's event. show
 * creates the fragment, stores the caller's callback in a field and shows it under a fixed tag.
 * onCreateView sets the Compose content, whose close action dismisses the sheet. onViewCreated
 * collects the view model's events while the view is started; on KeepMeUpdatedFlowCompleted it
 * runs the callback, then dismisses.
 */
package com.renmero.mobile.android.feature.recipes.ui.mealplanner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renmero.mobile.android.core.ui.SaltTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The meal planner sheet: its screen, and once the customer asked to be kept updated, the caller's callback and
 * the sheet's dismissal.
 */
@AndroidEntryPoint
class MealPlannerBottomSheetDialogFragment : Hilt_MealPlannerBottomSheetDialogFragment() {

    private val viewModel: MealPlannerViewModel by viewModels()

    /**
     * Set only by show; it stays null if the fragment is created another way, and the safe call
     * then skips it.
     */
    private var callback: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it follows
        // the view rather than the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            SaltTheme {
                MealPlannerBottomSheetScreen(viewModel) { dismiss() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below started and
            // starts it again on return, so no events are handled while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { state ->
                    when (state.consume()) {
                        MealPlannerViewModel.Event.KeepMeUpdatedFlowCompleted -> {
                            callback?.invoke()
                            dismiss()
                        }
                        // A null from consume does nothing.
                        null -> Unit
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "MealPlannerBottomSheetDialogFragment"

        /**
         * Shows the sheet in [fragmentManager]; [callback] runs when the customer asked to be kept updated.
         */
        fun show(fragmentManager: FragmentManager, context: Context, callback: () -> Unit) {
            MealPlannerBottomSheetDialogFragment().apply { this.callback = callback }
                .show(fragmentManager, TAG)
        }
    }
}
