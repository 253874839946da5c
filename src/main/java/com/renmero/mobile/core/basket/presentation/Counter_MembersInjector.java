package com.renmero.mobile.core.basket.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for Counter. Its injectMembers is empty: it injects no members of its own.
 */
@DaggerGenerated
@QualifierMetadata
public final class Counter_MembersInjector implements MembersInjector<Counter> {
  @Override
  public void injectMembers(Counter instance) {
  }
}
