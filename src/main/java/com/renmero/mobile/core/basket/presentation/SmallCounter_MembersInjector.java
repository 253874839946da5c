package com.renmero.mobile.core.basket.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for SmallCounter. Its injectMembers is empty: it injects no members of its own.
 */
@DaggerGenerated
@QualifierMetadata
public final class SmallCounter_MembersInjector implements MembersInjector<SmallCounter> {
  @Override
  public void injectMembers(SmallCounter instance) {
  }
}
