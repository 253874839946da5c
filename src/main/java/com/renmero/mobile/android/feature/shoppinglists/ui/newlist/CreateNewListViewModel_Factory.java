/*
 * Dagger-generated holder for the new-list view model that declares no members, so nothing here is
 * ever called.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.newlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CreateNewListViewModel_Factory {
}
