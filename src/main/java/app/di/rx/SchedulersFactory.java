package app.di.rx;

import java.util.Objects;

import t0.b.w;

import z.y.c.j;

public final class SchedulersFactory implements q0.b.c {
  @Override
  public Object get() {
    w mainThread = t0.b.c0.a.a.a_5;
    // A null value here throws NullPointerException with this message before any provider is
    // built.
    Objects.requireNonNull(mainThread, "scheduler == null");
    j.d(mainThread, "AndroidSchedulers.mainThread()");
    w computation = t0.b.k0.a.b;
    j.d(computation, "Schedulers.computation()");
    w io = t0.b.k0.a.c;
    j.d(io, "Schedulers.io()");
    // SchedulerProvider takes the three values in this order.
    return new SchedulerProvider(mainThread, computation, io);
  }

  public static final class SchedulersFactoryHolder {
    public static final SchedulersFactory INSTANCE = new SchedulersFactory();
  }
}
