/*
 * Empty Dagger module annotated with @InstallIn that points back to ContentExperienceModule
 * through @OriginatingElement.
 */
package com.renmero.mobile.android.feature.contentexperience.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@Module
@InstallIn
@OriginatingElement(
    topLevelClass = ContentExperienceModule.class
)
public final class HiltWrapper_ContentExperienceModule {

}
