/*
 * Drives a shopping-lists screen by loading lists through GetListsUseCase into the state LiveData
 * and reloading them whenever the dynamic update flow or the list-action flow emits. One-shot
 * navigation and error outcomes go out through events. List-count analytics need a page view id,
 * so counts computed before setPageViewId runs are queued in pendingAttributes and sent together
 * once an id is known. Adding a list to the basket sends analytics first, then calls the use case
 * and picks the basket or missing-items destination from its result.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.list

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.feature.shoppinglists.domain.model.AddShoppingListToBasketResult
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListActionEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ShoppingList
import com.renmero.mobile.android.core.common.domain.usecase.DynamicListUpdateFlowUseCase
import com.renmero.mobile.android.core.common.reference.ListReference
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.shoppinglists.analytics.events.ShoppingListEvent
import com.renmero.mobile.android.feature.shoppinglists.usecase.AddListToBasketUseCase
import com.renmero.mobile.android.feature.shoppinglists.usecase.GetListsUseCase
import com.renmero.mobile.android.feature.shoppinglists.usecase.ObserveListActionsUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.PageAttributesEvent
import com.renmero.mobile.android.service.analytics.events.PageEventMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class ShoppingListsViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val getLists: GetListsUseCase,
    private val addListToBasket: AddListToBasketUseCase,
    private val resources: Resources,
    dynamicListUpdateFlow: DynamicListUpdateFlowUseCase,
    observeListActions: ObserveListActionsUseCase,
) : AutoClearViewModel() {

    /**
     * Holds Loading while a fetch runs, then Error, Empty or ListView; reportListCount reads this
     * value back, so it must be set before that call.
     */
    val state = MutableLiveData<ShoppingListsState>()
    val events = MutableLiveData<Event<ShoppingListsEvent>>()

    private var observeJob: Job? = null
    private var refreshJob: Job? = null

    private val pendingIds = HashSet<String>()
    /**
     * Count attributes waiting for a page view id; the set is emptied after each send.
     */
    private val pendingAttributes = mutableSetOf<PageAttributesEvent.Attribute>()

    /**
     * Set to null when a list action asks for a new page view report, so counts computed
     * afterwards queue until setPageViewId supplies the new id.
     */
    private var pageViewId12: UUID? = null

    /**
     * The first load passes forceRefresh = false and so reports no count; loads triggered by the
     * update flow pass true and do report it.
     */
    init {
        refreshLists(forceRefresh = false)
        viewModelScope.launch {
            dynamicListUpdateFlow().collect {
                refreshLists(forceRefresh = true)
            }
        }
        viewModelScope.launch { observeListActions().collect { onListActionEvent(it) } }
    }

    fun refreshLists(forceRefresh: Boolean) {
        // A request made while a load is still active is dropped, not queued, so a forced refresh
        // arriving during the initial load reports no count.
        if (refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch {
            state.value = ShoppingListsState.Loading

            // Cancellation is rethrown so the coroutine stops normally; any other failure is
            // logged and ends in Error without a count report.
            val lists = try {
                getLists()
            } catch (e: CancellationException) {
                // passthrough
                throw e
            } catch (th: Throwable) {
                Timber.e(th, "An error occurred while loading shopping lists.")
                state.value = ShoppingListsState.Error
                return@launch
            }

            // taxIncluded is true if at least one list has finalPriceWithTaxes, so two lists with
            // only one of them priced with taxes still give true.
            state.value = if (lists.isEmpty()) {
                ShoppingListsState.Empty
            } else {
                ShoppingListsState.ListView(
                    lists = lists,
                    taxIncluded = lists.any { it.finalPriceWithTaxes != null },
                )
            }

            if (forceRefresh) reportListCount()
        }
    }

    private fun reportListCount() {

        // Only ListView and Empty yield a count; Loading or Error returns without reporting
        // anything.
        val listCount = when (val s = state.value) {
            is ShoppingListsState.ListView -> s.lists.size
            is ShoppingListsState.Empty -> 0
            else -> return
        }

        val attr = PageAttributesEvent.Attribute(
            PageAttributesEvent.Attribute.Type.LIST_TOTAL_COUNT,
            listOf(listCount.toString()),
        )

        // Once an id is known, queued attributes go out with the new one in a single event, so two
        // queued counts plus this one send three attributes.
        if (pageViewId12 == null) {
            pendingAttributes.add(attr)
        } else PageAttributesEvent((pendingAttributes + attr).toList(), pageViewId12!!).run {
            analyticsManager.sendEvent(this)
            pendingAttributes.clear()
        }
    }

    /**
     * Sends whatever was queued, even an empty list, and stores the id so that later counts are
     * sent immediately.
     */
    override fun setPageViewId(pageViewId: UUID) {
        super.setPageViewId(pageViewId)
        pageViewId12 = pageViewId
        PageAttributesEvent(pendingAttributes.toList(), pageViewId).run {
            analyticsManager.sendEvent(this)
            pendingAttributes.clear()
        }
    }

    private fun onListActionEvent(event: ListActionEvent) {
        // Branches follow the declaration order of ListActionEvent.Action.
        when (event.action.ordinal) {
            0 -> {
                pageViewId12 = null
                events.value = Event(ShoppingListsEvent.ReportPageViewEvent)
                refreshLists(forceRefresh = true)
            }
            1 -> {
                refreshLists(forceRefresh = true)
            }
            // Removes the list locally instead of reloading, and only while a ListView is shown;
            // because the id was just cleared, the resulting count is queued rather than sent.
            2 -> {
                pageViewId12 = null
                events.value = Event(ShoppingListsEvent.ReportPageViewEvent)
                (state.value as? ShoppingListsState.ListView)?.run {
                    val lists = lists.filter { it.id != event.listId }
                    state.value = ShoppingListsState.ListView(lists, taxIncluded)
                    reportListCount()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Both analytics events are sent before the add attempt, so they go out even if adding fails;
     * the page event is sent only when pageViewId is non-null.
     */
    fun onAddAllClicked(pageViewId: UUID?, listId: ListReference) {
        viewModelScope.launch {
            if (pageViewId != null) {
                analyticsManager.sendEvent(PageEventMapper.addAllToTrolleyButtonClickedEvent(pageViewId, listId))
            }

            analyticsManager.sendEvent(ShoppingListEvent(listId, ShoppingListEvent.Action.AllProductsAddedToBasket))

            val result = try {
                addListToBasket(pageViewId, listId)
            } catch (e: CancellationException) {
                // passthrough
                throw e
            } catch (th: Throwable) {
                // A failure shows a pop-up through events and leaves state unchanged.
                Timber.e(th, "An error occurred while adding list $listId to basket")
                val errorMsg = resources.getString(2131952249)
                events.value = Event(ShoppingListsEvent.ShowPopUpError(errorMsg))
                return@launch
            }

            // Any unavailable item routes to missing-items with the full result; otherwise
            // navigation goes straight to the basket.
            events.value = Event(
                if (result.unavailableItems.isEmpty()) ShoppingListsEvent.GoToBasket
                else ShoppingListsEvent.GoToMissingItems(result),
            )
        }
    }

    sealed class ShoppingListsState {
        object Loading : ShoppingListsState()
        object Error : ShoppingListsState()
        object Empty : ShoppingListsState()
        data class ListView(val lists: List<ShoppingList>, val taxIncluded: Boolean) : ShoppingListsState()
    }

    /**
     * This view model posts only ShowPopUpError, GoToMissingItems, GoToBasket and
     * ReportPageViewEvent; the other cases are declared here but not posted.
     */
    sealed class ShoppingListsEvent {
        data class ShowPopUpError(val msg: String) : ShoppingListsEvent()
        data class GoToMissingItems(val result: AddShoppingListToBasketResult) : ShoppingListsEvent()
        class GoToSearch(val pageViewId: UUID?) : ShoppingListsEvent()
        class GoToListDetail(val listId: ListReference) : ShoppingListsEvent()
        class GoToListActions(val listId: ListReference, val listName: String) : ShoppingListsEvent()
        object GoToBasket : ShoppingListsEvent()
        object ReportPageViewEvent : ShoppingListsEvent()
        object ShowCreateListDialog : ShoppingListsEvent()
    }
}
