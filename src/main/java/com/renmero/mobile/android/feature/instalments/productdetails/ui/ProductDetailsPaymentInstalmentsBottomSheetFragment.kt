/*
 * Shows a product's instalment plans as a Compose screen inside a bottom sheet. The injected
 * factory builds the view model on first use from the FinancingPlans parcel under the "data"
 * argument. The screen's close action dismisses the sheet. Link clicks reach the fragment as view
 * model events, which it collects while the view is started and handles by starting an ACTION_VIEW
 * intent for the URL.
 */
package com.renmero.mobile.android.feature.instalments.productdetails.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The bottom sheet of a product's financing plans (its "data" argument): the instalments screen, whose links open
 * in the browser.
 */
@AndroidEntryPoint
class ProductDetailsPaymentInstalmentsBottomSheetFragment : Hilt_ProductDetailsPaymentInstalmentsBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: ProductDetailsPaymentInstalmentsBottomSheetViewModel.Factory

    /**
     * viewModels runs this factory only when the fragment's ViewModelStore has no instance yet, so
     * the arguments are read once per store; a missing or wrongly typed "data" throws
     * IllegalStateException with the given message.
     */
    private val viewModel: ProductDetailsPaymentInstalmentsBottomSheetViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(
                checkNotNull(BundleCompat.getParcelable(requireArguments(), "data", FinancingPlans::class.java)) { "Missing argument: data" },
            ) as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed, not merely
            // until the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProductDetailsPaymentInstalmentsScreen(viewModel = viewModel, onClose = ::dismiss)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on start, so no activity is launched
            // while the fragment is stopped; a null linkUrl is ignored.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ProductDetailsPaymentInstalmentsEvent.LinkTextClickedEvent ->
                            event.linkUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
                    }
                }
            }
        }
    }
}
