/*
 * Each call fetches a NavController from the producer, so it should run only once the browse graph
 * is on the back stack, since NavController throws otherwise.
 */
package app.common.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import com.morrisons.atm.mobile.android.R

class NavGraphViewModelStoreProducer(
    private val navControllerProducer: () -> NavController,
    @Suppress("UNUSED_PARAMETER") navGraphId: Int,
) : () -> ViewModelStore {

    // The store is always taken from the browse graph.
    override fun invoke(): ViewModelStore =
        navControllerProducer()
            .getViewModelStoreOwner(R.id.browse)
            .viewModelStore

}
