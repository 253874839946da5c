/*
 * MembersInjector for SlotPickerActivity whose injectMembers body is empty, so calling it leaves
 * every field of the given activity unchanged.
 */
package com.renmero.mobile.android.feature.slotpicking.ui;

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
public final class SlotPickerActivity_MembersInjector implements MembersInjector<SlotPickerActivity> {
    @Override
    public void injectMembers(SlotPickerActivity instance) {
    }
}
