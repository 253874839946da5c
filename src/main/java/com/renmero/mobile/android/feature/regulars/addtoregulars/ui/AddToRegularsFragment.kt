/*
 * Hosts the add-to-regulars screen in a bottom sheet drawn with Compose, with a view model built
 * from the fragment arguments through an injected factory. Once the view exists, the fragment
 * collects the view model's UI state. The first state that carries a result is posted under the
 * "AddToRegularsRequest" key, and the sheet then dismisses itself. Cancelling the sheet posts
 * Canceled under the same keys, so the caller reads a result from one bundle key on both paths.
 */
package com.renmero.mobile.android.feature.regulars.addtoregulars.ui

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.lib.regulars.ShowAddToRegulars
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddToRegularsFragment : Hilt_AddToRegularsFragment() {

    @Inject
    internal lateinit var viewModelFactory: AddToRegularsViewModel.Factory

    /**
     * The factory ignores modelClass and always calls createViewModel. The arguments are read only
     * when the view model is first needed, and the viewModels store keeps that instance while the
     * fragment's store lives.
     */
    private val viewModel by viewModels<AddToRegularsViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = createViewModel() as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is tied to the view lifecycle, not to window attachment, so it is
        // disposed when this fragment's view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            SaltTheme {
                AddToRegularsScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs only while the view is at least STARTED. A non-null result is
                // forwarded and closes the sheet, while a null result leaves it open.
                viewModel.uiState.collect { newState ->
                    newState.result?.let {
                        setFragmentResult("AddToRegularsRequest", bundleOf("AddToRegularsResult" to it))
                        dismiss()
                    }
                }
            }
        }
        // Runs on every onViewCreated, including after the view is recreated.
        viewModel.trackPageView()
    }

    /**
     * Back press or an outside tap lands here, and the caller receives Canceled.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(
            "AddToRegularsRequest",
            bundleOf("AddToRegularsResult" to ShowAddToRegulars.Result.Canceled),
        )
        super.onCancel(dialog)
    }

    // Builds the view model from the fragment arguments; the product is required.
    private fun createViewModel(): AddToRegularsViewModel {
        // The product is required: missing arguments, a missing key or a value of another type
        // throws IllegalStateException. On older APIs the safe cast turns a mismatched value into
        // null.
        val product = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("argProduct", ProductItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("argProduct") as? ProductItem
            }
        } ?: error("Missing argument: argProduct")
        // The page view id and analytics data are optional, and null is passed straight to the
        // factory.
        val pageViewId = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("argPageViewId", UUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("argPageViewId") as? UUID
            }
        }

        val analyticsProductListData = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("argAnalyticsData", AnalyticsProductListData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("argAnalyticsData") as? AnalyticsProductListData
            }
        }

        return viewModelFactory.create(
            product = product,
            analyticsData = analyticsProductListData,
            pageViewId = pageViewId,
        )
    }

    companion object
}
