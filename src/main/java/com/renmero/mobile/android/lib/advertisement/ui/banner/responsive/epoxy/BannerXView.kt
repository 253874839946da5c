/*
 * Renders a ResponsiveBanner as an Epoxy model view whose layout follows the current window width
 * class. bindBanner is the entry point and needs responsiveBanner to be set first. It reads the
 * window type once, then sets height, colour, visibilities, CTA, text and roundel, and starts an
 * IO coroutine that loads up to four images in parallel. When all of them finish, it hides the
 * animation and calls onImagesLoaded on the main scope. After launching the loads it rewires
 * ConstraintLayout anchors, and those rules read the visibilities set earlier, so the setters must
 * run first.
 */
package com.renmero.mobile.android.lib.advertisement.ui.banner.responsive.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import coil.ImageLoader
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.common.ui.WindowSizeProvider
import com.renmero.mobile.android.core.common.ui.WindowType
import com.renmero.mobile.android.core.util.ColorUtils
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesScope
import com.renmero.mobile.android.core.util.extensions.executeScaledRepeatedImage
import com.renmero.mobile.android.core.util.extensions.loadImage
import com.renmero.mobile.android.core.util.extensions.loadScaledImage
import com.renmero.mobile.android.core.util.setTextAppearanceWithLineHeight
import com.renmero.mobile.android.lib.advertisement.R
import com.renmero.mobile.android.lib.advertisement.databinding.BannerxViewBinding
import com.renmero.mobile.android.lib.advertisement.domain.model.ResponsiveBanner
import com.renmero.mobile.android.lib.advertisement.domain.model.ResponsiveBanner.PrimaryBackgroundImageAlignment
import com.renmero.mobile.android.lib.advertisement.domain.model.ResponsiveBanner.SecondaryBackgroundImageAlignment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
@ModelView
class BannerXView(context: Context) : Hilt_BannerXView(context, null, 0) {

    /**
     * The provider is created on first use, but computeWindowSize still runs on every bind, so
     * each bind sees the current window width.
     */
    private val windowSizeProviderLazy = lazy { WindowSizeProvider(context) }
    private val windowSizeProvider: WindowSizeProvider
        get() = windowSizeProviderLazy.value

    @Inject
    lateinit var appCoroutinesScope: AppCoroutinesScope

    @Inject
    @Named("")
    lateinit var imageLoader: ImageLoader

    /**
     * Set by the generated Epoxy model; bindBanner and every helper read it, so calling them
     * before it is set throws UninitializedPropertyAccessException.
     */
    @set:ModelProp
    lateinit var responsiveBanner: ResponsiveBanner
    /**
     * Invoked on the main scope once every image task of the latest bind has completed.
     */
    var onImagesLoaded: (() -> Unit)? = null
    /**
     * Holds the loads of the latest bind so a later bind can cancel them.
     */
    private var imagesJob: Job? = null

    internal val binding: BannerxViewBinding

    /**
     * Runs inside the IO image job and returns at once when the banner has no background URL.
     * CENTER and LEFT go through loadImage, while RIGHT and REPEATING go through
     * executeScaledRepeatedImage; bindBanner sets matching scale types (MATRIX versus FIT_XY).
     */
    private suspend fun loadBackgroundImage() {
        val url = responsiveBanner.backgroundImage?.url ?: return
        when (responsiveBanner.backgroundImageAlignment) {
            PrimaryBackgroundImageAlignment.CENTER -> {
                binding.bannerxBackgroundImage.loadImage(url, imageLoader)
            }

            PrimaryBackgroundImageAlignment.LEFT -> {
                binding.bannerxBackgroundImage.loadImage(url, imageLoader)
                // The constraint change is posted to the view's queue, so it runs on the main
                // thread. It clones the container's constraints, drops both horizontal anchors of
                // the background image, and pins only its left edge to the container's left edge.
                binding.bannerxBackgroundImage.post {
                    ConstraintSet().apply {
                        clone(binding.bannerxContainer)
                        clear(R.id.bannerx_background_image, ConstraintSet.LEFT)
                        clear(R.id.bannerx_background_image, ConstraintSet.RIGHT)
                        connect(
                            R.id.bannerx_background_image,
                            ConstraintSet.LEFT,
                            binding.bannerxContainer.id,
                            ConstraintSet.LEFT,
                        )
                        applyTo(binding.bannerxContainer)
                    }
                }
            }

            PrimaryBackgroundImageAlignment.RIGHT, PrimaryBackgroundImageAlignment.REPEATING -> {
                binding.bannerxBackgroundImage.executeScaledRepeatedImage(url, imageLoader)
            }
        }
    }

    init {
        // attachToParent is true, so the inflated views become children of this view.
        binding = BannerxViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * False when the banner has no roundel or the roundel has no text.
     */
    fun hasRoundelText() = responsiveBanner.roundel?.text != null

    // Compact windows showing both a roundel and a secondary hero image leave no room for the secondary background.
    fun getSecondaryBackgroundImageUrl(windowType: WindowType): String? {
        val hasRoundelText = hasRoundelText()
        val hasSecondaryHeroImage = responsiveBanner.secondaryHeroImage?.url != null

        // Example: on a COMPACT window, with roundel text and a secondary hero URL, this returns
        // null, so the secondary background is neither shown nor loaded. The same banner on a
        // MEDIUM window returns its URL. setVisibilities and the image job both call this, so
        // visibility and loading agree.
        return if (hasRoundelText && hasSecondaryHeroImage && windowType == WindowType.COMPACT) {
            null
        } else {
            responsiveBanner.secondaryBackgroundImage?.url
        }
    }

    fun bindBanner() {
        contentDescription = responsiveBanner.contentDescription
        // Only the width class drives the layout; the height class is ignored.
        val windowType = windowSizeProvider.computeWindowSize().width

        setBannerHeight(windowType)

        responsiveBanner.backgroundColor?.let { backgroundColor ->
            binding.bannerxContainer.setBackgroundColor(ColorUtils.parseColorInt(backgroundColor))
        }

        setVisibilities(windowType)
        setCTAButton(windowType)
        setText(windowType)
        setRoundel(windowType)

        binding.bannerxLottieAnimation.isVisible = true

        // Cancelling the previous job keeps images from an earlier bind from completing afterwards
        // and firing onImagesLoaded for a banner that is no longer shown.
        imagesJob?.cancel()
        imagesJob = appCoroutinesScope.ioScope.launch {
            // Each task does nothing when its URL is null, so missing images don't delay
            // completion. If any task throws, awaitAll rethrows, and the block below is skipped:
            // the animation stays visible and onImagesLoaded is not called.
            awaitAll(
                async {
                    responsiveBanner.heroImage?.url?.let { url ->
                        binding.bannerxHeroImage.loadScaledImage(imageUrl = url, imageLoader = imageLoader)
                    }
                },
                async {
                    responsiveBanner.secondaryHeroImage?.url?.let { url ->
                        binding.bannerxSecondaryHeroImage.loadScaledImage(imageUrl = url, imageLoader = imageLoader)
                    }
                },
                async {
                    getSecondaryBackgroundImageUrl(windowType)?.let { url ->
                        binding.bannerxSecondaryBackgroundImage.loadScaledImage(
                            imageUrl = url,
                            imageLoader = imageLoader,
                        )
                    }
                },
                async {
                    loadBackgroundImage()
                },
            )

            // View changes and the callback are switched back to the main scope because the loads
            // ran on the IO scope.
            withContext(appCoroutinesScope.mainScope.coroutineContext) {
                binding.bannerxLottieAnimation.isVisible = false
                onImagesLoaded?.invoke()
            }
        }

        // Runs right after the launch, not after the loads finish. It pairs MATRIX with the
        // loadImage alignments and FIT_XY with the repeated-image alignments.
        when (responsiveBanner.backgroundImageAlignment) {
            PrimaryBackgroundImageAlignment.CENTER -> {
                binding.bannerxBackgroundImage.scaleType = ImageView.ScaleType.MATRIX
            }

            PrimaryBackgroundImageAlignment.LEFT -> {
                binding.bannerxBackgroundImage.scaleType = ImageView.ScaleType.MATRIX
            }

            PrimaryBackgroundImageAlignment.RIGHT, PrimaryBackgroundImageAlignment.REPEATING -> {
                binding.bannerxBackgroundImage.scaleType = ImageView.ScaleType.FIT_XY
            }
        }

        // Reads the roundel visibility that setRoundel set earlier in this bind.
        binding.bannerxHeroImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = if (binding.bannerxRoundel.isVisible) {
                resources.getDimensionPixelSize(R.dimen.bannerxMarginLarge)
            } else {
                DEFAULT_VALUE
            }
        }

        // Both start anchors are cleared first so a recycled view keeps none from an earlier bind.
        // Example: roundel visible and no hero image, so the secondary hero starts after the
        // roundel.
        binding.bannerxSecondaryHeroImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
            startToStart = ConstraintLayout.LayoutParams.UNSET
            startToEnd = ConstraintLayout.LayoutParams.UNSET
            when {
                binding.bannerxHeroImage.isVisible -> startToEnd = binding.bannerxHeroImage.id
                binding.bannerxRoundel.isVisible -> startToEnd = binding.bannerxRoundel.id
                else -> startToStart = binding.bannerxContainer.id
            }
        }

        binding.bannerxSecondaryBackgroundImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // For LEFT, the image sits after the nearest visible element in the order secondary
            // hero, hero, roundel, and falls back to the container start.
            when (responsiveBanner.secondaryBackgroundImageAlignment) {
                SecondaryBackgroundImageAlignment.LEFT -> {
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                    startToStart = ConstraintLayout.LayoutParams.UNSET
                    startToEnd = ConstraintLayout.LayoutParams.UNSET

                    when {
                        binding.bannerxSecondaryHeroImage.isVisible -> {
                            startToEnd = binding.bannerxSecondaryHeroImage.id
                        }

                        binding.bannerxHeroImage.isVisible -> {
                            startToEnd = binding.bannerxHeroImage.id
                        }

                        binding.bannerxRoundel.isVisible -> {
                            startToEnd = binding.bannerxRoundel.id
                        }

                        else -> startToStart = binding.bannerxContainer.id
                    }
                }

                // For RIGHT, the image is pinned to the container end.
                SecondaryBackgroundImageAlignment.RIGHT -> {
                    endToEnd = binding.bannerxContainer.id
                    startToEnd = ConstraintLayout.LayoutParams.UNSET
                }

                // A banner with no secondary alignment leaves these layout params untouched.
                null -> Unit
            }
        }

        binding.bannerxText.updateLayoutParams<ConstraintLayout.LayoutParams> {
            val isLeftAligned = responsiveBanner.secondaryBackgroundImageAlignment == SecondaryBackgroundImageAlignment.LEFT
            val isRightAligned = responsiveBanner.secondaryBackgroundImageAlignment == SecondaryBackgroundImageAlignment.RIGHT
            val isSecondaryBackgroundVisible = binding.bannerxSecondaryBackgroundImage.isVisible
            startToStart = ConstraintLayout.LayoutParams.UNSET
            startToEnd = ConstraintLayout.LayoutParams.UNSET

            // The start anchor is the left-aligned secondary background when it is visible;
            // otherwise it is the first visible of secondary hero, hero and roundel, then the
            // container start.
            if (isSecondaryBackgroundVisible && isLeftAligned) {
                startToEnd = binding.bannerxSecondaryBackgroundImage.id
            } else if (binding.bannerxSecondaryHeroImage.isVisible) {
                startToEnd = binding.bannerxSecondaryHeroImage.id
            } else if (binding.bannerxHeroImage.isVisible) {
                startToEnd = binding.bannerxHeroImage.id
            } else if (binding.bannerxRoundel.isVisible) {
                startToEnd = binding.bannerxRoundel.id
            } else {
                startToStart = binding.bannerxContainer.id
            }

            // The end anchor is the visible right-aligned secondary background, then the visible
            // CTA, then the container end.
            if (isSecondaryBackgroundVisible && isRightAligned) {
                endToStart = binding.bannerxSecondaryBackgroundImage.id
            } else if (binding.bannerxCta.isVisible) {
                endToStart = binding.bannerxCta.id
            } else {
                endToEnd = binding.bannerxContainer.id
            }
        }
    }

    /**
     * Any window type other than COMPACT or MEDIUM, including EXPANDED and IMMENSE, gets the
     * expanded height.
     */
    private fun setBannerHeight(windowType: WindowType) {
        binding.bannerxContent.updateLayoutParams {
            height = when (windowType) {
                WindowType.COMPACT -> resources.getDimensionPixelSize(R.dimen.bannerxContentHeightCompact)
                WindowType.MEDIUM -> resources.getDimensionPixelSize(R.dimen.bannerxContentHeightMedium)
                else -> resources.getDimensionPixelSize(R.dimen.bannerxContentHeightExpanded)
            }
        }
    }

    private fun setCTAButton(windowType: WindowType) {
        val hasRoundelText = hasRoundelText()
        val isCompact = windowType == WindowType.COMPACT
        // True on MEDIUM windows only when roundel text exists. Together with isCompact, this
        // hides the CTA on compact windows and on medium windows that show a roundel.
        val isMediumWithoutRoundel = windowType == WindowType.MEDIUM && hasRoundelText

        if (isCompact || isMediumWithoutRoundel) {
            binding.bannerxCta.isVisible = false
        } else {
            // Otherwise the CTA is visible only when it has text; alt text is applied only when
            // provided.
            binding.bannerxCta.isVisible = responsiveBanner.callToAction?.text != null
            responsiveBanner.callToAction?.text?.let { text ->
                binding.bannerxCta.text = text
            }
            responsiveBanner.callToAction?.altText?.let { contentDescription ->
                binding.bannerxCta.setAltText(contentDescription)
            }
        }
    }

    private fun setRoundel(windowType: WindowType) {
        binding.bannerxRoundel.apply {
            isVisible = hasRoundelText()
            responsiveBanner.roundel?.text?.let { roundelText ->
                binding.bannerxRoundel.text = roundelText
            }

            // Compact windows use the WithCTA style; larger windows use the default roundel style.
            setTextAppearanceWithLineHeight(
                if (windowType == WindowType.COMPACT) {
                    R.style.TextAppearance_BannerxRoundelWithCTA
                } else {
                    R.style.TextAppearance_BannerxRoundel
                },
            )

            // The banner text's line limit is set here, not in setText: 2 on COMPACT, 3 elsewhere.
            binding.bannerxText.maxLines = if (windowType == WindowType.COMPACT) {
                BANNERX_MAX_LINES_WITH_CTA
            } else {
                BANNERX_TEXT_MAX_LINES_COUNT
            }

            // Roundel height, minimum width and maximum width each come from dimensions chosen by
            // window type.
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = when (windowType) {
                    WindowType.COMPACT -> resources.getDimensionPixelSize(R.dimen.bannerxRoundelHeightCompact)
                    WindowType.MEDIUM -> resources.getDimensionPixelSize(R.dimen.bannerxRoundelHeightMedium)
                    else -> resources.getDimensionPixelSize(R.dimen.bannerxRoundelHeightExpanded)
                }
            }

            minWidth = if (windowType == WindowType.COMPACT) {
                resources.getDimensionPixelSize(R.dimen.bannerxRoundelMinWidthCompact)
            } else {
                resources.getDimensionPixelSize(R.dimen.bannerxRoundelMinWidthDefault)
            }
            maxWidth = if (windowType == WindowType.COMPACT) {
                resources.getDimensionPixelSize(R.dimen.bannerxRoundelMaxWidthCompact)
            } else {
                resources.getDimensionPixelSize(R.dimen.bannerxRoundelMaxWidthDefault)
            }
        }
    }

    private fun setText(windowType: WindowType) {
        val hasRoundelText = hasRoundelText()
        // Example: text shows on IMMENSE always, on EXPANDED only without roundel text, and never
        // on COMPACT or MEDIUM.
        val isTextVisible = windowType == WindowType.IMMENSE || (windowType == WindowType.EXPANDED && !hasRoundelText)

        binding.bannerxText.apply {
            isVisible = isTextVisible

            if (isTextVisible) {
                // The text is cleared first, so a recycled view never shows an earlier banner's
                // text when this banner has no text spec.
                text = null
                responsiveBanner.text?.let { textSpec ->
                    text = textSpec.text
                    textSpec.color?.let { setTextColor(ColorUtils.parseColorInt(it)) }
                }
            }
        }
    }

    /**
     * A view is visible only when its URL is non-null. The secondary background also goes through
     * the compact-window rule, so its visibility matches what the image job loads.
     */
    private fun setVisibilities(windowType: WindowType) {
        binding.bannerxBackgroundImage.isVisible = responsiveBanner.backgroundImage?.url != null
        binding.bannerxHeroImage.isVisible = responsiveBanner.heroImage?.url != null
        binding.bannerxSecondaryHeroImage.isVisible = responsiveBanner.secondaryHeroImage?.url != null
        val secondaryBackgroundUrl = getSecondaryBackgroundImageUrl(windowType)
        binding.bannerxSecondaryBackgroundImage.isVisible = secondaryBackgroundUrl != null
    }

    /**
     * Descriptions set on this view, including the one bindBanner assigns, go to the inner content
     * view instead of the outer view.
     */
    override fun setContentDescription(altText: CharSequence) {
        binding.bannerxContent.contentDescription = altText
    }

    companion object {
        /**
         * Start margin for the hero image when no roundel is visible.
         */
        private const val DEFAULT_VALUE = 0
        private const val BANNERX_MAX_LINES_WITH_CTA = 2
        private const val BANNERX_TEXT_MAX_LINES_COUNT = 3
    }
}
