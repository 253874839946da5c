/*
 * Drives a product reviews screen for one retailer product: it fetches reviews page by page,
 * appends each page to the list already in state, and exposes the result as a StateFlow plus a
 * SharedFlow of one-off navigation events. The sort option and next-page token live in private
 * fields that every load sends and every successful response overwrites, so a sort change must
 * reset them before loading again. Helpfulness votes and translation requests each run one
 * coroutine at a time, updating state before the request and again with its outcome. Analytics
 * impressions wait in sets and are sent only when a flush call finds a page view id.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.model.product.ProductRatingSummary
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.locale.LocaleProvider
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.feature.productdetails.productreview.domain.model.ProductReview
import com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.GetProductReviewTranslationUseCase
import com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.GetProductReviewsUseCase
import com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.RemoveReviewHelpfulnessUseCase
import com.renmero.mobile.android.feature.productdetails.productreview.domain.usecase.SubmitReviewHelpfulnessUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent
import com.renmero.mobile.android.service.analytics.events.ProductRatingsDashboardImpressionEvent
import com.renmero.mobile.android.service.analytics.events.ProductReviewImpressionEvent
import com.renmero.mobile.android.service.analytics.events.ReviewHelpfulnessClickEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber

/**
 * The product reference comes from the assisted factory at creation, and Dagger injects the other
 * dependencies. ProductReviewsCallbacks calls and the public load, sort and flush methods all
 * change screen state through state.update.
 */
internal class ProductReviewsViewModel @AssistedInject constructor(
    @Assisted private val retailerProductId: RetailerProductReference,
    private val getProductReviews: GetProductReviewsUseCase,
    private val getProductReviewTranslation: GetProductReviewTranslationUseCase,
    private val submitReviewHelpfulness: SubmitReviewHelpfulnessUseCase,
    private val removeReviewHelpfulness: RemoveReviewHelpfulnessUseCase,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val analyticsManager: AnalyticsManager,
    private val localeProvider: LocaleProvider,
    private val preferenceStore: PreferenceStore,
) : ViewModel(), ProductReviewsCallbacks {

    /**
     * Kept as the interface type and called as isFeatureEnabled(flag) on every successful load, so
     * each page re-reads the three feature flags.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Each Job field lets its action skip a new request while the previous one is still active.
     */
    private var translationJob: Job? = null
    private var helpfulnessJob: Job? = null
    /**
     * Null leaves the choice to the server. Each load sends this value, and each successful
     * response replaces it.
     */
    private var selectedSortOptionId: String? = null
    /**
     * Null asks for the first page. The response's nextPage is stored here and sent with the next
     * load.
     */
    private var nextPageToken: String? = null
    private var loadReviewsJob: Job? = null

    /**
     * Review impressions wait here until flushReviewImpressions. Because it is a HashSet, equal
     * components are kept once.
     */
    private val pendingReviewImpressions = HashSet<PageComponent>()
    private val pendingDashboardImpressions = HashSet<PageComponent>()

    /**
     * Starts as EMPTY_LOADING until ensureReviewsLoaded starts the first fetch.
     */
    private val state = MutableStateFlow(ProductReviewsState.EMPTY_LOADING)
    val uiState: StateFlow<ProductReviewsState> = state.asStateFlow()

    /**
     * Created with no replay or buffer, so emit suspends until current collectors take the event,
     * and the event is lost when nobody is collecting.
     */
    private val events = MutableSharedFlow<ProductReviewsEvent>()
    val eventsFlow: SharedFlow<ProductReviewsEvent> = events.asSharedFlow()

    /**
     * Once the state is loaded, later calls do nothing, so further pages come only through
     * onRetry.
     */
    fun ensureReviewsLoaded() {
        if (state.value.isLoaded) return

        loadReviews()
    }

    private fun loadReviews() {
        // Drops overlapping requests. changeSortOption cancels the running job first so that its
        // own load is not swallowed by this guard.
        if (loadReviewsJob?.isActive == true) return

        // A loaded list stays visible with the loading flag set and the error cleared. Otherwise
        // the screen resets to the empty loading state.
        state.update { currentState ->
            if (currentState.isLoaded) currentState.copy(showError = false, showLoading = true) else ProductReviewsState.EMPTY_LOADING
        }

        loadReviewsJob = viewModelScope.launch {
            // The new page is appended to the reviews already shown. Sort options, histogram,
            // count, flags and language come fresh from this response. For example, 10 shown plus
            // a 10-review page gives 20, and a null nextPage sets lastPageReached.
            getProductReviews.invoke(retailerProductId, selectedSortOptionId, nextPageToken).onSuccess { reviewsResponse ->
                state.update { currentState ->
                    ProductReviewsState(
                        loading = false,
                        showError = false,
                        reviews = (if (currentState.isLoaded) currentState.reviews else emptyList()) + reviewsResponse.reviews,
                        sortOptions = reviewsResponse.metadata.sortOptions,
                        lastPageReached = reviewsResponse.metadata.nextPage == null,
                        ratingHistogram = reviewsResponse.ratingHistogram,
                        isReviewTranslationEnabled = isFeatureEnabled(FeatureFlag.REVIEW_TRANSLATIONS),
                        isVerifiedReviewsEnabled = isFeatureEnabled(FeatureFlag.VERIFIED_REVIEWS),
                        isReviewHelpfulnessEnabled = isFeatureEnabled(FeatureFlag.REVIEW_HELPFULNESS),
                        appLanguage = localeProvider().language,
                        reviewsCount = reviewsResponse.reviewCount,
                    )
                }
                // Takes whichever option the server marks selected, or null when none is, so the
                // next page uses the same sort.
                selectedSortOptionId = reviewsResponse.metadata.sortOptions.firstOrNull { it.selected }?.sortOptionId
                // Stored only on success, so a failed load that is retried asks for the same page
                // again.
                nextPageToken = reviewsResponse.metadata.nextPage
            }.onFailure {
                // On failure the existing list stays with showError set. With nothing loaded, the
                // whole screen switches to EMPTY_ERROR.
                Timber.e(it, "Could not load reviews")
                state.update { currentState ->
                    if (currentState.isLoaded) currentState.copy(showError = true, showLoading = false)
                    else ProductReviewsState.EMPTY_ERROR
                }
            }
        }
    }

    /**
     * Repeats loadReviews with the stored sort and token. From an error it retries the failed
     * page, and from a loaded list it fetches and appends the next page.
     */
    override fun onRetry() {
        loadReviews()
    }

    override fun onReviewReported(reviewId: String) {
        // Voting needs a logged-in user. Otherwise only a GoToLogin event is emitted.
        val canRateHelpfulness = preferenceStore.isLoggedIn()
        if (!canRateHelpfulness) {
            viewModelScope.launch { events.emit(ProductReviewsEvent.GoToLogin) }
            return
        }

        // Ids not present in the current list are ignored without any event.
        val review = state.value.reviews.firstOrNull { it.id == reviewId } ?: return
        // The tap toggles the vote. For example, customerFoundReviewHelpful true gives isLiked
        // false (an unlike), while false or null gives true.
        val isLiked = review.customerFoundReviewHelpful != true

        // The click is reported only when a page view id exists, and this happens before the
        // in-flight check below.
        pageViewEventReporterHelper.getPageViewId()?.let {
            analyticsManager.sendEvent(
                ReviewHelpfulnessClickEvent(it, retailerProductId, reviewId, isLiked),
            )
        }

        // True removes the vote, while false or null submits one. Both branches apply
        // withReviewLiked first, then replace it with the server's helpfulness result, or with
        // withReviewHidden on failure.
        when (review.customerFoundReviewHelpful) {
            true -> {
                // Only one helpfulness request runs at a time across all reviews, and taps made
                // while it is active are ignored.
                if (helpfulnessJob?.isActive == true) return
                state.update { currentState -> currentState.withReviewLiked(reviewId) }
                helpfulnessJob = viewModelScope.launch {
                    removeReviewHelpfulness(reviewId).onSuccess { helpfulnessResult ->
                        state.update { currentState -> currentState.withHelpfulness(helpfulnessResult) }
                    }.onFailure {
                        state.update { currentState -> currentState.withReviewHidden(reviewId) }
                    }
                }
            }
            false, null -> {
                if (helpfulnessJob?.isActive == true) return
                state.update { currentState -> currentState.withReviewLiked(reviewId) }
                helpfulnessJob = viewModelScope.launch {
                    submitReviewHelpfulness(reviewId).onSuccess { helpfulnessResult ->
                        state.update { currentState -> currentState.withHelpfulness(helpfulnessResult) }
                    }.onFailure {
                        state.update { currentState -> currentState.withReviewHidden(reviewId) }
                    }
                }
            }
        }
    }

    /**
     * Reselecting the current option does nothing.
     */
    fun changeSortOption(sortOptionId: String) {
        if (selectedSortOptionId == sortOptionId) return

        // The analytics reporter is registered only when the id matches a loaded option, but the
        // reload below runs for any id.
        state.value.sortOptions
            .find { it.sortOptionId == sortOptionId }
            ?.let { sortOption ->
                pageViewEventReporterHelper.setReporter {
                    analyticsManager.sendEvent(
                        PageEvent(
                            pageViewEventReporterHelper.getPageViewId(),
                            PageEvent.Type("REVIEW_SORT_OPTION_SELECTED", "User selected a review sort option"),
                            listOf(PageEvent.PageAttribute("sortOptionId", sortOption.sortOptionId)),
                        ),
                    )
                }
            }

        // Cancelled before the reset so that an older response cannot append to the new list and
        // the active-job guard in loadReviews does not skip the new request.
        loadReviewsJob?.cancel()
        state.update { ProductReviewsState.EMPTY_LOADING }
        selectedSortOptionId = sortOptionId
        // Clearing the token makes the next load start from the first page of the new sort.
        nextPageToken = null

        loadReviews()
    }

    override fun showRatingSummary(ratingSummary: ProductRatingSummary) {
        // Recorded only once reviews are loaded, because the histogram comes from loaded state.
        // Index n of ratingHistogram supplies the n-star count.
        if (state.value.isLoaded) {
            ProductRatingsDashboardImpressionEvent(
                overallRating = ratingSummary.overallRating.toString(),
                ratingCount_1star = state.value.ratingHistogram[1].toString(),
                ratingCount_2star = state.value.ratingHistogram[2].toString(),
                ratingCount_3star = state.value.ratingHistogram[3].toString(),
                ratingCount_4star = state.value.ratingHistogram[4].toString(),
                ratingCount_5star = state.value.ratingHistogram[5].toString(),
            ).also {
                // The event object only formats the fields and is never sent itself. The component
                // waits until flushDashboardImpressions.
                pendingDashboardImpressions += PageComponent(
                    type = PageComponent.Type.PRODUCT_OVERALL_RATINGS_DASHBOARD_IMPRESSION,
                    fields = listOf(
                        PageComponent.Field(PageComponent.Field.Type.OVERALL_RATING, it.overallRating),
                        PageComponent.Field(PageComponent.Field.Type.RATING_COUNT_1_STAR, it.ratingCount_1star),
                        PageComponent.Field(PageComponent.Field.Type.RATING_COUNT_2_STAR, it.ratingCount_2star),
                        PageComponent.Field(PageComponent.Field.Type.RATING_COUNT_3_STAR, it.ratingCount_3star),
                        PageComponent.Field(PageComponent.Field.Type.RATING_COUNT_4_STAR, it.ratingCount_4star),
                        PageComponent.Field(PageComponent.Field.Type.RATING_COUNT_5_STAR, it.ratingCount_5star),
                    ),
                )
            }
        }
    }

    /**
     * Unlike changeSortOption, this registers the reporter without checking state and sends the
     * selected flag as a string attribute.
     */
    override fun onSortChanged(selected: Boolean) {
        pageViewEventReporterHelper.setReporter {
            analyticsManager.sendEvent(
                PageEvent(
                    pageViewEventReporterHelper.getPageViewId(),
                    PageEvent.Type("REVIEW_SORT_CHANGED", "User changed the review sort options"),
                    listOf(PageEvent.PageAttribute("selected", selected.toString())),
                ),
            )
        }
    }

    /**
     * Records an impression with the list position as its sequence and whether a retailer response
     * exists. It stays buffered until flushReviewImpressions.
     */
    override fun onReviewClick(review: ProductReview, index: Int) {
        ProductReviewImpressionEvent(
            productStarRating = review.rating.toString(),
            sequence = index.toString(),
            submittedDate = review.createdDate.toString(),
            hasResponseFromRetailer = (review.retailerResponse != null).toString(),
        ).also {
            pendingReviewImpressions += PageComponent(
                type = PageComponent.Type.PRODUCT_REVIEW_IMPRESSION,
                fields = listOf(
                    PageComponent.Field(PageComponent.Field.Type.PRODUCT_STAR_RATING, it.productStarRating),
                    PageComponent.Field(PageComponent.Field.Type.SEQUENCE, it.sequence),
                    PageComponent.Field(PageComponent.Field.Type.SUBMITTED_DATE, it.submittedDate),
                    PageComponent.Field(PageComponent.Field.Type.RESPONSE_FROM_RETAILER, it.hasResponseFromRetailer),
                ),
            )
        }
    }

    override fun onTranslateClick(reviewId: String) {
        // Flips showOriginal on the matching review. If the id is absent, the unchanged list is
        // written back.
        var reviews = state.value.reviews
        val review = reviews.firstOrNull { it.id == reviewId }
        if (review != null) {
            val updatedReviews = reviews.toMutableList()
            updatedReviews[updatedReviews.indexOf(review)] = review.copy(showOriginal = !review.showOriginal)
            reviews = updatedReviews
        }
        state.update { currentState -> currentState.copy(reviews = reviews) }

        // Fetch a translation only when leaving the original text and none has been loaded yet.
        if (review != null && (!review.showOriginal || review.translatedTitle != null)) return
        // For example, a review with showOriginal true and no translatedTitle is flipped to false
        // and reaches this point. Only one translation runs at a time, so a tap on another review
        // meanwhile just toggles its text.
        if (translationJob?.isActive == true) return

        // Marks the review as loading before the request. The translation or the failure marker is
        // applied by reviewId when the coroutine finishes.
        state.update { currentState -> currentState.withLoadingTranslationFor(reviewId) }

        translationJob = viewModelScope.launch {
            // Asks for the translation in the app language as read when the tap happens.
            getProductReviewTranslation(
                reviewId = reviewId,
                languageCode = localeProvider().language,
            ).onSuccess {
                state.update { currentState -> currentState.withTranslation(it) }
            }.onFailure {
                state.update { currentState -> currentState.withTranslationFailed(reviewId) }
            }
        }
    }

    /**
     * Always uses the long past-date format with absolute rather than relative display, in the
     * device time zone.
     */
    override fun formatDate(dateTime: DateTime): String {
        return dateAndTimePresentationFormatter.format(
            dateTime = dateTime,
            dateFormat = DateAndTimePresentationFormatter.DateFormat.PAST_LONG,
            humanDisplay = DateAndTimePresentationFormatter.HumanDisplay.ABSOLUTE,
            useTimezone = DateAndTimePresentationFormatter.UseTimezone.DEVICE,
        )
    }

    /**
     * Sends all buffered review impressions in one PageComponentEvent. An empty set sends nothing,
     * and without a page view id the impressions stay for a later flush. toList copies them first,
     * so clearing afterwards leaves the sent event intact.
     */
    fun flushReviewImpressions() {
        pendingReviewImpressions
            .takeIf { it.isNotEmpty() }
            ?.let { impressions ->
                pageViewEventReporterHelper.getPageViewId()?.let { pageViewId ->
                    analyticsManager.sendEvent(
                        PageComponentEvent(impressions.toList(), pageViewId),
                    )
                    pendingReviewImpressions.clear()
                }
            }
    }

    /**
     * Follows the same rules as flushReviewImpressions, but for the dashboard impression set.
     */
    fun flushDashboardImpressions() {
        pendingDashboardImpressions
            .takeIf { it.isNotEmpty() }
            ?.let { impressions ->
                pageViewEventReporterHelper.getPageViewId()?.let { pageViewId ->
                    analyticsManager.sendEvent(
                        PageComponentEvent(impressions.toList(), pageViewId),
                    )
                    pendingDashboardImpressions.clear()
                }
            }
    }

    /**
     * The caller passes the product reference to create, and Dagger supplies everything else.
     */
    @AssistedFactory
    interface Factory {
        fun create(retailerProductId: RetailerProductReference): ProductReviewsViewModel
    }
}
