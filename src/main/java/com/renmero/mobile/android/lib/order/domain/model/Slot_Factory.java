/*
 * Carries only Dagger scope and qualifier metadata annotations; it declares no members to call.
 */
package com.renmero.mobile.android.lib.order.domain.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Slot_Factory {
}
