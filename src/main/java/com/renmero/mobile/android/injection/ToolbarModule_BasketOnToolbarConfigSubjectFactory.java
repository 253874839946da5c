/*
 * Implements Dagger's Factory contract for an RxJava BehaviorSubject of ToolbarBasketConfig, a
 * subject that replays its latest value to each new subscriber.
 */
package com.renmero.mobile.android.injection;

import com.google.crypto.tink.shaded.protobuf.a;
import com.renmero.mobile.core.basket.domain.model.ToolbarBasketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.BehaviorSubject;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ToolbarModule_BasketOnToolbarConfigSubjectFactory implements Factory<BehaviorSubject<ToolbarBasketConfig>> {
  @Override
  public final BehaviorSubject<ToolbarBasketConfig> get() {
    // Each call delegates to a static helper with a fixed string argument; this class caches
    // nothing between calls.
    return a.p("create(...)");
  }

  public static final class InstanceHolder {
  }
}
