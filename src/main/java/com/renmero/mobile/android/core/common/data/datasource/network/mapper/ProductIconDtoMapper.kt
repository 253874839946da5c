/*
 * Declares a memberless mapper class that Dagger may provide as a reusable instance.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.mapper

import dagger.Reusable

@Reusable
class ProductIconDtoMapper
