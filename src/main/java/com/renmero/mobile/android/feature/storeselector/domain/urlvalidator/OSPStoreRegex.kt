/*
 * A javax.inject qualifier, kept at runtime, that marks the binding for the OSP store URL pattern.
 */
package com.renmero.mobile.android.feature.storeselector.domain.urlvalidator

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class OSPStoreRegex
