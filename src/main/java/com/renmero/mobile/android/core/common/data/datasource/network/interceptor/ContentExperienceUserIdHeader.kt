/*
 * Declares a marker annotation on functions that stays visible to reflection at runtime.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.interceptor

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ContentExperienceUserIdHeader
