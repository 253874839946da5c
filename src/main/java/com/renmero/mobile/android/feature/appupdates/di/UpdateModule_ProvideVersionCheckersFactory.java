/*
 * Dagger factory typed as Factory<List<VersionChecker>>, so a component can request the whole list
 * of version checkers as one binding through get.
 */
package com.renmero.mobile.android.feature.appupdates.di;

import com.renmero.mobile.android.feature.appupdates.checker.VersionChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateModule_ProvideVersionCheckersFactory implements Factory<List<VersionChecker>> {
  @Override
  public List<VersionChecker> get() {
    throw null;
  }
}
