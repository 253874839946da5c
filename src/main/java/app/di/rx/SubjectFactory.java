/*
 * Hands out a new BehaviorSubject on each get(), so each injection point receives its own stream,
 * and the holder keeps one shared factory.
 */
package app.di.rx;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectFactory implements dagger.internal.Factory {
  @Override
  public Object get() {
    // Created with no seed value, so subscribers receive nothing until the first item is emitted
    // and then get the latest item on subscribing.
    io.reactivex.subjects.BehaviorSubject subject = io.reactivex.subjects.BehaviorSubject.create();
    Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.create<Boolean>()");
    return subject;
  }

  public static final class SubjectFactoryHolder {
    public static final SubjectFactory INSTANCE = new SubjectFactory();
  }
}
