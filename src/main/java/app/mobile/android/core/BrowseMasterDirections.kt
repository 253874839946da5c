package app.mobile.android.core

import android.os.Bundle
import androidx.navigation.NavDirections
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.Category

/**
 * The master pane's actions (its graph, navigation_browse_master): down to a category's subcategories, or to a
 * category's products.
 */
object BrowseMasterDirections {

    fun actionBrowseMasterNavToCategories(title: String) = BrowseDirection(R.id.action_browseMasterNav_to_categories, title)

    fun actionBrowseItemsGlobal(title: String) = BrowseDirection(R.id.action_browseItemsGlobal, title)
}

/**
 * The detail pane's action: a category's products beside the categories.
 */
object BrowseDetailDirections {

    fun actionBrowseDetailNavToItems(title: String) = BrowseDirection(R.id.action_browseDetailNav_to_items, title)
}

/**
 * One of the master-detail panes' actions with the arguments its destination reads.
 */
class BrowseDirection(override val actionId: Int, title: String) : NavDirections {

    override val arguments = Bundle().apply { putString("title", title) }

    fun setCategory(category: Category?) = apply { arguments.putParcelable("category", category) }

    fun setCategoryTilesClicked(categoryTilesClicked: Boolean) = apply { arguments.putBoolean("categoryTilesClicked", categoryTilesClicked) }

    fun setSourceEventId(sourceEventId: String?) = apply { arguments.putString("sourceEventId", sourceEventId) }

    fun setTagHistory(tagHistory: Array<Category>) = apply { arguments.putParcelableArray("tagHistory", tagHistory) }

    fun setSplitView(splitView: Boolean) = apply { arguments.putBoolean("splitView", splitView) }
}
