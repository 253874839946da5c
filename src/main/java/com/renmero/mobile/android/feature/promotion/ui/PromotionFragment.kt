/*
 * Drives the promotion page: it observes the view model's state, turns it into a Loading, Error or
 * Success screen, and in Success fills the header, the ad banner, the bundle button and the
 * progress widget before handing the state to the list controller. User actions travel the other
 * way: controller callbacks either call the view model directly or post an Event on
 * viewModel.events, and handlePromotionEvent turns each event into navigation, a dialog, a login
 * launch or a page-view emission. Whether the app bar collapses is worked out again after the
 * list's first real layout and each time the controller's model count changes. The firstLoad flag
 * is kept across saved instance state and picks how the progress widget is given its starting
 * position.
 */
package com.renmero.mobile.android.feature.promotion.ui

import android.animation.StateListAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.renmero.mobile.android.core.common.activity.SnackbarBuilder
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.promotionTypeOf
import com.renmero.mobile.android.core.common.login.AuthenticationLauncher
import com.renmero.mobile.android.core.common.navigation.ShoppingNavigator
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.common.ui.BottomNavigationContainer
import com.renmero.mobile.android.core.common.ui.pharmacybadge.PharmacyBadgeAction
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationsObserver
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.core.util.archcomponents.NavControllerProvider
import com.renmero.mobile.android.core.util.boundsInWindow
import com.renmero.mobile.android.core.util.epoxy.EpoxyFopCleaner
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithDirections
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithArgs
import com.renmero.mobile.android.util.viewBinding
import com.renmero.mobile.android.service.analytics.mapper.AnalyticsProductHighlightDataMapper
import kotlinx.coroutines.flow.Flow
import com.renmero.mobile.android.feature.promotion.R
import com.renmero.mobile.android.feature.promotion.databinding.FragmentPromotionBinding
import com.renmero.mobile.android.feature.promotion.ui.PromotionViewModel.PromotionEvent
import com.renmero.mobile.android.feature.promotion.ui.PromotionViewState.State
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.compose.HorizontalBannerContent
import com.renmero.mobile.android.lib.filters.ui.ShowSortDialog
import com.renmero.mobile.android.lib.missingitems.domain.model.AddAllToBasketResult
import com.renmero.mobile.android.lib.missingitems.navigation.MissingItemsFragmentNavigationParams
import com.renmero.mobile.android.lib.missingitems.ui.MissingItemsNavigationEvent
import com.renmero.mobile.android.lib.product.ui.AlternativesFragmentDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.productdetail.navigation.ProductDetailParams
import com.renmero.mobile.android.lib.promotion.domain.Promotion
import com.renmero.mobile.android.lib.promotion.domain.PromotionPageType
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.model.toQuickAddProductItem
import com.renmero.mobile.android.lib.shoppinglists.navigation.FragmentToShoppingListsProductParams
import com.renmero.mobile.android.service.analytics.events.PageEventMapper
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.events.SelectItemPromotionClickEvent
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Hosts the promotion page on the injected base class, supplying the view model, the page-view
 * flow returned by observeEvents, and the recycler view the base receives in initViews.
 */
@Suppress("TooManyFunctions")
@AndroidEntryPoint
class PromotionFragment : Hilt_PromotionFragment<PromotionViewModel>() {
    /**
     * Bundle and map keys used by this fragment: one saves firstLoad, the other two label values
     * passed with ad banner deep links.
     */
    companion object {
        const val FIRST_LOAD_KEY = "FIRST_LOAD_KEY"

        /**
         * Keys of the parameter map built for LaunchAdBannerDeepLink; the title is always present,
         * the source event id only when one exists.
         */
        const val ARGUMENT_BANNER_TITLE = "title"
        const val ARGUMENT_SOURCE_EVENT_ID = "sourceEventId"
    }

    /**
     * Checked for two flags here: one controls the fallback title bar, the other whether the
     * bottom navigation is hidden on bundle and combination pages.
     */
    @Inject
    lateinit var isFeatureEnabled: IsFeatureEnabledUseCase

    /**
     * Injected once for the fragment, so it outlives each view; its callbacks, model build
     * listeners and onModelsCountChanged are attached in onViewCreated, and the view-bound ones
     * are removed again in onDestroyView.
     */
    @Inject
    lateinit var controller: PromotionController

    /**
     * Converts a promotion's item groups into the total step count and current progress shown by
     * the bundle and combination progress widget.
     */
    @Inject
    lateinit var promotionProgressMapper: PromotionProgressMapper

    @Inject
    lateinit var navControllerProvider: NavControllerProvider

    @Inject
    lateinit var shoppingNavigator: ShoppingNavigator

    @Inject
    lateinit var showSortDialog: ShowSortDialog

    @Inject
    lateinit var alternativesFragmentDelegate: AlternativesFragmentDelegate

    @Inject
    lateinit var notificationsObserver: NotificationsObserver

    /**
     * Set only when the hosting context implements BottomNavigationContainer; it stays null
     * otherwise, so the later hide() call does nothing.
     */
    private var bottomNavigationContainer: BottomNavigationContainer? = null

    /**
     * Used for ShowLoginScreen and cleared in onDestroyView together with the other view-scoped
     * hooks.
     */
    @Inject
    lateinit var loginLauncher: AuthenticationLauncher

    override val viewModel: PromotionViewModel by viewModels()

    /**
     * Resolved on first use, which is a tap on a different promotion; findNavController is passed
     * as a lambda so the provider can choose whether to call it, and the result is cached for the
     * fragment's lifetime.
     */
    private val navController by lazy { navControllerProvider.getNavController { findNavController() } }

    @Inject
    lateinit var pharmacyBadgeAction: PharmacyBadgeAction

    /**
     * promotionId is compared against tapped promotions to avoid reopening the current page, and
     * promotionType picks the page-view source.
     */
    private val navArgs: PromotionFragmentArgs by navArgs()

    val binding: FragmentPromotionBinding by viewBinding(FragmentPromotionBinding::bind)

    /**
     * replay = 1 keeps the latest page-view event, so a collector that subscribes after the
     * emission still receives it through observeEvents.
     */
    val pageViewEvents = MutableSharedFlow<PageViewEvent>(replay = 1)

    override fun observeEvents(): Flow<Any> = pageViewEvents

    /**
     * True until the first progress update with an active promotion; that first update gives the
     * widget the final progress as its start position, later ones start from the widget's current
     * position.
     */
    private var firstLoad: Boolean = true

    /**
     * Read from the app bar each time the view is created, before any toolbar update.
     * updateToolbarLayout sets the animator to null when the toolbar should not collapse, and
     * hands this stored instance back when it should.
     */
    private var collapsedAnimator: StateListAnimator? = null

    /**
     * Built per view around the current recycler view and registered as a model build listener, so
     * it must be unregistered before the view goes away.
     */
    private var fopCleaner: EpoxyFopCleaner? = null

    /**
     * Compose state read by the horizontal banner; writes from the offset listener cause the
     * banner to recompose with the new enabled value.
     */
    private val bannerEnabledState: MutableState<Boolean> = mutableStateOf(true)

    /**
     * A vertical offset of 0 means the app bar is fully expanded; any scroll, for example an
     * offset of -40, gives a non-zero value and disables the banner until the bar is back at 0.
     */
    private val bannerOffsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        bannerEnabledState.value = verticalOffset == 0
    }

    /**
     * Hands this page's recycler view to the base class.
     */
    override fun initViews() {
        recyclerView = binding.recyclerView
    }

    /**
     * Also stores the id in the view model, because product-viewed analytics, promotion-click
     * analytics and the pharmacy badge only run once a page view id exists.
     */
    override fun reportPageView(pageViewId: UUID) {
        super.reportPageView(pageViewId)
        viewModel.pageViewId = pageViewId
    }

    /**
     * Captures the host as a bottom navigation container when it is one; other hosts leave the
     * field null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomNavigationContainer) {
            this.bottomNavigationContainer = context
        }
    }

    /**
     * Inflates without attaching to the container and returns the root; the viewBinding delegate
     * binds to that view again when binding is first read.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentPromotionBinding.bind(inflater.inflate(R.layout.fragment_promotion, container, false)).root
    }

    /**
     * The controller outlives the view, so its count callback and the per-view cleaner are
     * detached here to stop them touching a destroyed binding or recycler view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        controller.onModelsCountChanged = null
        fopCleaner?.let { controller.removeModelBuildListener(it) }
        fopCleaner = null
        loginLauncher.clear()
    }

    /**
     * Tells the view model the page is no longer in the foreground.
     */
    override fun onPause() {
        super.onPause()
        viewModel.isPageVisible = false
    }

    /**
     * Marks the page as in the foreground again after every resume, including the first.
     */
    override fun onResume() {
        super.onResume()
        viewModel.isPageVisible = true
    }

    /**
     * Persists firstLoad so a recreated fragment keeps the same progress-widget behaviour.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(FIRST_LOAD_KEY, firstLoad)
    }

    /**
     * Sends any banner analytics the reporter has collected whenever the page stops being visible.
     */
    override fun onStop() {
        super.onStop()
        viewModel.bannerAnalyticsReporter.flush()
    }

    /**
     * Order matters: the app bar's animator is captured before anything can call
     * updateToolbarLayout and null it, and the controller's callbacks are set before it is
     * attached to the recycler view and before state starts arriving.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collapsedAnimator = binding.appBarLayout.stateListAnimator

        initController()

        // The alternatives delegate listens to model builds so it can act on the list each time
        // the controller rebuilds.
        alternativesFragmentDelegate.attachModelBuildListener(binding.recyclerView, controller)

        fopCleaner = EpoxyFopCleaner(binding.recyclerView).also { controller.addModelBuildListener(it) }
        // A change in the number of list items can change whether the whole list fits on screen,
        // so the collapse mode is recalculated.
        controller.onModelsCountChanged = {
            updateToolbarLayout()
        }

        with(binding.recyclerView) {
            setController(controller)
            alternativesFragmentDelegate.addPaddingDecoration(this)

            // Global layout fires on every layout pass; the listener removes itself on the first
            // pass where the list has a non-zero size, since visible-item positions are
            // meaningless before measuring.
            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)

                            updateToolbarLayout()
                        }
                    }
                },
            )
        }
        // Every state update runs through onStateUpdated, which owns all visibility switching of
        // the page layers.
        viewModel.viewState.observe(viewLifecycleOwner, ::onStateUpdated)

        // One-off view model events are unwrapped by EventObserver and routed to
        // handlePromotionEvent.
        viewModel.events.observe(viewLifecycleOwner, EventObserver { handlePromotionEvent(it) })
        viewModel.alternativesEvents.observe(
            viewLifecycleOwner,
            EventObserver<IAlternativesViewModelDelegate.ProductAlternativesEvent> {
                // Errors show their message resource in a snackbar; ScrollToAlternatives only sets
                // the delegate's decorated flag.
                when (it) {
                    is IAlternativesViewModelDelegate.ProductAlternativesEvent.Error -> {
                        SnackbarBuilder(requireActivity()).apply {
                            setMessageResId(it.messageRes)
                            show()
                        }
                    }
                    IAlternativesViewModelDelegate.ProductAlternativesEvent.ScrollToAlternatives -> {
                        alternativesFragmentDelegate.decorated = true
                    }
                }
            },
        )

        // Lets the notifications observer follow this fragment together with its view model.
        notificationsObserver.observeFragment(this, viewModel)

        // With the header title flag off, the page shows the separate title bar with the favorites
        // string; with it on, that bar keeps whatever visibility the layout gives it.
        if (!isFeatureEnabled.isEnabled(FeatureFlag.SMP_HEADER_REDUCTION_TITLE)) {
            binding.titlePageText.titleText.text = getString(R.string.favorites)
            binding.titlePageText.root.isVisible = true
        }
    }

    /**
     * Restores firstLoad; a null bundle, as on a fresh start, resets it to true.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        firstLoad = savedInstanceState?.getBoolean(FIRST_LOAD_KEY) ?: true
    }

    /**
     * Turns each one-off event from the view model into a navigation, dialog, login launch or
     * analytics emission.
     */
    private fun handlePromotionEvent(event: PromotionEvent) {
        when (event) {
            is PromotionEvent.ProductClicked -> {
                // Opens product detail with the list position and analytics data carried by the
                // event.
                shoppingNavigator.navigate(
                    ProductDetailParams(
                        requireActivity(),
                        event.retailerProductId,
                        event.contribution,
                        promotedCampaign = event.promotedCampaign,
                        analyticsData = event.analyticsData,
                        listPosition = event.index,
                    ),
                )
            }
            is PromotionEvent.ShowProductBottomSheet ->
                shoppingNavigator.navigate(
                    FragmentToShoppingListsProductParams(
                        this,
                        currentPageViewId,
                        event.product,
                        event.analyticsData,
                    ),
                )
            is PromotionEvent.ShowLoginScreen -> loginLauncher.launchFromFragment(this)
            is PromotionEvent.ShowMissingItemsEvent -> navigateToAddMissingItems(event)

            // emit is a suspend call, so it runs in the fragment's lifecycle scope; the event
            // carries the view model's page id and the source event id from the navigation
            // arguments.
            PromotionEvent.ReportPageViewEvent -> lifecycleScope.launch {
                // Coupon pages report no source; every other promotion type reports
                // PROMOTION_CLICKED.
                val promotionType = if (navArgs.promotionType != PromotionType.COUPON) {
                    PageViewEvent.Source.PROMOTION_CLICKED
                } else {
                    null
                }
                pageViewEvents.emit(
                    PageViewEvent(
                        pageId = viewModel.pageId,
                        source = promotionType,
                        sourceEventId = navArgs.sourceEventId,
                    ),
                )
            }

            is PromotionEvent.LaunchAdBannerDeepLink ->
                viewModel.launchDeepLink.launchWithParams(requireActivity(), event.uri, hashMapOf<String, Any>().apply {
                    // The map always carries the banner title; the source event id key is added
                    // only when the event has one.
                    this[ARGUMENT_BANNER_TITLE] = event.title
                    event.sourceEventId?.let {
                        this[ARGUMENT_SOURCE_EVENT_ID] = it
                    }
                })

            is PromotionEvent.NavigateToQuickAdd -> {
                // Opens quick add through the navigation graph with the quick-add product and its
                // analytics data.
                findNavController().navigateSafelyWithDirections(
                    this,
                    PromotionFragmentDirections.actionPromotionsToQuickAdd(event.product, event.data),
                )
            }
            is PromotionEvent.ShowSortOptions -> showSortDialog.showSort(
                childFragmentManager,
                viewLifecycleOwner,
                event.sortOptions,
                viewModel::onSortOptionSelected,
            )
        }
    }

    /**
     * Picks one screen state in priority order: loading wins over an error, and an error over a
     * promotion; for example a state with isLoading true and an error set shows the loader, and a
     * state with none of the three throws.
     */
    private fun onStateUpdated(viewState: PromotionViewState) {
        val state: State = when {
            viewState.isLoading -> State.Loading(viewState.isLoaderOpaque)
            viewState.error != null -> State.Error(viewState.error)
            viewState.promotion != null -> State.Success(
                promotion = viewState.promotion,
                productIds = viewState.productIds,
                sortOptionId = viewState.sortOptionId,
                alternativesViewState = viewState.alternativesViewState,
                productUIConfigs = viewState.productUIConfigs,
                banners = viewState.advertisingBanners,
                horizontalBannerUIState = viewState.horizontalBannerUIState,
                isQuickAddEnabled = viewState.isQuickAddEnabled,
            )
            else -> throw IllegalStateException("Unknown State: $viewState")
        }

        when (state) {
            is State.Loading -> binding.run {
                contentLayout.isVisible = true
                emptyOrErrorState.isVisible = false
                loadingState.isVisible = true
                appBarLayout.isVisible = false

                // Alpha 255 makes the loader background fully opaque; otherwise the percentage_50
                // integer resource sets it.
                loadingState.background.alpha =
                    if (state.isLoaderOpaque) 255 else resources.getInteger(R.integer.percentage_50)
            }
            is State.Error -> binding.run {
                // On error only the empty-or-error layer is shown, with content, loader and app
                // bar hidden.
                loadingState.isVisible = false
                contentLayout.isVisible = false
                emptyOrErrorState.isVisible = true
                appBarLayout.isVisible = false
            }
            is State.Success -> binding.run {
                // Success shows content and app bar and hides the loader and error layers before
                // filling the page.
                loadingState.isVisible = false
                contentLayout.isVisible = true
                emptyOrErrorState.isVisible = false
                appBarLayout.isVisible = true

                // With the auto-hide flag on, bundle and combination pages hide the bottom
                // navigation; nothing here shows it again.
                if (isFeatureEnabled.isEnabled(FeatureFlag.SMP_BOTTOMNAV_AUTO_HIDE) &&
                    (state.promotion.promotionPageType == PromotionPageType.Bundle || state.promotion.promotionPageType == PromotionPageType.Combination)
                ) {
                    bottomNavigationContainer?.hide()
                }

                // The banner area is shown only for a non-null state with at least one banner; a
                // null state or an empty list hides it.
                state.horizontalBannerUIState?.takeIf { it.banners.isNotEmpty() }?.let { bannerState ->
                    binding.composeView.isVisible = true
                    // The composition reads bannerEnabledState.value inside setContent, so the
                    // offset listener's writes update the banner without another state update.
                    binding.composeView.setContent {
                        SaltTheme {
                            HorizontalBannerContent(
                                modifier = Modifier.padding(
                                    start = Spacing.spacing3,
                                    top = Spacing.spacing6,
                                    end = Spacing.spacing3,
                                    bottom = Spacing.spacing3,
                                ),
                                state = bannerState,
                                banner = viewModel::onBannerClicked,
                                closingBanner = viewModel::onBannerClosingClicked,
                                reportingContentDeleted = viewModel::onHorizontalBannerStateUpdate,
                                bannerEnabled = bannerEnabledState.value,
                            )
                        }
                    }
                    // Removing before adding keeps a single registration even though this runs on
                    // every Success update.
                    binding.appBarLayout.removeOnOffsetChangedListener(bannerOffsetListener)
                    binding.appBarLayout.addOnOffsetChangedListener(bannerOffsetListener)
                } ?: run {
                    binding.composeView.isVisible = false
                }

                with(binding.promotionHeader) {
                    with(binding) {
                        // Coupon promotions get the coupon icon, every other type the generic
                        // promotion icon.
                        val title = state.promotion.title
                        val image = if (state.promotion.promotionType == PromotionType.COUPON) R.drawable.ic_synthetic_coupons else R.drawable.ic_synthetic_promotion
                        val secondaryText = state.promotion.secondaryText

                        promotionHeaderImage.setImageResource(image)

                        promotionHeaderTitle.text = title

                        // Blank secondary text, including whitespace only, hides the second header
                        // line instead of showing an empty row.
                        if (secondaryText.isBlank()) {
                            promotionHeaderSecondaryTitle.isVisible = false
                        } else {
                            promotionHeaderSecondaryTitle.run {
                                isVisible = true
                                text = secondaryText
                            }
                        }

                        // Both header lines use the white colour resource.
                        val color = ContextCompat.getColor(context, R.color.white)

                        promotionHeaderTitle.setTextColor(color)
                        promotionHeaderSecondaryTitle.setTextColor(color)
                    }
                }

                // The add-all button exists only on bundle pages whose promotion allows adding to
                // basket; its visibility is updated on every Success, the click listener only when
                // it is shown.
                val showBundleButton =
                    state.promotion.promotionPageType is PromotionPageType.Bundle && state.promotion.enableAddToBasket
                if (showBundleButton) {
                    button.setOnClickListener {
                        viewModel.addAllToTrolley()
                    }
                }
                button.isVisible = showBundleButton

                // Bundle and combination pages feed the progress widget with their own string
                // resources; any other page type hides the widget.
                when (state.promotion.promotionPageType) {
                    is PromotionPageType.Bundle -> {
                        updateProgress(
                            state.promotion.itemGroups,
                            state.promotion.enableAddToBasket,
                            R.string.bundle_empty_step_content_description,
                            R.string.bundle_step,
                        )
                    }
                    is PromotionPageType.Combination -> {
                        updateProgress(
                            state.promotion.itemGroups,
                            state.promotion.enableAddToBasket,
                            R.string.combination_details_one_of_step_content_description,
                            R.string.combination_details_one_of_step,
                        )
                    }
                    else -> {
                        binding.progressWidget.isVisible = false
                        // Drop the bottom margin while the progress widget is hidden.
                        with(binding.promotionHeader.layoutParams as ViewGroup.MarginLayoutParams) {
                            // Keeps the left, top and right margins and zeroes the bottom;
                            // assigning the params back is what makes the view pick up the change.
                            setMargins(leftMargin, topMargin, rightMargin, 0)
                            binding.promotionHeader.layoutParams = this
                        }
                    }
                }

                // The list is updated last, after header and progress; the resulting model build
                // can fire onModelsCountChanged and with it a toolbar recalculation.
                controller.setData(state)
            }
        }
    }

    /**
     * Sets up the progress widget: an inactive promotion gets a fixed empty state and returns
     * early, leaving firstLoad untouched; an active one gets step count and progress from the
     * mapper. For example with 3 total steps and progress 2, the first call passes 3, 2, 2, and a
     * later update to 3 passes 3, the widget's current position, 3.
     */
    fun updateProgress(
        itemGroups: List<Promotion.ItemGroup>,
        isActive: Boolean,
        @StringRes inProgressDescription: Int,
        @StringRes inProgressAccessibilityDescription: Int,
    ) {
        if (!isActive) {
            val progressWidget = binding.progressWidget
            val progressBinding = progressWidget.binding

            // Empty state: position 0, the lottie frame forced to 0 once its composition loads,
            // one empty-progress string for both text and accessibility, the empty bag image shown
            // and the sub description hidden.
            progressBinding.progressWidgetContainer.isVisible = true
            progressWidget.currentPosition = 0

            // Clearing earlier listeners first stops listeners piling up when the empty state is
            // applied on repeated updates.
            progressBinding.lottieView.removeAllLottieOnCompositionLoadedListener()
            progressBinding.lottieView.addLottieOnCompositionLoadedListener {
                progressWidget.binding.lottieView.progress = 0f
            }

            val emptyStepString = progressWidget.context.getString(R.string.promotion_empty_progress)

            progressBinding.currentProgressTextView.text = emptyStepString
            progressBinding.progressWidgetContainer.contentDescription = emptyStepString

            progressBinding.scratchImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    progressWidget.context,
                    R.drawable.ic_bag_empty_gradient,
                ),
            )
            progressBinding.scratchImageView.isVisible = true
            progressBinding.subDescription.isVisible = false
            return
        }

        // The two string resources chosen by onStateUpdated are handed to the widget before its
        // progress is updated.
        binding.progressWidget.inProgressDescription = inProgressDescription
        binding.progressWidget.inProgressAccessibilityDescription = inProgressAccessibilityDescription

        val totalSteps = promotionProgressMapper.getTotalSteps(itemGroups)
        val progress = promotionProgressMapper.calculateProgress(itemGroups)

        // On the first active update the widget's start position is set to the current progress
        // itself; afterwards its own current position is passed instead.
        if (firstLoad) {
            binding.progressWidget.updateProgress(totalSteps, progress, progress)
        } else {
            binding.progressWidget.updateProgress(totalSteps, binding.progressWidget.currentPosition, progress)
        }
        // Any active update ends the first-load phase, so later state updates use the widget's
        // current position.
        firstLoad = false
    }

    /**
     * Wires one callbacks object into the controller; most callbacks call the view model directly,
     * while taps that lead elsewhere post an Event on viewModel.events so handlePromotionEvent
     * performs the navigation.
     */
    private fun initController() {
        controller.apply {
            setCallbacks(object : PromotionController.Callbacks {
                // Hides any open alternatives before passing the tap on as a long click with
                // false; onProductCardClicked makes the same call with true.
                override fun onProductTapped(product: ProductItem, position: Int, productId: ProductId) {
                    viewModel.run {
                        hideAlternatives()
                        handleProductLongClick(position, product, false)
                    }
                }

                override fun onDismissed() {
                    viewModel.onDismissed()
                }

                // Product-tap analytics run only when the list data carries a product list, but
                // the ProductClicked event is posted either way, with the basket quantity read at
                // tap time.
                override fun onProductPositionClicked(position: Int, product: ProductItem, analyticsData: AnalyticsProductListData) {
                    viewModel.run {
                        analyticsData.analyticsProductList?.let { onProductTapped(product, position, it) }
                        events.value = Event(
                            PromotionEvent.ProductClicked(
                                product.retailerProductId,
                                product.isFeatured,
                                basketManager.getProductQuantity(product.retailerProductId.value),
                                product.featuredProductCampaign?.promotedCampaign,
                                analyticsData,
                                position,
                            ),
                        )
                    }
                }

                // The viewed report needs a page view id and is skipped without one; the bottom
                // sheet event is posted in every case.
                override fun onProductViewed(product: ProductItem, analyticsData: AnalyticsProductListData) {
                    viewModel.run {
                        pageViewId?.let {
                            onProductViewed(product, analyticsData.productIndex)
                        }
                        events.value = Event(PromotionEvent.ShowProductBottomSheet(product, analyticsData))
                    }
                }

                // Focus is cleared before the new quantity is applied.
                override fun onQuantityChanged(product: ProductItem, quantity: Int) {
                    viewModel.onClearFocus()
                    viewModel.onValueChanged(product, quantity)
                }

                // A null product info is ignored; otherwise the impression goes to the view model
                // with its selection flag.
                override fun onProductInfoSelected(productInfo: ProductInfo?, isSelected: Boolean) {
                    productInfo?.let { viewModel.onProductImpression(it, isSelected) }
                }

                override fun onClearClicked() {
                    // Intentional empty block
                }

                // Quick-add analytics combine the view model's page id, the list analytics and
                // highlight data mapped from the product.
                override fun quickAdd(productItem: ProductItem, analyticsProductListData: AnalyticsProductListData) {
                    viewModel.run {
                        val highlightData = AnalyticsProductHighlightDataMapper.toHighlightData(productItem)
                        val quickAddAnalyticsData = QuickAddAnalyticsData(pageId, analyticsProductListData, highlightData)
                        events.value = Event(
                            PromotionEvent.NavigateToQuickAdd(productItem.toQuickAddProductItem(), quickAddAnalyticsData),
                        )
                    }
                }

                // The pharmacy badge opens only after a page view id has been reported; before
                // that the request does nothing.
                override fun onAlternativesRequested() {
                    currentPageViewId?.let { pharmacyBadgeAction.launchPharmacyBadge(it, requireActivity()) }
                }

                // Substitutes are added at the given index and tagged as added through quantity
                // input.
                override fun onSubstituteSelected(
                    index: Int,
                    product: ProductItem,
                    listName: String,
                    analyticsData: AnalyticsProductListData,
                ) = viewModel.addProductToTrolley(index, product, analyticsData, AddedByFunction.INPUT_QUANTITY)

                override fun onProductCardClicked(product: ProductItem, position: Int, productId: ProductId) {
                    viewModel.handleOutOfStockAlternative(productId)
                    viewModel.handleProductLongClick(position, product, true)
                }

                override fun onLinkClicked(timeRestrictedToastText: String) {
                    viewModel.showMessage(timeRestrictedToastText)
                }

                // Reads sort options from the latest view state; with no promotion or no options
                // the tap does nothing.
                override fun onSortClicked() {
                    val sortOptions = viewModel.viewState.value?.promotion?.sortOptions
                    if (sortOptions != null) {
                        viewModel.events.value = Event(PromotionEvent.ShowSortOptions(sortOptions))
                    }
                }

                override fun onFiltersClicked() {}

                override fun onRemoveClicked() {
                    viewModel.removeAllFromBasket()
                }

                // Adds with index -1 and no added-by function.
                override fun onAddToBasketClicked(product: ProductItem, listName: String, analyticsData: AnalyticsProductListData) {
                    viewModel.addProductToTrolley(-1, product, analyticsData, null)
                }

                override fun onDoneClicked() {
                    // Intentional empty block
                }

                // The page index is used directly as the adapter position to scroll to.
                override fun onPageChanged(pageIndex: Int) {
                    binding.recyclerView.scrollToPosition(pageIndex)
                }

                // Logged-in users get the product added with index 1; anyone else is sent to login
                // through ShowLoginScreen.
                override fun onProductDetailsClicked(product: ProductItem, listName: String, analyticsData: AnalyticsProductListData) {
                    if (viewModel.preferenceStore.isLoggedIn()) {
                        viewModel.addProductToTrolley(1, product, analyticsData, null)
                    } else {
                        viewModel.events.value = Event(PromotionEvent.ShowLoginScreen)
                    }
                }

                // A null promotion reference ends handling at once; the click event is sent only
                // with a page view id and a retailer reference, and navigation happens only for a
                // promotion other than the one shown, so tapping the current promotion never opens
                // a copy of it.
                override fun onPromotionClicked(
                    productItem: ProductItem,
                    promotionReference: PromotionReference?,
                    position: Int,
                    productListName: String,
                    retailerPromotionReference: RetailerPromotionReference?,
                ) {
                    if (promotionReference == null) return
                    viewModel.pageViewId?.let {
                        if (retailerPromotionReference != null) {
                            SelectItemPromotionClickEvent(
                                it,
                                productItem.retailerProductId,
                                productItem.description,
                                productItem.productId,
                                position.toString(),
                                promotionReference.value,
                                retailerPromotionReference,
                                productItem.leadPromotion?.description.orEmpty(),
                                productListName,
                            ).let(viewModel.analyticsManager::sendEvent)
                        }
                    }

                    // The new page's promotion type comes from the tapped product.
                    val type =
                        productItem.promotionTypeOf()

                    if (promotionReference != navArgs.promotionId) {
                        PromotionFragmentArgs(
                            promotionId = promotionReference,
                            promotionType = type,
                        )
                            .also { args ->
                                navController.navigateSafelyWithArgs(
                                    this@PromotionFragment,
                                    R.id.actionOpenPromotionFromMyPromotions,
                                    args.toBundle(),
                                )
                            }
                    }
                }
            })
        }
    }

    /**
     * Chooses between a collapsing and a fixed app bar: if the first or last item is not fully
     * visible the bar collapses; when the whole list fits, it collapses only if the header is not
     * fully inside the content area. An empty adapter gives first position -1, so isAtTop is false
     * and the bar collapses.
     */
    fun updateToolbarLayout() {
        binding.run {
            // The cast expects the recycler view to use a LinearLayoutManager and throws if it
            // does not.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager

            val isAtTop = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            // With no adapter the comparison is skipped and the result is false, which also
            // selects collapsing.
            val isAtBottom = recyclerView.adapter?.let {
                it.itemCount - 1 == layoutManager.findLastCompletelyVisibleItemPosition()
            } == true

            val shouldCollapse = when {
                !isAtTop || !isAtBottom -> true
                else -> !contentLayout.boundsInWindow.contains(promotionHeader.boundsInWindow)
            }

            // Collapsing pins the header row, lets the bar scroll until collapsed and restores the
            // captured animator; otherwise collapse is off, scroll flags are 0 so the bar does not
            // scroll, and the animator is removed.
            val (collapseMode, scrollFlags, stateList) = if (shouldCollapse) {
                Triple(
                    CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN,
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED,
                    collapsedAnimator,
                )
            } else {
                Triple(
                    CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_OFF,
                    0,
                    null,
                )
            }

            (linearLayout.layoutParams as CollapsingToolbarLayout.LayoutParams).run {
                // Writing the params back to the view is what applies the new collapse mode.
                this.collapseMode = collapseMode
                linearLayout.layoutParams = this
            }

            (collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).run {
                // Writing the params back to the view is what applies the new scroll flags.
                this.scrollFlags = scrollFlags
                collapsingToolbar.layoutParams = this
            }

            appBarLayout.stateListAnimator = stateList
        }
    }

    /**
     * Opens the missing-items screen with a go-to-previous-screen result, the missing-items error
     * text and the event's unavailable items.
     */
    private fun navigateToAddMissingItems(event: PromotionEvent.ShowMissingItemsEvent) {
        val goToPreviousScreen = AddAllToBasketResult(
            MissingItemsNavigationEvent.GoToPreviousScreen,
            resources.getString(R.string.missing_items_error),
            null,
            event.unavailableItems,
        )

        shoppingNavigator.navigate(MissingItemsFragmentNavigationParams(this, goToPreviousScreen))
    }
}
