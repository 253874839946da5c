/*
 * Keeps a Lottie view's playback progress across a save and restore of its view state. Saving
 * wraps the parent's state together with the current progress. Restoring hands the inner state
 * back to the parent and sets the saved progress as the minimum, so playback starts from that
 * point.
 */
package com.renmero.mobile.android.feature.norvolix.ui

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import kotlinx.parcelize.Parcelize

internal class SavedStateLottieAnimationView : LottieAnimationView {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        super.onRestoreInstanceState(if (parcelable is SavedInstanceState) parcelable.parcelable else parcelable)
        // A state that is not this wrapper carries no progress, so the minimum falls back to 0.
        setMinProgress((parcelable as? SavedInstanceState)?.progress ?: 0.0F)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val savedInstanceState = super.onSaveInstanceState()
        return SavedInstanceState(parcelable = savedInstanceState, progress = progress)
    }

    @Parcelize
    class SavedInstanceState(val parcelable: Parcelable?, val progress: Float) : View.BaseSavedState(parcelable)
}
