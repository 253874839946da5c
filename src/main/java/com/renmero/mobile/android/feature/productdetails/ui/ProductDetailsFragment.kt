/*
 * Shows a product's details screen and drives its impression tracking across the fragment
 * lifecycle. Both view models are resolved lazily through Hilt-injected factories and shared at
 * activity scope. A nullable view binding exists only between onCreateView and onDestroyView.
 * View-state collection toggles the root's visibility, and the instalments button forwards to the
 * main view model. A scroll-based impressions delegate runs from view creation until view
 * destruction, while pause, resume and stop hand impression work to the view models.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeAction
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeResourceMapper
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.feature.productdetails.databinding.FragmentProductDetailsBinding
import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsViewModel
import com.renmero.mobile.android.lib.advertisement.ui.mapper.BannerImagePresentationMapper
import com.renmero.mobile.android.lib.communicationsblock.ui.CommunicationsBlockPresentationMapper
import com.renmero.mobile.android.lib.filters.ui.ShowSortDialog
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCardFactory
import com.renmero.mobile.android.network.ImageUrlProvider
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt sets the injected fields when the fragment attaches, so none of them may be read before
 * that point.
 */
@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment() {

    @Inject
    lateinit var isFeatureEnabledUseCase: IsFeatureEnabledUseCase

    @Inject
    lateinit var productCardFactory: ProductCardFactory

    @Inject
    internal lateinit var communicationsBlockPresentationMapper: CommunicationsBlockPresentationMapper

    @Inject
    lateinit var pharmacyBadgeAction: PharmacyBadgeAction

    @Inject
    lateinit var pharmacyBadgeResourceMapper: PharmacyBadgeResourceMapper

    @Inject
    lateinit var presentationMapper: ProductDetailsPresentationMapper

    @Inject
    lateinit var bannerImagePresentationMapper: BannerImagePresentationMapper

    @Inject
    lateinit var sortDialog: ShowSortDialog

    @Inject
    lateinit var imageUrlProvider: ImageUrlProvider

    /**
     * Read only inside the reviews view model's factory, which runs on that model's first access.
     */
    @Inject
    internal lateinit var reviewsViewModelFactory: ProductReviewsViewModel.Factory

    /**
     * requireArguments throws if the fragment was created without arguments, checkNotNull if they
     * hold no ProductDetailsArgs under the "ARGS" key.
     */
    internal val args: ProductDetailsArgs by lazy {
        checkNotNull(requireArguments().getParcelable<ProductDetailsArgs>("ARGS"))
    }

    /**
     * Scoped to the activity, so the factory runs only the first time; a later fragment in the
     * same activity gets this instance even if its product arguments differ.
     */
    private val viewModel: ProductDetailsViewModel by activityViewModels(
        extrasProducer = {
            requireActivity().defaultViewModelCreationExtras
                .withCreationCallback<ProductDetailsViewModel.Factory> { factory ->
                    factory.create(
                        args.retailerProductId,
                        args.groupContribution,
                        args.isFeatured,
                        args.analyticsData,
                        args.index,
                        args.promotedCampaign
                    )
                }
        }
    )

    /**
     * Built by the injected factory for this product's reference; it is likewise shared per
     * activity.
     */
    private val reviewsViewModel: ProductReviewsViewModel by activityViewModels {
        // Ignores modelClass and always builds the reviews model, so this factory only fits a
        // ProductReviewsViewModel request.
        object : ViewModelProvider.Factory {
            /**
             * Needed because the reviews model is cast to the generic T without a runtime check.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                reviewsViewModelFactory.create(args.retailerProductId) as T
        }
    }

    /**
     * Lives as long as the fragment, not its view; onViewCreated attaches it to each new scroll
     * container and onDestroyView detaches and cleans it up.
     */
    private val impressionsDelegate = ProductDetailsImpressionsDelegate()

    /**
     * Nulled in onDestroyView so the fragment holds no destroyed view tree; the `!!` uses below
     * rely on being called while a view exists.
     */
    private var binding: FragmentProductDetailsBinding? = null

    /**
     * Joins the two placeholder strings as bullets, e.g. "A" and "B" give "• A\n\n• B\n\n"; lazy
     * because getString needs an attached context.
     */
    private val lazyDelegate by lazy {
        formatAsBulletList(getString(R.string.product_details_description_lazy_placeholder_1)) +
            formatAsBulletList(getString(R.string.product_details_description_lazy_placeholder_2))
    }

    /**
     * Reads the view model's id on every access rather than caching it.
     */
    private val pageViewId: UUID
        get() = viewModel.pageViewId

    /**
     * "x" becomes "• x\n\n", so consecutive entries are separated by a blank line.
     */
    private fun formatAsBulletList(toFormat: String): String = "• $toFormat\n\n"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Scroll listening stops before cleanup, and both happen while the binding is still set.
        impressionsDelegate.stopListeningForScrollUpdates()
        impressionsDelegate.cleanup()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Impression tracking is paused while the screen is not in the foreground.
        viewModel.pauseImpressions()
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(getString(R.string.pharmacy_product_details_PDP_product_details_title))
        // Passes the getter reference rather than its value, so the view model reads the current
        // id whenever it needs one; re-registered on every resume.
        viewModel.setPageViewIdProvider(::pageViewId)
    }

    override fun onStop() {
        super.onStop()
        // On stop, pending review and dashboard impressions are flushed and the banner impression
        // is reported.
        reviewsViewModel.flushReviewImpressions()
        reviewsViewModel.flushDashboardImpressions()
        viewModel.reportBannerImpression()
    }

    /**
     * Collection stops when the view drops below STARTED and restarts when it returns. The
     * details are shown only once loading has finished without error and details are present.
     */
    private suspend fun collectOnViewCreated() {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.viewState.collect { state ->
                binding?.root?.isVisible = state.isLoadedWithoutError && state.productDetails != null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in the view's lifecycle scope, so the collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectOnViewCreated()
        }

        // Safe to force-unwrap here because onCreateView has just set the binding.
        impressionsDelegate.startListeningForScrollUpdates(binding!!.scrollContainer)

        // Only forwards the tap; the view model decides what to show.
        binding!!.detailsBinding.instalmentsBinding.instalmentsButton.setOnClickListener {
            viewModel.showPharmaFinanceDetails()
        }
    }

    companion object
}
