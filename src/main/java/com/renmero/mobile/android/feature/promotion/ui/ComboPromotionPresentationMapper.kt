/*
 * Class holding an Android Resources instance as a private constructor property.
 */
package com.renmero.mobile.android.feature.promotion.ui

import android.content.res.Resources

class ComboPromotionPresentationMapper
constructor(private val resources: Resources)
