/*
 * Implements Dagger's Factory contract for ShoppingListPresentationMapper, so the dependency graph
 * asks this class, through get(), for a mapper instead of constructing one itself.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.list.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
public final class ShoppingListPresentationMapper_Factory implements Factory<ShoppingListPresentationMapper> {
  @Override
  public final ShoppingListPresentationMapper get() {
    throw null;
  }
}
