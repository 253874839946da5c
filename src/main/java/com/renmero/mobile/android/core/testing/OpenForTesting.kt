package com.renmero.mobile.android.core.testing

/**
 * This annotation allows us to open some classes or methods for testing.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class OpenForTesting
