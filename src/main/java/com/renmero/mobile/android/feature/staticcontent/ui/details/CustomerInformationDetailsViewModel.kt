/*
 * Chooses one of three loading paths once, during construction, and writes the outcome into a
 * state flow that starts as Loading and settles on Success or GeneralError. Componentized pages
 * load in a coroutine on viewModelScope. Other page ids load through an RxJava stream whose
 * subscription is registered through addDisposable. Without a page id, the passed-in content is
 * checked directly. Component taps are handled separately: each one becomes a LaunchDeeplink event
 * tagged with the current page view id and emitted on the events flow.
 */
package com.renmero.mobile.android.feature.staticcontent.ui.details

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope

import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.staticcontent.domain.usecase.GetStaticComponentizedContentByPageIdUseCase
import com.renmero.mobile.android.feature.staticcontent.domain.usecase.GetStaticContentByPageIdUseCaseImpl
import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent
import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticPageType
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.PageViewEvent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.Collections
import java.util.HashSet
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Loads and exposes the view state for a single static content page, and forwards taps on
 * shop-in-shop components into launch deeplink events.
 *
 * Content resolution depends on [pageId] and [type]:
 * - `pageId != null && type == Componentized` – resolves componentized content asynchronously
 *   via [GetStaticComponentizedContentByPageIdUseCase] and exposes it via [CustomerInformationDetailsViewState.Success.shopInShopPage].
 * - `pageId != null` – resolves the page via [GetStaticContentByPageIdUseCaseImpl] and exposes
 *   it via [CustomerInformationDetailsViewState.Success.staticContent].
 * - `pageId == null` – uses the given [staticContent].
 */
@StabilityInferred(parameters = 0)
internal class CustomerInformationDetailsViewModel @AssistedInject constructor(
    @Assisted pageId: String?,
    @Assisted type: StaticPageType?,
    @Assisted staticContent: StaticContent,
    schedulers: AppSchedulers,
    getStaticContentByPageId: GetStaticContentByPageIdUseCaseImpl,
    private val getStaticComponentizedContentByPageId: GetStaticComponentizedContentByPageIdUseCase,
    private val uriParser: UriParser,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    @Suppress("unused")
    private val analyticsManager: AnalyticsManager,
) : AutoClearViewModel() {

    /**
     * Holds Loading until one of the paths in init replaces it with Success or GeneralError.
     */
    private val viewState = MutableStateFlow<CustomerInformationDetailsViewState>(CustomerInformationDetailsViewState.Loading)

    /**
     * Created with default parameters, so there is no replay and no extra buffer: emit waits until
     * every current subscriber has taken the event, and an event emitted while nothing collects is
     * not kept.
     */
    public val events: MutableSharedFlow<Event<CustomerInformationDetailsEvent>> = MutableSharedFlow()

    private val trackedItems: MutableSet<Any> = Collections.synchronizedSet(HashSet())

    @AssistedFactory
    public interface Factory {

        // The arguments to create fill the assisted constructor parameters, and every other
        // parameter comes from the dependency graph.
        public fun create(pageId: String?, type: StaticPageType?, staticContent: StaticContent): CustomerInformationDetailsViewModel
    }

    init {
        // Branch order matters, because any non-null pageId would also match the second branch. A
        // non-null pageId with type Componentized takes the first branch; the same pageId with any
        // other type or a null type takes the second.
        when {
            pageId != null && type == StaticPageType.Componentized -> {
                viewState.value = CustomerInformationDetailsViewState.Loading
                viewModelScope.launch {
                    try {
                        // Suspends within viewModelScope, so clearing the ViewModel cancels the
                        // request instead of letting it finish.
                        val content = getStaticComponentizedContentByPageId.getStaticComponentizedContent(pageId)
                        viewState.value = CustomerInformationDetailsViewState.Success(staticContent = null, shopInShopPage = content)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // Any other failure is logged at debug level and shown as GeneralError,
                        // and the load is not retried.
                        Timber.d(e)
                        viewState.value = CustomerInformationDetailsViewState.GeneralError
                    }
                }
            }
            pageId != null -> {
                viewState.value = CustomerInformationDetailsViewState.Loading

                // Work is subscribed on the io scheduler and results are observed on the main
                // thread, where the state flow is updated; the subscription is then registered
                // through addDisposable.
                getStaticContentByPageId.getStaticContentByPageId(pageId)
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.mainThread)
                    .subscribe(
                        { content ->
                            viewState.value = CustomerInformationDetailsViewState.Success(staticContent = content, shopInShopPage = null)
                        },
                        { throwable ->
                            Timber.d(throwable)
                            viewState.value = CustomerInformationDetailsViewState.GeneralError
                        },
                    )
                    .addDisposable()
            }
            else -> {
                // The check runs inside a coroutine, so the state moves away from Loading only
                // when that coroutine runs.
                viewModelScope.launch {
                    // Only emptiness is checked: an empty htmlContent gives GeneralError, while
                    // any non-empty HTML is shown, even a single space.
                    if (staticContent.htmlContent.isNotEmpty()) {
                        viewState.value = CustomerInformationDetailsViewState.Success(staticContent = staticContent, shopInShopPage = null)
                    } else {
                        Timber.e("Extra htmlContent should not be null")
                        viewState.value = CustomerInformationDetailsViewState.GeneralError
                    }
                }
            }
        }
    }

    /** Resolves the click target into a deeplink [android.net.Uri] and emits a launch deeplink event. */
    public fun onComponentClicked(component: Component) {
        // Each tap launches its own coroutine, so a slow emit is never awaited by the caller.
        viewModelScope.launch {
            // Every component tap is reported with the GRID_IMAGE source, whatever kind of
            // component it is, and carries the page view id read when the event is built.
            events.emit(
                Event(
                    CustomerInformationDetailsEvent.LaunchDeeplink(
                        uri = uriParser.parseUri(component.targetUri),
                        source = PageViewEvent.Source.GRID_IMAGE,
                        sourceEventId = pageViewEventReporterHelper.getPageViewId(),
                    ),
                ),
            )
        }
    }
}
