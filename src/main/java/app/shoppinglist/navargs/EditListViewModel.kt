/*
 * View model for the edit-list dialog, created for one page view and one list through its assisted
 * factory. SaveListAction and EditListErrorConsumer report save outcomes into message, and they
 * read the public resources, analyticsManager and ids from here.
 */
package app.shoppinglist.navargs

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.State
import app.di.rx.SchedulerProvider
import app.shopping.factories.ShoppingListSyncer
import com.renmero.mobile.android.common.reference.ListReference
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.UUID

class EditListViewModel @AssistedInject constructor(
    @Assisted     val pageViewId    : UUID,
    @Assisted     val listId        : ListReference,
    val          resources        : Resources,
    private val  schedulers       : SchedulerProvider,
    private val  editList         : ShoppingListSyncer,
    val          analyticsManager : EventReporter
) : DisposableViewModel() {

    @AssistedInject.Factory
    interface Factory {
        fun create(pageViewId: UUID, listId: ListReference): EditListViewModel
    }

    /**
     * Created without an initial value, so it holds null until something sets it.
     */
    val saveEnabled = MutableLiveData<Boolean>()
    val message     = MutableLiveData<State<String, Unit>>()
}
