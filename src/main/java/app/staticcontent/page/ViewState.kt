/*
 * The three states a static content page shows; only Success carries the content.
 */
package app.staticcontent.page

import com.renmero.mobile.android.lib.staticcontent.domain.model.StaticContent

sealed class ViewState {
    data class Success(val staticContent: StaticContent): ViewState()
    object Error: ViewState()
    object Loading: ViewState()
}
