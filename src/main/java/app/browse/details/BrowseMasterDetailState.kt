/*
 * Models master-detail browse navigation as a state whose navEvent is null until content is ready.
 * It is wrapped in Event when set.
 */
package app.browse.details

import app.common.viewmodel.Event
import com.renmero.mobile.android.common.domain.model.Category

data class BrowseMasterDetailState(val navEvent: Event<Content>? = null) {

    sealed class Content {
        /**
         * In the two-pane layout the stack holds only CategoryItem entries, and the items pane is
         * carried separately as detail.
         */
        data class MasterAndDetail(val stack: List<BrowseMasterDetailState.Item.CategoryItem>, val detail: BrowseMasterDetailState.Item.Items, val firstTime: Boolean) : BrowseMasterDetailState.Content()

        /**
         * In the single-pane layout, Items and CategoryItem entries can be mixed in one stack.
         */
        data class MasterOrDetail(val stack: List<BrowseMasterDetailState.Item>, val firstTime: Boolean = false) : BrowseMasterDetailState.Content()

    }

    sealed class Item {
        data class Items(val title: String, val category: Category?, val viewedTagHistory: List<Category>) : BrowseMasterDetailState.Item()

        data class CategoryItem(val title: String, val category: Category?) : BrowseMasterDetailState.Item()

    }

}
