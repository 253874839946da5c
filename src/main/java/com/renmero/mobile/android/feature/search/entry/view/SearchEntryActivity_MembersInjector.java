/*
 * Dagger members injector for SearchEntryActivity whose injectMembers has an empty body, so
 * calling it sets no fields.
 */
package com.renmero.mobile.android.feature.search.entry.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SearchEntryActivity_MembersInjector implements MembersInjector<SearchEntryActivity> {
  @Override
  public void injectMembers(SearchEntryActivity instance) {
  }
}
