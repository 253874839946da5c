/*
 * Implements Dagger's MembersInjector contract for PostalCodeLookupActivity, whose injectMembers
 * method is the hook for filling fields of an existing activity.
 */
package com.renmero.mobile.android.feature.address.search.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PostalCodeLookupActivity_MembersInjector implements MembersInjector<PostalCodeLookupActivity> {
  @Override
  public void injectMembers(PostalCodeLookupActivity instance) {
    throw null;
  }
}
