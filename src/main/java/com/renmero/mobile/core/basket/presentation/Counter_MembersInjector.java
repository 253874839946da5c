package com.renmero.mobile.core.basket.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector for Counter. It has no body, so it declares no injected members of its own.
 */
@DaggerGenerated
@QualifierMetadata
public final class Counter_MembersInjector implements MembersInjector<Counter> {}
