/*
 * Implements Dagger's Factory interface for CategoryProductsMapper; the scope and qualifier
 * metadata annotations carry no arguments, and get() is its only member.
 */
package com.renmero.mobile.android.feature.browse.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryProductsMapper_Factory implements Factory<CategoryProductsMapper> {
  @Override
  public CategoryProductsMapper get() {
    throw null;
  }
}
