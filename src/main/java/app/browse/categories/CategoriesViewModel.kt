/*
 * Loads either a category's children or the root categories from a browse repository and publishes
 * the outcome as CategoriesState. The request is subscribed on the io scheduler and observed on
 * the main thread, so results are written on the main thread after the initial Loading value.
 */
package app.browse.categories

import androidx.lifecycle.MutableLiveData
import app.browse.source.BrowseRepositoryHolder
import app.browse.source.BrowseRepositoryProvider
import app.common.viewmodel.DisposableViewModel
import app.di.rx.SchedulerProvider
import com.renmero.mobile.android.common.domain.model.Category
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import timber.log.Timber

class CategoriesViewModel @AssistedInject constructor( @Assisted val category: Category?,
                                                       schedulers: SchedulerProvider,
                                                       getCategoriesById: BrowseRepositoryHolder,
                                                       getRootCategories: BrowseRepositoryProvider) : DisposableViewModel() {

    /**
     * Holds Loading from construction until the request ends, then Success or Error.
     */
    val state = MutableLiveData<CategoriesState>()

    @AssistedInject.Factory
    interface Factory

    init {
        state.value = CategoriesState.Loading
        // Children of the given category, or the root categories when there is none
        category?.id?.let { id ->
            getCategoriesById.browseRepository
                    .getCategories(id, null).subscribeOn(schedulers.io)
                    .observeOn(schedulers.mainThread)
                    .subscribe(FunctionConsumer<List<Category>> {
                        // allCategory is the given category copied with categoryCount set to 0.
                        // For example, a category with id 5 calls getCategories(5, null) and
                        // yields Success(zeroed copy of that category, its children).
                        state.value = CategoriesState.Success(category?.copy(categoryCount = 0),
                                it)
                    }, FunctionConsumer<Throwable> {
                        Timber.d(it)
                        // Failures are logged at debug level and reduced to the single Error
                        // state, so the cause is not kept.
                        state.value = CategoriesState.Error
                    }).autoClear()
        } ?: run {
            // Reached when category is null or has no id. With a category that lacks an id,
            // allCategory is still its zeroed copy; otherwise it is null.
            getRootCategories.browseRepository
                    .getCategories(null, null).subscribeOn(schedulers.io)
                    .observeOn(schedulers.mainThread)
                    .subscribe(FunctionConsumer<List<Category>> {
                        state.value = CategoriesState.Success(category?.copy(categoryCount = 0),
                                it)
                    }, FunctionConsumer<Throwable> {
                        Timber.d(it)
                        state.value = CategoriesState.Error
                    }).autoClear()
        }
    }
}
