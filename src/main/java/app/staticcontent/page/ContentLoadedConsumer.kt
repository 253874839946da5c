/*
 * RxJava consumer that publishes a loaded static content item to the page view model as a Success
 * state.
 */
package app.staticcontent.page

import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent
import io.reactivex.functions.Consumer

class ContentLoadedConsumer(private val viewModel: StaticContentViewModel) : Consumer<StaticContent> {

    override fun accept(staticContent: StaticContent) {
        viewModel.state.value = ViewState.Success(staticContent)
    }

}
