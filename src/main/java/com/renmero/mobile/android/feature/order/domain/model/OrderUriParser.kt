/*
 * Declares the OrderUriParser type, which has no members or behaviour.
 */
package com.renmero.mobile.android.feature.order.domain.model

class OrderUriParser
