package com.renmero.mobile.android.webservices.rest;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt module wrapper for {@link RestClientModule}.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RestClientModule.class
)
public final class HiltWrapper_RestClientModule {
}
