/*
 * Supplies one static content page to its screen as a ViewState, either fetched by page id or
 * taken from the item passed in; init decides which.
 */
package app.staticcontent.page

import androidx.lifecycle.MutableLiveData
import app.common.viewmodel.DisposableViewModel
import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent
import com.renmero.mobile.android.lib.staticcontent.domain.usecase.GetStaticContentByPageIdUseCase
import app.di.rx.SchedulerProvider
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class StaticContentViewModel @AssistedInject constructor(
        @Assisted private val pageId: String?,
        @Assisted private val staticContent: StaticContent,
        private val schedulers: SchedulerProvider,
        private val getStaticContentByPageId: GetStaticContentByPageIdUseCase) : DisposableViewModel() {

    /**
     * Callers pass page id and content; injection supplies the rest.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(pageId: String?, staticContent: StaticContent): StaticContentViewModel
    }

    val state = MutableLiveData<ViewState>()

    init {
        // An id wins: the passed item is ignored and the page fetched off the main thread.
        if(pageId != null) {
            state.value = ViewState.Loading
            getStaticContentByPageId.getStaticContentByPageId(pageId)
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.mainThread)
                    .subscribe(ContentLoadedConsumer(this), ErrorConsumer(this)).autoClear()
        } else if (staticContent.htmlContent.isEmpty()) {
            timber.log.Timber.e("Extra htmlContent should not be null")
            state.value = ViewState.Error
        } else {
            state.value = ViewState.Success(staticContent)
        }
    }

}
