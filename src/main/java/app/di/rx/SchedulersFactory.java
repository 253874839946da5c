/*
 * Gathers the main-thread, computation and IO schedulers into one SchedulerProvider, checking each
 * for null before use. The nested holder supplies a single shared factory that the JVM creates on
 * first use.
 */
package app.di.rx;

import java.util.Objects;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulersFactory implements dagger.internal.Factory {
  @Override
  public Object get() {
    // The main-thread scheduler comes from RxAndroid and is checked twice, once with the plain
    // Java check and once with the Kotlin check.
    Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    Objects.requireNonNull(mainThread, "scheduler == null");
    Intrinsics.checkNotNullExpressionValue(mainThread, "AndroidSchedulers.mainThread()");
    Scheduler computation = io.reactivex.schedulers.Schedulers.computation();
    Intrinsics.checkNotNullExpressionValue(computation, "Schedulers.computation()");
    Scheduler io = Schedulers.io();
    Intrinsics.checkNotNullExpressionValue(io, "Schedulers.io()");
    // Each get() builds a new SchedulerProvider, but Rx hands back its shared scheduler instances,
    // so every provider wraps the same three schedulers.
    return new SchedulerProvider(mainThread, computation, io);
  }

  public static final class SchedulersFactoryHolder {
    public static final SchedulersFactory INSTANCE = new SchedulersFactory();
  }
}
