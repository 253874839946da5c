/*
 * Builds the initial browse navigation for one category and publishes it as
 * BrowseMasterDetailState. TagStackCallable runs on the io scheduler and yields a list holding the
 * category, or an empty list. On the main thread, that list becomes either a MasterAndDetail or a
 * MasterOrDetail content, depending on masterAndDetail. The content is then set as navEvent.
 * Errors are only logged, so state keeps its null navEvent.
 */
package app.browse.details

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.di.rx.SchedulerProvider
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.Category
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.functions.Consumer
import timber.log.Timber

class MasterDetailViewModel @AssistedInject constructor(schedulers: SchedulerProvider,
                                                        private val resources: Resources,
                                                        @Assisted category: Category?,
                                                        @Assisted masterAndDetail: Boolean) : DisposableViewModel() {

    /**
     * Holds the given category, if any. Items instances receive this same list object, not a copy.
     */
    val tagStack: MutableList<Category>
    val state = MutableLiveData<BrowseMasterDetailState>()

    object ErrorLogger : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            Timber.e(throwable, "An error occurred while loading tag stack")
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(category: Category?, masterAndDetail: Boolean): MasterDetailViewModel
    }

    init {
        // Set before the subscription so the copy in the callback has a non-null base.
        state.value = BrowseMasterDetailState()
        tagStack = mutableListOf()
        category?.let {
            tagStack.add(it)
        }
        Single
                .fromCallable(TagStackCallable(category))
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({ categories ->
                    val nextContent = if (masterAndDetail) {
                        // hasSublist is false only for a non-null category, so categories then has
                        // one entry and size - 1 is 0.
                        val hasSublist = category == null || category.categoryCount > 0
                        // Without subcategories the last tag is shown as the detail, not in the stack
                        val earliestTags = categories.subList(0, if (hasSublist) categories.size else categories.size - 1)
                        val content =
                                earliestTags.map { earliestTag -> BrowseMasterDetailState.Item.CategoryItem(titleFor(earliestTag), earliestTag) }
                        BrowseMasterDetailState.Content.MasterAndDetail(content, BrowseMasterDetailState.Item.Items(titleFor(category), category, tagStack), true)
                    } else {
                        // With a null category this list is empty, so the stack is empty.
                        BrowseMasterDetailState.Content.MasterOrDetail(categories.map {
                            toItem(it)
                        }, true)
                    }
                    state.value = state.value?.copy(navEvent = Event(nextContent))
                }, ErrorLogger).autoClear()
    }

    /**
     * Null or categories with subcategories become CategoryItem. A category with categoryCount 0
     * or less becomes Items carrying tagStack.
     */
    fun toItem(category: Category?): BrowseMasterDetailState.Item = if (category == null || category.categoryCount > 0) {
        BrowseMasterDetailState.Item.CategoryItem(titleFor(category), category)
    } else {
        BrowseMasterDetailState.Item.Items(titleFor(category), category, tagStack)
    }

    /**
     * A null category or null name falls back to the browse activity title string.
     */
    fun titleFor(category: Category?): String {
        return category?.name
                ?: resources.getString(R.string.catalogue_tags_browse_activity_title)
    }
}
