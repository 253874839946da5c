/*
 * Truncates a list to the category grid total integer resource; shorter lists pass through
 * unchanged.
 */
package app.home

import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Function

class TakeFirstMapper<T>(private val viewModel: HomeViewModel) : Function<List<T>, List<T>> {

    override fun apply(it: List<T>): List<T> = it.take(viewModel.integers[R.integer.category_grid_total])

}
