/*
 * Shows a review-writing bottom sheet for the product passed in the fragment arguments, rendering
 * a Compose screen bound to a view model that the injected factory builds for that product. The
 * product reference is read lazily from the arguments. The view model's lazy factory passes the
 * reference and the injected factory through ViewModelFactoryProvider. Submission outcomes arrive
 * from the view model as events. On success the rating is published as a fragment result under
 * REQUEST_KEY and the sheet closes; any other outcome shows a snackbar and leaves the sheet open.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renmero.mobile.android.core.common.activity.SnackbarBuilder
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WriteProductReviewBottomSheetFragment : Hilt_WriteProductReviewBottomSheetFragment() {

    /**
     * A caller listens on REQUEST_KEY and reads the submitted rating, stored as an Int, under
     * KEY_RATING.
     */
    companion object {
        const val REQUEST_KEY = "ProductReviewSubmissionRequest"
        const val KEY_RATING = "ProductReviewSubmissionRating"
    }

    @Inject
    internal lateinit var viewModelFactory: WriteProductReviewViewModel.Factory

    /**
     * Lazy, so the arguments are read only on first use. It throws if the fragment has no
     * arguments or if the product argument is absent.
     */
    internal val productReference: RetailerProductReference by lazy {
        requireNotNull(requireArguments().getParcelable<RetailerProductReference>("ARG_RETAILER_PRODUCT_ID"))
    }

    // The view model is built by the injected factory for this product
    private val viewModel: WriteProductReviewViewModel by viewModels {
        // This block runs only on the first access of viewModel, so viewModelFactory must already
        // be injected and the arguments must already be set by then.
        val provider = ViewModelFactoryProvider<WriteProductReviewViewModel>(this)
        object : ViewModelProvider.Factory {
            // Whatever class is requested, create returns this product's review view model through
            // an unchecked cast.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
        }
    }

    /**
     * The dialog is cast to BottomSheetDialog. Disabling dragging stops a swipe from collapsing or
     * hiding the sheet while a review is being written.
     */
    override fun applyPeekHeight(dialog: DialogInterface) {
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        // If the sheet container view is not found, the behaviour and peek height are left
        // unchanged.
        bottomSheet?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.isDraggable = false
            val peekHeight = computePeekHeight()
            bottomSheetBehavior.peekHeight = peekHeight
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resizing the window for the soft keyboard keeps the text input visible above the
        // keyboard while the user types.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment, so
            // the composition is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                SaltTheme {
                    WriteProductReviewScreen(
                        onBackButtonClick = ::dismiss,
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.submitEvents.observe(viewLifecycleOwner, EventObserver<String> {
            // The event string picks the outcome. "SUCCESS" returns a result and closes the sheet,
            // and "REVIEW_ALREADY_SUBMITTED" shows the already-submitted message. Any other string
            // shows the generic error snackbar.
            if (it == "SUCCESS") {
                // The result is set before dismiss, while the fragment is still attached. It holds
                // the current rating converted with toInt.
                setFragmentResult(
                    REQUEST_KEY, bundleOf(KEY_RATING to viewModel.ratingStateHost.rating.value.toInt())
                )
                dismiss()
            } else if (it == "REVIEW_ALREADY_SUBMITTED") {
                val snackbarBuilder = SnackbarBuilder(view.rootView)
                snackbarBuilder.setMessage(getString(R.string.product_review_snackbar_submission_exception))
                snackbarBuilder.show()
            } else {
                val snackbarBuilder = SnackbarBuilder(view.rootView)
                snackbarBuilder.setMessage(getString(R.string.product_review_snackbar_submission_error))
                snackbarBuilder.show()
            }
        })
    }
}
