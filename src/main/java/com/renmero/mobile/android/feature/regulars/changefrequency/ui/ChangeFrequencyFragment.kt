/*
 * A dialog fragment hosts the Compose change-frequency screen and returns the user's choice to
 * whoever opened it as a fragment result. Its view model comes from a custom factory that hands
 * off to ChangeFrequencyFragmentViewModelProvider, which reads the fragment arguments and calls
 * the injected assisted factory. Once the view exists, the fragment watches the view model's UI
 * state. When that state carries a result, the fragment posts it under REQUEST_KEY and dismisses
 * itself. A cancel posts Canceled under the same keys.
 */
package com.renmero.mobile.android.feature.regulars.changefrequency.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.lib.regulars.ShowChangeFrequency
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeFrequencyFragment : Hilt_ChangeFrequencyFragment() {

    /**
     * The provider reads this factory, so injection must finish before the view model is first
     * used, which happens in onCreateView.
     */
    @Inject
    internal lateinit var viewModelFactory: ChangeFrequencyViewModel.Factory

    // The view model is built from the fragment arguments through the assisted factory.
    private val viewModel: ChangeFrequencyViewModel by viewModels {
        // The factory ignores modelClass and casts the result unchecked, so it only works because
        // this fragment only asks for ChangeFrequencyViewModel.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ChangeFrequencyFragmentViewModelProvider(this@ChangeFrequencyFragment).get() as T
        }
    }

    /**
     * A cancel sends an explicit Canceled result, so the listener still gets an outcome instead of
     * nothing.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_KEY to ShowChangeFrequency.Result.Canceled)
        )
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is tied to the view's lifecycle rather than the fragment's, so it is
        // disposed when the view is torn down.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            SaltTheme {
                ChangeFrequencyScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The state is collected only while the view is at least STARTED, so no result is
            // posted or dismissal started while it is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    state.result?.let { result ->
                        setFragmentResult(
                            REQUEST_KEY,
                            bundleOf(
                                RESULT_KEY to result
                            )
                        )
                        // The result is posted first and the dialog is dismissed afterwards.
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The caller registers its result listener under this key, and both the cancel path and
         * the normal path post to it.
         */
        const val REQUEST_KEY = "ChangeFrequencyRequest"
        private const val RESULT_KEY = "result"
    }
}
