/*
 * Members injector for CarrierBookSlotActivity. The constructor takes no providers, and
 * injectMembers leaves the instance untouched because there is nothing to hand over.
 */
package com.renmero.mobile.android.feature.carriers.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CarrierBookSlotActivity_MembersInjector implements MembersInjector<CarrierBookSlotActivity> {
  public CarrierBookSlotActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(CarrierBookSlotActivity instance) {
  }
}
