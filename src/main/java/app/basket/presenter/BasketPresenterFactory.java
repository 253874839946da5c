package app.basket.presenter;

import app.di.rx.SchedulerProvider;

public final class BasketPresenterFactory implements q0.b.c {

  public final u0.a.a<BasketPresenter2> basketComponent;
  public final u0.a.a<SchedulerProvider> navigator;

 public BasketPresenterFactory(
      u0.a.a<BasketPresenter2> basketComponent,
      u0.a.a<SchedulerProvider> navigator
  ){
    this.basketComponent = basketComponent;
    this.navigator = navigator;

  }


  @Override
  public Object get() {
    // Each call builds a new BasketPresenter, calling get on both held objects again.
    return new BasketPresenter(basketComponent.get(), navigator.get());
  }
}
