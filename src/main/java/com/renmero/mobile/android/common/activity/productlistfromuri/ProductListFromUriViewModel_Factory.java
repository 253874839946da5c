/*
 * Dagger-generated class for ProductListFromUriViewModel's factory; it declares no members.
 */
package com.renmero.mobile.android.common.activity.productlistfromuri;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListFromUriViewModel_Factory {
}
