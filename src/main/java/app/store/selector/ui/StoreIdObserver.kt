/*
 * Sends the fragment either to the store selector or to home, depending on whether a store id is
 * set.
 */
package app.store.selector.ui

import androidx.lifecycle.Observer
import com.renmero.mobile.android.feature.storeselector.ui.StoreSelectorFragment

class StoreIdObserver<T>(val fragment: StoreSelectorFragment) : Observer<T> {

    override fun onChanged(storeId: T?) {
        // Null, empty and whitespace-only ids all open the selector. A T that is not a String
        // fails this cast.
        if ((storeId as String?).isNullOrBlank()) {
            fragment.openStoreSelector()
        } else {
            fragment.navigateToHome()
        }
    }
}
