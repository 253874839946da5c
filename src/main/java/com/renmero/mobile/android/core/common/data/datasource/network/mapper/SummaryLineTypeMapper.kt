/*
 * Declares a mapper class with no members or behaviour of its own.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.mapper

class SummaryLineTypeMapper
