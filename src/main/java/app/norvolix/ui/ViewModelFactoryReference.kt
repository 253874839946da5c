/*
 * Property-style handle on the activity's viewModelFactory; reads and writes go straight to the
 * activity, and this class stores nothing itself.
 */
package app.norvolix.ui

import app.di.ViewModelFactory
import com.renmero.mobile.android.feature.norvolix.ui.NorvoLixLoadingActivity

class ViewModelFactoryReference(private val receiver: NorvoLixLoadingActivity) {
    var value: ViewModelFactory<NorvoLixLoadingViewModel>
        get() = receiver.viewModelFactory
        set(value) {
            receiver.viewModelFactory = value
        }
}
