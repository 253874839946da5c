package app.common.viewmodel

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A ViewModel base class that collects disposables and disposes them when it is cleared.
 */
abstract class DisposableViewModel : ViewModel() {
    /**
     * Filled through autoClear and disposed in onCleared after the base clean-up runs.
     */
    val disposables = CompositeDisposable()

    /**
     * Any c used as receiver is added to disposables, so one call ties it to this ViewModel's
     * life.
     */
    fun Disposable.autoClear() {
        disposables.add(this)
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
