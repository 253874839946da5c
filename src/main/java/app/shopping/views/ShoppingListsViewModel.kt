/*
 * Drives the shopping lists screen by writing a ViewState to stateLiveData and ViewEvents wrapped
 * in Event to eventsLiveData. Construction starts a load and subscribes to product list status
 * changes and list actions, and each of these reloads again. Adding a list to the basket runs the
 * use case off the main thread and hands the outcome to AddToBasketResultConsumer or
 * AddToBasketErrorConsumer, which write to eventsLiveData here. Each load also builds a list-count
 * page attribute that waits in pendingAnalytics until currentListId is set.
 */
package app.shopping.views

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.analytics.events2.PageAttribute
import app.analytics.events2.PageAttributeType
import app.analytics.events2.PageAttributesEvent
import app.analytics.events2.PageComponentEvent.PageComponent
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.di.rx.SchedulerProvider
import app.network.CollectionUtils
import app.shopping.factories.AddShoppingListToBasketUseCase
import app.shopping.factories.ShoppingListFetcher
import app.shopping.factories.ShoppingListsEventSource
import app.shopping.factories.ShoppingListsObserver
import app.shoppinglists.event.ListActionEvent
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.ListReference
import com.renmero.mobile.android.feature.shoppinglists.domain.model.AddShoppingListToBasketResult
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ShoppingList
import io.reactivex.functions.Consumer
import java.util.UUID
import timber.log.Timber

class ShoppingListsViewModel(
    val schedulers: SchedulerProvider,
    val analyticsManager: EventReporter,
    val getLists: ShoppingListFetcher,
    val addListToBasket: AddShoppingListToBasketUseCase,
    val resources: Resources,
    observeProductListStatusUpdates: ShoppingListsEventSource,
    observeListActions: ShoppingListsObserver
) : DisposableViewModel() {

    sealed class ViewEvent {
        data class ShowPopUpError(
            val msg: String
        ) : ViewEvent()

        data class GoToMissingItems(
            val result: AddShoppingListToBasketResult
        ) : ViewEvent()

        object ShowNoMissingItems : ViewEvent()

        object ListsChanged : ViewEvent()

        object DismissDialog : ViewEvent()

        class ConfirmRename(
            val listId: ListReference,
            val listName: String
        ) : ViewEvent()

        class OpenListDetails(
            val listId: ListReference
        ) : ViewEvent()

        class OpenList(
            val listId: UUID?
        ) : ViewEvent()
    }

    /**
     * LoadingState is set at the start of every refresh and is then replaced by EmptyState,
     * ListView or Error when the fetch ends.
     */
    sealed class ViewState {
        object LoadingState : ViewState()

        object EmptyState : ViewState()

        data class ListView(
            val lists: List<ShoppingList>
        ) : ViewState()

        object Error : ViewState()
    }

    val stateLiveData = MutableLiveData<ViewState>()
    val eventsLiveData = MutableLiveData<Event<ViewEvent>>()

    /**
     * Id used for the page attributes analytics event. While it is null, list-count attributes
     * accumulate in pendingAnalytics, and it is reset to null when a list is created or deleted.
     */
    var currentListId: UUID? = null

    /**
     * Start time in milliseconds for each page component seen as visible; no key means not yet
     * seen, or dropped as too brief.
     */
    val impressionTimes = hashMapOf<PageComponent, Long?>()
    val pendingAnalytics = mutableSetOf<PageAttribute>()

    init {
        refresh()

        // Subscribing on io and observing on the main thread keeps the LiveData writes in refresh
        // on the main thread, which setValue requires.
        observeProductListStatusUpdates
            .observeChanges()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(Consumer { refresh() }, Timber::e)
            .autoClear()

        observeListActions
            .shoppingListsRepository
            .actions
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                Consumer { event ->
                    if (event.action in listOf(ListActionEvent.Action.Create, ListActionEvent.Action.Delete)) {
                        // Creating or deleting a list clears the id, so the next load's count
                        // attribute is queued instead of sent, and tells the view the lists
                        // changed. Other actions only reload.
                        currentListId = null
                        eventsLiveData.value = Event(ViewEvent.ListsChanged)
                    }

                    refresh()
                },
                Timber::e
            )
            .autoClear()
    }

    /**
     * Both consumers run on the main thread, where they set eventsLiveData.value.
     */
    fun addListToBasket(listReference: ListReference) {
        addListToBasket.addListToBasket(listReference)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                AddToBasketResultConsumer(this),
                AddToBasketErrorConsumer(this, listReference)
            )
            .autoClear()
    }

    fun refresh() {
        // Set before fetching, so every reload shows loading even when lists were already
        // displayed.
        stateLiveData.value = ViewState.LoadingState
        getLists.fetch()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                Consumer {
                    // Example: three lists give ListView and a count attribute whose single value
                    // is "3"; zero lists give EmptyState and "0".
                    stateLiveData.value = if (it.isEmpty()) {
                        ViewState.EmptyState
                    } else {
                        ViewState.ListView(it)
                    }

                    val attr = PageAttribute(
                        type = PageAttributeType.LIST_TOTAL_COUNT,
                        value = CollectionUtils.singletonList(it.size.toString())
                    )

                    val currentId = currentListId

                    // Attributes are queued until a list id is known; once it is, the queue is sent.
                    if (currentId == null) {
                        pendingAnalytics.add(attr)
                    } else {
                        // Example: a load with no id queues its attribute. Once an id is set, the
                        // next load adds its own and sends both in one event, then clears the
                        // queue so neither is sent again.
                        pendingAnalytics.add(attr)
                        analyticsManager.trackProductView(
                            PageAttributesEvent(currentId, pendingAnalytics.toList())
                        )
                        pendingAnalytics.clear()
                    }
                },
                Consumer {
                    Timber.e(it, "An error occurred while loading shopping lists.")
                    // The failure path leaves pendingAnalytics untouched.
                    stateLiveData.value = ViewState.Error
                }
            )
            .autoClear()
    }

    /**
     * Repeated visible calls keep the first time. A hide after at least the minimum keeps the
     * entry. Example: with a minimum of 1000, visible at 5000 and hidden at 5600 gives 600, so the
     * entry is removed, while hidden at 6200 keeps it.
     */
    fun setImpressionVisible(impression: PageComponent, isVisible: Boolean) {
        val previousTime = impressionTimes[impression]
        val currentTime = System.currentTimeMillis()

        if (isVisible) {
            // Set the initial time when it appears on screen.
            if (previousTime == null) {
                impressionTimes[impression] = currentTime

                Timber.a("Shopping list impressions: [+] Total: ${impressionTimes.size} Type: ${impression.type}")
            }
        } else if (previousTime != null && currentTime - previousTime < resources.getInteger(R.integer.impression_min_millis)) {
            // Drop the impression if it was on screen for less than the minimum time.
            impressionTimes.remove(impression)

            Timber.a("Shopping list impressions: [-] Total: ${impressionTimes.size} Type: ${impression.type}")
        }
    }

}
