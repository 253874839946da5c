/*
 * Backs the favorites container screen: it resolves start arguments from saved state, builds the
 * tab list and exposes it through LiveData, and answers the FavoritesContainer and
 * SetAdvertsCallback contracts with page-view source, container id and ad banners. Tabs are
 * rebuilt each time the availability subject emits, and feature flags are re-read on every
 * rebuild. When the NEW_AUTH flag is on, a login check runs on the io dispatcher. It emits a
 * login-guard event if the status can't be read, or once the logout completable completes.
 */
package com.renmero.mobile.android.feature.favorites.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.usecase.IsNorvoLixAvailableUseCase
import com.renmero.mobile.android.core.common.login.Login
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.lib.advertisement.SetAdvertsCallback
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.favorites.di.FavoritesContainer
import com.renmero.mobile.android.lib.favorites.ui.model.FavoritesContainerTab
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
internal class FavoritesContainerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    argsResolver: FavoritesContainerArgsResolver,
    private val dispatchers: AppCoroutinesDispatchers,
    private val login: Login,
    private val norvoLixAvailable: IsNorvoLixAvailableUseCase,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val analyticsManager: AnalyticsManager,
) : AutoClearViewModel(), FavoritesContainer, SetAdvertsCallback {

    /**
     * Set callbacks before anything reads them, because reading the lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    interface Callbacks {

        fun onBannerShown(pageViewId: UUID, banner: Banner, trigger: String)

        fun onBannerClicked(pageViewId: UUID, banner: Banner, trigger: String)
    }

    /**
     * Kept as a property because the constructor parameter is not one, yet availableTabs still
     * needs the use case after construction.
     */
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    private val adBanners: MutableLiveData<ArrayList<Banner>> = MutableLiveData()
    private val loginGuardEvents: MutableLiveData<Event<Unit>?> = MutableLiveData()
    val tabs: MutableLiveData<List<FavoritesContainerTab>> = MutableLiveData()

    private var source: PageViewEvent.Source
    private var tab: FavoritesContainerTab
    private var sourceEventId: UUID?
    lateinit var callbacks: Callbacks

    var pageViewId: UUID? = null

    init {
        val args = argsResolver.resolve(savedStateHandle)
        // A null source falls back to BOTTOM_BAR, so getPageViewSource never returns null.
        source = args.source ?: PageViewEvent.Source.BOTTOM_BAR
        tab = args.tab
        sourceEventId = args.sourceEventId

        if (isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            viewModelScope.launch(dispatchers.io) { setupLoginGuard() }
        }

        norvoLixAvailable.availabilitySubject()
            .subscribe(::tabsInvalidated)
            .addTo()
    }

    /**
     * If getLoginStatus throws, the guard event is posted at once. On success, the guard shows
     * only after logoutCompletable completes, and errors from that completable are only logged.
     */
    private suspend fun setupLoginGuard() {
        val result = try {
            login.getLoginStatus()
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation must reach the coroutine, not become a failed result
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result
            .onFailure {
                withContext(dispatchers.main) {
                    loginGuardEvents.postValue(Event.ofUnit())
                }
            }
            .onSuccess { login.logoutCompletable().subscribe(::showLoginGuard) { Timber.e(it) }.addTo() }
    }

    private fun showLoginGuard() {
        loginGuardEvents.postValue(Event.ofUnit())
    }

    override fun setPageViewId(pageViewId: UUID) {
        super.setPageViewId(pageViewId)
        this.pageViewId = pageViewId
        // Reassigns the current banner list to itself so observers run again with the new
        // pageViewId. Nothing is emitted if no banners were set yet.
        adBanners.value?.let { adBanners.value = it }
    }

    override fun getPageViewSource(): PageViewEvent.Source = source

    override fun getContainerId(): UUID? = sourceEventId

    /**
     * This uses setValue, so callers must be on the main thread.
     */
    override fun onAdvertsSet(adBannersList: ArrayList<Banner>) {
        adBanners.value = adBannersList
    }

    private fun tabsInvalidated(isNorvoLixEnabled: Boolean) {
        tabs.value = availableTabs(isNorvoLixEnabled = isNorvoLixEnabled)
    }

    /**
     * FAVORITES is always first and SHOPPING_LISTS always last. For example, NorvoLix on,
     * MEAL_PLANING off and REGULARS on gives FAVORITES, SMART_SHOP, REGULARS, SHOPPING_LISTS.
     */
    private fun availableTabs(isNorvoLixEnabled: Boolean) = arrayListOf<FavoritesContainerTab>(
        FavoritesContainerTab.FAVORITES,
    ).apply {
        if (isNorvoLixEnabled) {
            add(FavoritesContainerTab.SMART_SHOP)
        }
        if (isFeatureEnabledUseCase(FeatureFlag.MEAL_PLANING)) {
            add(FavoritesContainerTab.MEAL_PLANNER)
        }
        if (isFeatureEnabledUseCase(FeatureFlag.REGULARS)) {
            add(FavoritesContainerTab.REGULARS)
        }
        add(FavoritesContainerTab.SHOPPING_LISTS)
    }

    /**
     * Falls back to FAVORITES when tabs is not set yet or the position is out of range, such as
     * position 4 with four tabs.
     */
    fun getTabAt(position: Int) = tabs.value?.getOrNull(position) ?: run {
        Timber.e("Invalid tab position: $position")
        FavoritesContainerTab.FAVORITES
    }
}
