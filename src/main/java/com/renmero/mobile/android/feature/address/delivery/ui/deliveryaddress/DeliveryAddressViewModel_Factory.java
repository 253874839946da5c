/*
 * Holds only Dagger's scope, qualifier and generated metadata annotations for
 * DeliveryAddressViewModel; it declares no members.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryAddressViewModel_Factory {
}
