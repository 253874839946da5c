package com.renmero.mobile.android.webservices.rest;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt module wrapper for {@link RestClientModule}.
 */
@dagger.Module
@InstallIn
@OriginatingElement(
    topLevelClass = RestClientModule.class
)
public final class HiltWrapper_RestClientModule {
}
