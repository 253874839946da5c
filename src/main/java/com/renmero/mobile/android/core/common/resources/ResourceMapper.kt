package com.renmero.mobile.android.core.common.resources

import javax.inject.Inject

/**
 * Injected into the product details presentation mapper, which reads no member of it.
 */
class ResourceMapper @Inject constructor()
