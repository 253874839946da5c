/*
 * Domain model of the loaded account, in which customerId may be null.
 */
package com.renmero.mobile.android.feature.user.domain.model

data class UserResult(
    val firstName: String,
    val username: String,
    val norvoLixAvailable: Boolean,
    val customerId: String?,
)
