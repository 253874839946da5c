/*
 * Defines the UI states of the categories screen, which CategoriesViewModel publishes through
 * LiveData.
 */
package app.browse.categories

import com.renmero.mobile.android.common.domain.model.Category

sealed class CategoriesState {
    object Error : CategoriesState()

    object Loading : CategoriesState()

    /**
     * allCategory is null when no category was given.
     */
    data class Success(val allCategory: Category?, val sections: List<Category>) : CategoriesState()

}
