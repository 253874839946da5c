package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.regulars.R
import com.renmero.mobile.android.feature.regulars.common.domain.usecase.UpdateRegularUseCase
import com.renmero.mobile.android.feature.regulars.mainscreen.domain.GetRegularsUseCase
import com.renmero.mobile.android.feature.regulars.mainscreen.domain.RemoveAllRegularsUseCase
import com.renmero.mobile.android.feature.regulars.mainscreen.model.RegularsListing
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import com.renmero.mobile.android.lib.regulars.RemoveFromRegularsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The regulars tab: the listing (the regulars, then the other products the user buys, paged), its loading and item
 * states, and the taps the fragment acts on (add to regulars, change frequency, how regulars work). The loads, quantity
 * changes and remove all run in the extension files beside it.
 */
@HiltViewModel
class RegularsViewModel @Inject constructor(
    internal val getRegularsUseCase: GetRegularsUseCase,
    internal val removeAllRegularsUseCase: RemoveAllRegularsUseCase,
    internal val removeFromRegularsUseCase: RemoveFromRegularsUseCase,
    internal val updateRegularUseCase: UpdateRegularUseCase,
    internal val regularsAnalytics: RegularsAnalytics,
    internal val notificationObservable: NotificationController,
    internal val dispatchers: AppCoroutinesDispatchers,
    internal val resources: Resources,
) : ViewModel() {

    enum class State { IDLE, LOADING, LOADING_OTHERS, ERROR }

    data class ListingState(
        val listing: RegularsListing? = null,
        val loadingState: State = State.LOADING,
        val itemState: State = State.IDLE,
    )

    sealed class UserAction {
        data class AddToRegulars(val product: ProductItem, val analytics: AnalyticsProductListData) : UserAction()
        data class FrequencyClick(val product: ProductItem, val analytics: AnalyticsProductListData) : UserAction()
        data object LearnMoreClick : UserAction()
    }

    internal val _listingState = MutableStateFlow(ListingState())
    val listingState: StateFlow<ListingState> = _listingState

    val userActions = MutableLiveData<Event<UserAction>>()
    val viewEvents get() = userActions

    internal var pageViewId: UUID = UUID.randomUUID()
    internal val pageViewIdFlow = MutableSharedFlow<UUID>(replay = 1)
    private var pageViewIdProvider: () -> UUID = { pageViewId }
    internal var updateOrderingJob: Job? = null
    private var removeAllCallbacks: Pair<() -> Unit, () -> Unit>? = null

    init {
        loadRegulars()
    }

    /** A first load, a retry and a next page alike: the stored listing pages on, none loads the first page. */
    fun loadRegulars() {
        viewModelScope.launch(dispatchers.ioDispatcher) { load() }
    }

    fun setPageViewId(id: UUID) {
        pageViewId = id
        viewModelScope.launch { onPageViewIdChanged(id) }
    }

    fun setPageViewIdProvider(provider: () -> UUID) {
        pageViewIdProvider = provider
    }

    fun onScreenPaused() {
        notificationObservable.clear()
    }

    /** A regular's new quantity: 0 takes it off the regulars and reloads the listing. */
    fun onQuantityChange(quantity: Int, product: ProductItem, analyticsData: AnalyticsProductListData) {
        val previousRegular = product.regular ?: return
        _listingState.value = _listingState.value.copy(itemState = State.LOADING)
        viewModelScope.launch(dispatchers.ioDispatcher) {
            changeQuantity(quantity, product, previousRegular.copy(quantity = quantity), previousRegular, analyticsData, updateProductsList = quantity == 0)
        }
    }

    /** A regular added or changed in its sheet: the listing reloads in the new order and the toast shows. */
    internal fun onRegularUpdated(notification: suspend RegularsViewModel.() -> Unit) {
        updateOrderingJob = viewModelScope.launch(dispatchers.ioDispatcher) { updateProductOrdering() }
        viewModelScope.launch { notification() }
    }

    internal fun setRemoveAllCallbacks(undoCallback: () -> Unit, commitCallback: () -> Unit) {
        removeAllCallbacks = undoCallback to commitCallback
    }

    internal suspend fun showTryAgainLater() {
        notificationObservable.showNotification(NotificationData.Status.ERROR, resources.getString(R.string.global_something_went_wrong))
    }
}
