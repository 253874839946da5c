/*
 * Unchecked exception that carries only a message string.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model

class AuthTokenRequiredException(message: String) : RuntimeException(message)
