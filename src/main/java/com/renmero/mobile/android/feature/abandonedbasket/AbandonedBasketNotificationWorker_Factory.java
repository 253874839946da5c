/*
 * An empty Dagger-generated class that carries scope and qualifier metadata for
 * AbandonedBasketNotificationWorker.
 */
package com.renmero.mobile.android.feature.abandonedbasket;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbandonedBasketNotificationWorker_Factory {
}
