package app.browse.details

import com.renmero.mobile.android.common.domain.model.Category
import java.util.concurrent.Callable

/**
 * Builds a fresh list for each call, run off the main thread through Single.fromCallable.
 */
class TagStackCallable(private val category: Category?) : Callable<List<Category>> {

    override fun call(): MutableList<Category> {
        return ArrayList<Category>().apply {
            category?.let {
                // On an empty list, index 0 just appends.
                add(0, it)
            }
        }
    }


}
