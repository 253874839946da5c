/*
 * An empty interface that gives its implementers no members or behavior.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto.checkout

interface CheckoutResultDto
