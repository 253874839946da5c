/*
 * Implements Dagger's Factory interface for an RxJava Observable of Boolean values, the
 * display-edit-on-toolbar binding, which the dependency graph requests through the get() method
 * below.
 */
package com.renmero.mobile.android.core.util.rx;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisplayEditOnToolbarModule_DisplayEditOnToolbarFactory implements Factory<Observable<Boolean>> {
  @Override
  public Observable<Boolean> get() {
    throw null;
  }
}
