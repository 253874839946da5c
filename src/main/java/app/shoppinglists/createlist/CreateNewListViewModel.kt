/*
 * Holds the state behind creating a new shopping list. The page view id and products come from the
 * caller through the assisted factory, and the other dependencies are injected. The success and
 * error handlers in this package read these public properties and write their outcome to result.
 */
package app.shoppinglists.createlist

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.State
import app.di.rx.SchedulerProvider
import app.shopping.factories.ShoppingListWriter
import com.renmero.mobile.android.feature.shoppinglists.domain.model.CreateShoppingListResult
import com.renmero.mobile.android.feature.shoppinglists.domain.model.ProductReferences
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.UUID

class CreateNewListViewModel @AssistedInject constructor(
    @Assisted val pageViewId: UUID,
    @Assisted val products: List<ProductReferences>,
    val resources: Resources,
    private val schedulers: SchedulerProvider,
    private val createNewList: ShoppingListWriter,
    val analyticsManager: EventReporter
) : DisposableViewModel() {

    val loading = MutableLiveData<Boolean>()
    /**
     * Carries either an error message string or the creation result, set by the success and error
     * handlers.
     */
    val result = MutableLiveData<State<String, CreateShoppingListResult>>()

    @AssistedInject.Factory
    interface CreateNewListViewModelFactory {
        fun create(pageViewId: UUID, products: List<ProductReferences>): CreateNewListViewModel
    }
}
