/*
 * Stores each received home banner in the view state, replacing any banner already there.
 */
package app.home

import app.home.model.HomeBanner
import io.reactivex.functions.Consumer

class ScanResultConsumer(private val viewModel: HomeViewModel) : Consumer<HomeBanner> {

    override fun accept(it: HomeBanner) = with(viewModel) {
        viewState.value = viewState.value?.copy(homeBanner = it)
    }

}
