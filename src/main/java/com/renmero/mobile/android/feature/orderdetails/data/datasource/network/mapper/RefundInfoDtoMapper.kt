package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

/**
 * Takes no constructor parameters.
 */
class RefundInfoDtoMapper()
