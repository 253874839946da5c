/*
 * Empty class under the page controller's factory name, carrying only Dagger scope, qualifier and
 * marker annotations.
 */
package com.renmero.mobile.android.feature.cow.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutWalkPageController_Factory {
}
