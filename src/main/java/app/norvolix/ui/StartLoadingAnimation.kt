/*
 * Invoking an instance moves the loading activity into its waiting stage and records the Lottie
 * animation's current progress. It then starts the loading view's animation and, last, advances to
 * the next stage.
 */
package app.norvolix.ui

import com.renmero.mobile.android.feature.norvolix.ui.NorvoLixLoadingActivity

class StartLoadingAnimation(
    private val activity: NorvoLixLoadingActivity
) : () -> Unit by {
        activity.animationStage = NorvoLixLoadingActivity.AnimationStage.WAITING
        val lottieAnimation = activity.binding.lottieLoadingAnimation
        activity.animationProgress = lottieAnimation.progress
        activity.binding.loadingView.startAnimation(activity.animation)
        activity.startNextStage()
    }
