/*
 * Wraps an application identifier string, with a fixed default value.
 */
package com.renmero.mobile.android.core.common.datamodel

data class ApplicationId(val applicationId: String = "com.example.grocer.atm.mobile.android")
