/*
 * Collection id and title; @Parcelize generates the Parcelable code so it can pass through a
 * Bundle.
 */
package com.renmero.mobile.android.feature.recipes.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeCollection(
    val collectionId: String,
    val collectionTitle: String,
) : Parcelable
