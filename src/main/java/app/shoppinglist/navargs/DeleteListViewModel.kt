/*
 * View model for the delete-list dialog, built for one page view and one list through its assisted
 * factory. DeleteListAction and DeleteListErrorConsumer write the deletion outcome into message,
 * and they read pageViewId, listId, resources and analyticsManager from here.
 */
package app.shoppinglist.navargs

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.di.rx.SchedulerProvider
import app.shopping.factories.ShoppingListRemover
import com.renmero.mobile.android.common.reference.ListReference
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.UUID

class DeleteListViewModel @AssistedInject constructor(
    @Assisted     val pageViewId    : UUID,
    @Assisted     val listId        : ListReference,
    private val deleteList          : ShoppingListRemover,
    private val schedulers          : SchedulerProvider,
    val         resources           : Resources,
    val         analyticsManager    : EventReporter
) : DisposableViewModel() {

    @AssistedInject.Factory
    interface Factory {
        fun create(pageViewId: UUID, listId: ListReference): DeleteListViewModel
    }

    /**
     * Error carries the user-facing alert text and Success carries only Unit, so a success has no
     * payload.
     */
    val message = MutableLiveData<State<String, Unit>>()
    val action  = MutableLiveData<Event<DeleteListState>>()

    /**
     * The three states are singleton objects, so they compare by identity.
     */
    sealed class DeleteListState {
        object Confirm : DeleteListState()
        object Dismiss : DeleteListState()
        object Delete  : DeleteListState()
    }
}
