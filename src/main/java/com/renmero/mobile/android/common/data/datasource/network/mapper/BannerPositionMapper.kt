/*
 * Declares an empty class with no members, fields or behavior.
 */
package com.renmero.mobile.android.common.data.datasource.network.mapper

class BannerPositionMapper
