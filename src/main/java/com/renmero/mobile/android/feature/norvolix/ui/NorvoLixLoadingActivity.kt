package com.renmero.mobile.android.feature.norvolix.ui

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import app.activity.web.BaseActivity
import app.activity.web.ProductListMarker as ActivityComponent
import app.analytics.events2.PageViewEvent
import app.di.AppComponent
import app.di.ViewModelFactory
import app.norvolix.ui.NavigateToBasket
import app.norvolix.ui.NorvoLixLoadingViewModel
import app.norvolix.ui.NorvoLixViewState
import app.norvolix.ui.StartLoadingAnimation
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.databinding.ActivityNorvoLixLoadingBinding
import javax.inject.Inject

/**
 * The instant shop's loading screen, which the sheet's add to basket starts: it animates while the items are
 * added, then opens the basket with them (written from its callers: NavigateToBasket, StartLoadingAnimation,
 * ViewModelFactoryReference).
 */
class NorvoLixLoadingActivity : BaseActivity() {

    enum class AnimationStage { WAITING }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NorvoLixLoadingViewModel>

    lateinit var binding: ActivityNorvoLixLoadingBinding
    var animationStage: AnimationStage? = null
    var animationProgress: Float = 0f
    val animation: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.full_fade_in) }

    private val viewModel by viewModels<NorvoLixLoadingViewModel> { viewModelFactory }

    override fun inject(activityComponent: ActivityComponent) {
        super.inject(activityComponent)
        (activityComponent as AppComponent.HomeSubComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNorvoLixLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.state.observe(this) { state ->
            when (state) {
                NorvoLixViewState.Initial -> StartLoadingAnimation(this)()
                is NorvoLixViewState.ReadyToNavigate -> NavigateToBasket(this, state)()
            }
        }
    }

    fun startNextStage() {
        binding.lottieLoadingAnimation.setMinProgress(animationProgress)
        binding.lottieLoadingAnimation.playAnimation()
    }

    override fun getPageViewEvent(): PageViewEvent? = null
}
