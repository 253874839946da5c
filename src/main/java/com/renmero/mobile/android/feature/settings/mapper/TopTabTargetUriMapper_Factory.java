/*
 * Dagger Factory for TopTabTargetUriMapper with no fields or injected providers; empty qualifier
 * and scope metadata leave the binding unqualified and unscoped in the graph.
 */
package com.renmero.mobile.android.feature.settings.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopTabTargetUriMapper_Factory implements Factory<TopTabTargetUriMapper> {
  @Override
  public TopTabTargetUriMapper get() {
    throw null;
  }
}
