/*
 * Declares an injectable mapper type with no members, marked @Reusable for Dagger.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class CertificationLabelMapper @Inject constructor()
