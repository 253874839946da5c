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
import androidx.lifecycle.viewmodel.initializer
import app.norvolix.ui.StartLoadingAnimation
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.databinding.ActivityNorvoLixLoadingBinding
import com.renmero.mobile.android.feature.norvolix.navigation.NorvoLixToBasketNavigationParams
import com.renmero.mobile.android.feature.norvolix.navigation.NorvoLixToBasketNavigator
import javax.inject.Inject

/**
 * The instant shop's loading screen, which the sheet's add to basket starts: it animates while its view model adds
 * the items, then opens the basket with them (written from its callers: StartLoadingAnimation,
 * ViewModelFactoryReference, the view model's assisted factory and LoadingState; the older chain's loading view model,
 * which NavigateToBasket follows, is the field ViewModelFactoryReference reads).
 */
class NorvoLixLoadingActivity : BaseActivity() {

    enum class AnimationStage { WAITING }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<app.norvolix.ui.NorvoLixLoadingViewModel>

    @Inject
    lateinit var loadingViewModelFactory: NorvoLixLoadingViewModel.Factory

    @Inject
    lateinit var norvoLixToBasketNavigator: NorvoLixToBasketNavigator

    lateinit var binding: ActivityNorvoLixLoadingBinding
    var animationStage: AnimationStage? = null
    var animationProgress: Float = 0f
    val animation: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.full_fade_in) }

    // The sheet's intent names no order: the items go into the basket.
    private val viewModel by viewModels<NorvoLixLoadingViewModel> {
        androidx.lifecycle.viewmodel.viewModelFactory { initializer { loadingViewModelFactory.create(null) } }
    }

    override fun inject(activityComponent: ActivityComponent) {
        super.inject(activityComponent)
        (activityComponent as AppComponent.HomeSubComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNorvoLixLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.loadingState.observe(this) { state ->
            when (state) {
                LoadingState.Waiting -> StartLoadingAnimation(this)()
                is LoadingState.ReadyToNavigate -> {
                    norvoLixToBasketNavigator.navigate(NorvoLixToBasketNavigationParams(this, state.norvoLixState))
                    finish()
                    overridePendingTransition(R.anim.activity_bottom_slide_in_long, R.anim.activity_bottom_slide_out_long)
                }
            }
        }
    }

    fun startNextStage() {
        binding.lottieLoadingAnimation.setMinProgress(animationProgress)
        binding.lottieLoadingAnimation.playAnimation()
    }

    override fun getPageViewEvent(): PageViewEvent? = null
}
