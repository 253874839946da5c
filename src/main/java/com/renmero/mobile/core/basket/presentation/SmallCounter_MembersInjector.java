package com.renmero.mobile.core.basket.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for SmallCounter. It has no body, so it declares no injected members of its own.
 */
@DaggerGenerated
@QualifierMetadata
public final class SmallCounter_MembersInjector implements MembersInjector<SmallCounter> {}
