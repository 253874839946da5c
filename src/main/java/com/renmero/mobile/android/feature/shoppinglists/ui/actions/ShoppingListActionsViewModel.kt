/*
 * Deletes one shopping list and exposes the progress to the UI. deleteList launches a coroutine in
 * viewModelScope that may first report a page event, then sets state to Loading, calls the delete
 * use case, and publishes either Success or an Error carrying a localized message. Analytics calls
 * are made only when a page view id was supplied.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.actions

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.shoppinglists.R
import com.renmero.mobile.android.feature.shoppinglists.usecase.DeleteListUseCase
import com.renmero.mobile.android.lib.shoppinglists.analytics.ShoppingListAnalytics
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The page view id and list reference come from the assisted factory, and the rest come from
 * dependency injection. A null pageView turns off both analytics calls below.
 */
class ShoppingListActionsViewModel @AssistedInject constructor(
    @Assisted private val pageView: UUID?,
    @Assisted private val listId: ListReference,
    private val deleteList: DeleteListUseCase,
    private val resources: Resources,
    private val analyticsManager: AnalyticsManager,
    private val shoppingListAnalytics: ShoppingListAnalytics,
) : AutoClearViewModel() {

    /**
     * Callers supply only the two assisted values here; Dagger provides the other constructor
     * parameters.
     */
    @AssistedFactory
    interface Factory {

        fun create(
            pageView: UUID?,
            listId: ListReference,
        ): ShoppingListActionsViewModel
    }

    /**
     * Holds the coroutine started by the latest deleteList call; each call overwrites it.
     */
    private var deleteJob: Job? = null

    /**
     * The error side carries a display string and the success side carries Unit; it stays null
     * until deleteList is first called.
     */
    val state = MutableLiveData<Resource<String, Unit>>()

    val events = MutableLiveData<ShoppingListActionsEvent>()

    /**
     * Each call starts a new coroutine, and state is written on the main thread because
     * viewModelScope dispatches there.
     */
    fun deleteList() {
        deleteJob = viewModelScope.launch {
            // The modal event is sent before any state change, and only when a page view id
            // exists.
            pageView?.let {
                analyticsManager.sendEvent(
                    event = PageEvent(
                        pageViewId = it,
                        type = PageEvent.Type(
                            "DELETE_LIST_MODAL_DISPLAYED",
                            "A modal to delete a list was displayed",
                        ),
                        attributes = listOf(
                            PageEvent.PageAttribute(
                                type = "listId",
                                value = listId.value,
                            ),
                            PageEvent.PageAttribute(
                                type = "userAction",
                                value = "DELETE_LIST",
                            ),
                        ),
                    ),
                )
            }
            state.value = Resource.Loading
            // Cancellation is rethrown so it is not reported as a failed deletion
            val result = try {
                // The use case's return value is not used later; only whether it throws decides
                // the outcome.
                Result.success(deleteList(listId))
            } catch (exception: CancellationException) {
                throw exception
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }
            result
                .onSuccess {
                    state.value = Resource.Success(Unit)
                    // The deletion is tracked only after success, and only when a page view id
                    // exists.
                    pageView?.let { shoppingListAnalytics.trackListDeleted(it, listId) }
                }
                .onFailure { throwable ->
                    Timber.e(throwable, "An error occurred while deleting shopping list $listId")
                    // The throwable goes only to the log, and observers get the generic common
                    // error string instead.
                    state.value = Resource.Error(resources.getString(R.string.commonError))
                }
        }
    }

    /**
     * One-off UI commands that observers of events react to, separate from the loading state.
     */
    sealed class ShoppingListActionsEvent {

        data object Dismiss : ShoppingListActionsEvent()

        data object ShowDeleteDialog : ShoppingListActionsEvent()

        data object GoToEditList : ShoppingListActionsEvent()
    }
}
