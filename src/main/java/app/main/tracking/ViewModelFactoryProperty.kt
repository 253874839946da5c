/*
 * A mutable property reference bound to MainActivity that reads and writes its viewModelHolder
 * field under the name viewModelFactory. set casts the value to ViewModelFactory<MainViewModel>,
 * so a null or non-factory value throws.
 */
package app.main.tracking

import app.di.ViewModelFactory
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.main.ui.MainViewModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

class ViewModelFactoryProperty(activity: MainActivity) :
    MutablePropertyReference0Impl(
        activity, MainActivity::class.java,
        "viewModelFactory", "getViewModelFactory()Lcom/renmero/mobile/android/injection/ViewModelFactory;", 0
    ) {
    override fun get(): Any {
        return (receiver as MainActivity).viewModelHolder
    }

    override fun set(value: Any?) {
        (receiver as MainActivity).viewModelHolder = value as ViewModelFactory<MainViewModel>
    }
}
