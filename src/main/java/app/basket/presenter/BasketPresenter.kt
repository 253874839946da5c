/*
 * Bundles the basket manager, the scheduler provider and one CompositeDisposable, so disposables
 * can be disposed together.
 */
package app.basket.presenter

import app.di.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

open class BasketPresenter(
    @JvmField val basketManager: BasketPresenter2,
    @JvmField val schedulers: SchedulerProvider
) {
    @JvmField
    val disposables = CompositeDisposable()
}
