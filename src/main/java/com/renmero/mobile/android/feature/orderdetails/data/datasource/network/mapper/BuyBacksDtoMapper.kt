/*
 * Declares an empty mapper class with no members or constructor parameters.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

class BuyBacksDtoMapper
