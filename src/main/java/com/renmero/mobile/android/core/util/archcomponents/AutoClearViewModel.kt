/*
 * A ViewModel base that collects Rx subscriptions in one CompositeDisposable and disposes them all
 * when the ViewModel is cleared; subclasses register each subscription through either add method.
 */
package com.renmero.mobile.android.core.util.archcomponents

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.UUID

@StabilityInferred(parameters = 0)
abstract class AutoClearViewModel : ViewModel() {

    private val disposables = CompositeDisposable()
    private var pageViewId: UUID? = null

    fun Disposable.addDisposable() {
        disposables.add(this)
    }

    /**
     * The JVM name is needed because the extension above compiles to the same
     * addDisposable(Disposable) signature.
     */
    @JvmName("addDisposableTo")
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun setPageViewId(pageViewId: UUID) {
        // Only the first id is kept; later calls leave it unchanged.
        if (this.pageViewId == null) {
            this.pageViewId = pageViewId
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
