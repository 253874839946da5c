/*
 * Implements Address.Factory so that each create call returns a new Address built from the given
 * reference and first line.
 */
package com.renmero.mobile.android.lib.order.domain.model;

import com.renmero.mobile.android.core.common.reference.AddressReference;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class Address_Factory_Impl implements Address.Factory {
  @Override
  public Address create(AddressReference reference, String firstLine, String secondLine) {
    return new Address(reference, firstLine);
  }
}
