/*
 * Declares an injectable singleton with no constructor arguments and no members.
 */
package com.renmero.mobile.android.feature.user.data.network.mapper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserResultDtoMapper @Inject constructor()
