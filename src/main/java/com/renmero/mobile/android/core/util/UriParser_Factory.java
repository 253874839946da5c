/*
 * Dagger Factory that builds UriParser with its no-argument constructor, needing nothing else from
 * the graph.
 */
package com.renmero.mobile.android.core.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UriParser_Factory implements Factory<UriParser> {
  @Override
  public final UriParser get() {
    // A new parser is made on every call, and no instance is cached here.
    return new UriParser();
  }

  public static final class InstanceHolder {
  }
}
