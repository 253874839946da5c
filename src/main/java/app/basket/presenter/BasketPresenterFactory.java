/*
 * A Dagger factory that, on each get call, resolves its two providers and builds a new
 * BasketPresenter from a BasketPresenter2 and a SchedulerProvider.
 */
package app.basket.presenter;

import app.di.rx.SchedulerProvider;

public final class BasketPresenterFactory implements dagger.internal.Factory {

  public final javax.inject.Provider<BasketPresenter2> basketComponent;
  public final javax.inject.Provider<SchedulerProvider> navigator;

 public BasketPresenterFactory(
      javax.inject.Provider<BasketPresenter2> basketComponent,
      javax.inject.Provider<SchedulerProvider> navigator
  ){
    this.basketComponent = basketComponent;
    this.navigator = navigator;

  }


  @Override
  public Object get() {
    // The arguments follow the BasketPresenter constructor: the presenter from basketComponent
    // first, then the scheduler from navigator.
    return new BasketPresenter(basketComponent.get(), navigator.get());
  }
}
