/*
 * Provides the Random binding from UtilsModule as Kotlin's shared Random.Default object, so every
 * injection point that asks for Random receives that same default generator.
 */
package com.renmero.mobile.android.core.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.random.Random;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UtilsModule_ProvideRandomFactory implements Factory<Random> {
  @Override
  public final Random get() {
    Random.Default random = Random.Default;
    // Stops with an exception if the provided value is null, since a non-nullable provides binding
    // must never hand null into the graph.
    Preconditions.checkNotNullFromProvides(random);
    return random;
  }

  public static final class InstanceHolder {
  }
}
