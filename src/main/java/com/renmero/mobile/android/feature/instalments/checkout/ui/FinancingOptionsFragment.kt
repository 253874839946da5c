/*
 * Shows the financing options screen in Compose inside a dialog and reports the outcome through a
 * fragment result keyed "FinancingOptionsRequest". The view model is created lazily through
 * FinancingOptionsViewModelProvider, which reads the fragment arguments and calls the injected
 * factory, so injection must finish before viewModel is first used. A non-null result in uiState
 * is posted and the dialog closes. Cancelling posts Canceled under the same keys, so the caller
 * handles every outcome with one listener.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.lib.instalments.ui.ShowFinancingOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FinancingOptionsFragment : Hilt_FinancingOptionsFragment() {

    @Inject
    lateinit var viewModelFactory: FinancingOptionsViewModel.Factory

    /**
     * The owner lambda returns the fragment itself, so the model lives in this fragment's own
     * store. The factory therefore runs only on the first access per store and is not run again
     * after a configuration change.
     */
    private val viewModel: FinancingOptionsViewModel by viewModels<FinancingOptionsViewModel>(
        { this }
    ) {
        // The view model is built from the fragment arguments by the injected factory.
        val provider = FinancingOptionsViewModelProvider(this)
        // The factory ignores modelClass and always returns the provider's model, so it works for
        // this view model type only.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
        }
    }

    /**
     * Covers a back press or an outside tap, which close the dialog without producing a uiState
     * result.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(
            "FinancingOptionsRequest",
            bundleOf(
                "FinancingOptionsResult" to ShowFinancingOptions.Result.Canceled
            )
        )
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        // The composition is released with the fragment's view lifecycle, not when the view leaves
        // the window.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            SaltTheme {
                FinancingOptionsScreen(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection stops below STARTED and restarts when the view starts again, so a
                // result set while stopped is handled on return if uiState still holds it.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect { uiState ->
                        uiState.result?.let { result ->
                            setFragmentResult(
                                "FinancingOptionsRequest",
                                bundleOf("FinancingOptionsResult" to result)
                            )
                            // The dialog closes only after the result is posted, so the listener
                            // receives it first.
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    companion object
}
