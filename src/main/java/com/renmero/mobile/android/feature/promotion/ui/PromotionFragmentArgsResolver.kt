package com.renmero.mobile.android.feature.promotion.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import javax.inject.Inject

/**
 * Reads the promotion screen's arguments from the view model's saved state, where the fragment's arguments land.
 */
class PromotionFragmentArgsResolver @Inject constructor() {
    fun resolve(savedStateHandle: SavedStateHandle): PromotionFragmentArgs =
        PromotionFragmentArgs.fromBundle(
            Bundle().apply {
                savedStateHandle.keys().forEach { key ->
                    when (val value = savedStateHandle.get<Any>(key)) {
                        is Parcelable -> putParcelable(key, value)
                        is Serializable -> putSerializable(key, value)
                    }
                }
            },
        )
}
