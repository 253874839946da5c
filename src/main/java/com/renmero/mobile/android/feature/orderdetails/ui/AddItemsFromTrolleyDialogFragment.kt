/*
 * Shows a Compose screen in a dialog that cannot be cancelled, and turns the view model's one-time
 * events into listener calls and dismissal. The view model's Hilt factory gets the time window and
 * order reference from the fragment arguments, and it throws if either is missing. Events are
 * collected only while the view is resumed. Confirm and NotNow notify the listener and then
 * dismiss, while Close just dismisses. The host sets the listener, and it is cleared on detach.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.feature.orderdetails.ui.model.AddItemsFromTrolleyEvent
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AddItemsFromTrolleyDialogFragment : Hilt_AddItemsFromTrolleyDialogFragment() {

    // The view model is created with the time window and edited order taken from the fragment arguments.
    private val viewModel: AddItemsFromTrolleyViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AddItemsFromTrolleyViewModel.Factory> { factory ->
                factory.create(
                    TimeWindowArgument(this@AddItemsFromTrolleyDialogFragment).invoke(),
                    OrderReferenceArgument(this@AddItemsFromTrolleyDialogFragment).invoke()
                )
            }
        }
    )

    /**
     * Set by the host. If it is null, Confirm and NotNow still dismiss the dialog, but no one is
     * notified.
     */
    var listener: Listener? = null

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses and outside touches are ignored, so only a view model event can close the
        // dialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed with the
            // view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AddItemsFromTrolleyScreen(viewModel) }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host's listener so a detached fragment keeps no reference to it.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and restarts on return, so
            // dismiss() is only called while the view is resumed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.events.collect { onEvent(it) }
            }
        }
    }

    private fun onEvent(state: EventState<AddItemsFromTrolleyEvent>) {
        // A null from consume() takes the empty branch and does nothing.
        when (state.consume()) {
            is AddItemsFromTrolleyEvent.Confirm -> {
                listener?.onConfirm()
                // The listener is called before dismissing, while the fragment is still attached.
                dismiss()
            }
            is AddItemsFromTrolleyEvent.NotNow -> {
                listener?.onNotNow()
                dismiss()
            }
            AddItemsFromTrolleyEvent.Close -> {
                dismiss()
            }
            null -> { }
        }
    }

    interface Listener {

        fun onNotNow()

        fun onConfirm()
    }
}
