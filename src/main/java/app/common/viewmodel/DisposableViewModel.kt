package app.common.viewmodel

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import t0.b.d0.b
import t0.b.d0.c

/**
 * A ViewModel base class that collects disposables and disposes them when it is cleared.
 */
abstract class DisposableViewModel : ViewModel() {
    /**
     * Filled through autoClear and disposed in onCleared after the base clean-up runs.
     */
    val disposables = b()

    /**
     * Any c used as receiver is added to disposables, so one call ties it to this ViewModel's
     * life.
     */
    fun c.autoClear() {
        disposables.b(this)
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
