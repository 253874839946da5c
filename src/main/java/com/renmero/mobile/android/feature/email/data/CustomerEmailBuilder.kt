/*
 * Injectable holder of Resources, a DeviceInfoFieldsBuilder and Config; it declares no methods,
 * and only resources is public.
 */
package com.renmero.mobile.android.feature.email.data

import android.content.res.Resources
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.config.model.Config
import javax.inject.Inject

@OpenForTesting
class CustomerEmailBuilder @Inject constructor(
    val resources: Resources,
    private val deviceInfoFieldsBuilder: DeviceInfoFieldsBuilder,
    private val config: Config
)
