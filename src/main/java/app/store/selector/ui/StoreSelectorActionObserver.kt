package app.store.selector.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity
import com.renmero.mobile.android.feature.storeselector.ui.StoreSelectorFragment
import app.di.repository.AuthState

class StoreSelectorActionObserver<T>(val fragment: StoreSelectorFragment) : Observer<T> {

    private var storeIdOwner: LifecycleOwner? = null


    override fun onChanged(state: T?) {
        // The cast to non-null AuthState throws on null or other types. States other than the two
        // below are ignored.
        when(state as AuthState) {
            AuthState.SIGN_IN_REQUIRED -> {
                // 60 is the request code of the login result
                SsoLoginActivity.startForResult(fragment, 60)
            }
            AuthState.USER_AUTHORIZED -> {
                // One observer is added per view, and it is removed when the view
                // is destroyed.
                val owner = fragment.viewLifecycleOwner
                if (storeIdOwner !== owner) {
                    storeIdOwner = owner
                    fragment.storeSelectorViewModel.storeId.observe(owner, StoreIdObserver(fragment))
                }
            }
            else -> {}
        }
    }
}
