package com.renmero.mobile.android.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FIELD
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

/*
 * Qualifier for BaseUrl
 */
@Qualifier
@Retention(RUNTIME)
@Target(FIELD, FUNCTION, VALUE_PARAMETER)
annotation class BaseUrl
