/*
 * Handles renaming one shopping list and publishes the outcome through two LiveData fields.
 * editList starts at most one coroutine at a time. That coroutine optionally sends a page event,
 * sets editState to Loading and calls the rename use case. On success it sets editState to Success
 * and sends a second event. Name validation failures go to errorMessage as a localized string, and
 * any other failure sets editState to Error. Factory supplies pageViewId and listId when the view
 * model is created, and the remaining dependencies are injected.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.actions

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.feature.shoppinglists.R
import com.renmero.mobile.android.feature.shoppinglists.usecase.EditListUseCase
import com.renmero.mobile.android.feature.shoppinglists.usecase.EmptyListNameException
import com.renmero.mobile.android.feature.shoppinglists.usecase.InvalidListNameException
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

class EditShoppingListViewModel @AssistedInject constructor(
    @Assisted val pageViewId: UUID?,
    @Assisted val listId: ListReference,
    private val resources: Resources,
    private val editList: EditListUseCase,
    private val analyticsManager: AnalyticsManager,
) : AutoClearViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(pageViewId: UUID?, listId: ListReference): EditShoppingListViewModel
    }

    /**
     * Set only for the two name-validation exceptions, using a localized resource string.
     */
    val errorMessage = MutableLiveData<String>()
    /**
     * Goes from Loading to Success or Error. After a validation failure it stays at Loading and
     * errorMessage carries the outcome instead.
     */
    val editState = MutableLiveData<Resource<String, Unit>>()
    /**
     * Holds the most recently launched rename job and is used only to block overlapping saves.
     */
    var editJob: Job? = null
    /**
     * A call made while the previous job is still running is dropped, not queued. A second save
     * with a different name during that time is lost.
     */
    fun editList(newName: String) {
        if (editNotInProgress) {
            editJob = viewModelScope.launch {
                editCoroutine(newName)
            }
        }
    }

    /**
     * True before the first call, and after the previous job has finished by success, failure or
     * cancellation.
     */
    private val editNotInProgress
        get() = editJob == null || editJob?.isCompleted == true
    private suspend fun editCoroutine(newName: String) {
        // This event is sent once per save attempt, before the rename runs, with userAction SAVE.
        // It is skipped when pageViewId is null.
        pageViewId?.let {
            analyticsManager.sendEvent(
                PageEvent(
                    pageViewId = pageViewId,
                    type = PageEvent.Type(
                        name = "EDIT_NAME_MODAL_DISPLAYED",
                        description = "A modal to edit the name of a list was displayed",
                    ),
                    listOf(
                        PageEvent.PageAttribute(type = "listId", value = listId.value),
                        PageEvent.PageAttribute(type = "userAction", value = "SAVE"),
                    ),
                ),
            )
        }
        // viewModelScope runs on the main dispatcher, so the LiveData values can be assigned
        // directly.
        editState.value = Resource.Loading
        try {
            // The cancellation catch must come before the Throwable catch. Otherwise cancelling
            // viewModelScope would be reported as a rename error.
            editList.editList(listId, newName)
        } catch (e: CancellationException) {
            // Cancellation must keep propagating to the coroutine scope
            throw e
        } catch (e: Throwable) {
            // Returning here skips Success and the list-name-changed event, so both happen only
            // when the use case returns normally.
            handleError(e)
            return
        }
        editState.value = Resource.Success(Unit)
        pageViewId?.let {
            analyticsManager.sendEvent(
                PageEvent(
                    pageViewId = pageViewId,
                    type = PageEvent.Type(
                        name = "LIST_NAME_CHANGED",
                        description = "The name of a list was changed",
                    ),
                    listOf(PageEvent.PageAttribute(type = "listId", value = listId.value)),
                ),
            )
        }
    }

    /**
     * Maps a failure to user feedback: the two validation types become field messages with
     * warnings, and anything else becomes a general error state with the full exception logged.
     */
    private fun handleError(e: Throwable) {
        when (e) {
            is EmptyListNameException -> {
                Timber.w("List cannot have a blank name.")
                errorMessage.value = resources.getString(R.string.edit_shopping_list_empty_name_validation)
            }

            is InvalidListNameException -> {
                Timber.w("List name regex validation failed.")
                errorMessage.value = resources.getString(R.string.edit_shopping_list_invalid_name_validation)
            }

            else -> {
                Timber.e(e, "An error occurred while editing list $listId.")
                editState.value = Resource.Error(resources.getString(R.string.general_error_title))
            }
        }
    }
}
