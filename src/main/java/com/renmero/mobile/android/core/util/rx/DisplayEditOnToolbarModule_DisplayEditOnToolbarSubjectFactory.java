/*
 * Implements Dagger's Factory interface for an RxJava BehaviorSubject of Boolean, which the
 * dependency graph requests through get().
 */
package com.renmero.mobile.android.core.util.rx;

import com.google.crypto.tink.shaded.protobuf.a;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.BehaviorSubject;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisplayEditOnToolbarModule_DisplayEditOnToolbarSubjectFactory implements Factory<BehaviorSubject<Boolean>> {
  @Override
  public BehaviorSubject<Boolean> get() {
    // The value returned comes straight from a single static helper call with the literal string
    // argument; nothing is stored between calls, so each get() returns whatever that call yields.
    return a.p("create(...)");
  }

  public static final class InstanceHolder {
  }
}
