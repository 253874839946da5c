/*
 * Holds one responsive advert banner as immutable data and exposes it through the Banner
 * interface. Several members are extra names over the constructor fields, such as heroImage over
 * image and backgroundColor over color. Callers can read either name and get the same value. The
 * only value built from several fields is the spoken description, made from whichever text parts
 * are present.
 */
package com.renmero.mobile.android.lib.advertisement.domain.model

/**
 * Banner laid out from parts (roundel, text, call to action, background and hero images) rather
 * than one picture. Colours are hex strings without the leading '#'.
 */
public data class ResponsiveBanner(
    override val id: String?,
    override val altText: String?,
    val roundel: Roundel?,
    val text: Text?,
    val callToAction: CallToAction?,
    val color: String?,
    val backgroundImage: Image?,
    val backgroundImageAlignment: PrimaryBackgroundImageAlignment,
    val secondaryBackgroundImage: Image?,
    val secondaryBackgroundImageAlignment: SecondaryBackgroundImageAlignment?,
    val image: Image?,
    val secondaryImage: Image?,
    override val target: Target?,
    override val placement: BannerPlacement?,
    override val format: BannerFormat?,
    val source: ContentSource?,
    override val segments: List<AdvertSegmentId>?,
    override val name: String? = altText,
) : Banner {

    public data class Roundel(val text: String?)

    public data class Text(val text: String?, val color: String?)

    public data class CallToAction(val text: String?, val accessibility: String?) {
        /**
         * Returns the accessibility text rather than the visible label, so what is read out can
         * differ from what is shown.
         */
        val altText: String? get() = accessibility
    }

    public data class Image(val url: String?, val altText: String?)

    public data class Target(
        val url: String?,
        val urlV2: String?,
        val productIds: List<String>,
        val type: String? = null,
    ) {
        /**
         * urlV2 wins whenever it is non-null, and url is the fallback. With url "a" and urlV2 null
         * the result is "a". With both set it is urlV2, and it is null only when both are null.
         */
        val uri: String? get() = urlV2 ?: url
        val value: String? get() = uri
    }

    public enum class PrimaryBackgroundImageAlignment {
        LEFT,
        RIGHT,
        CENTER,
        REPEATING,
    }

    public enum class SecondaryBackgroundImageAlignment {
        LEFT,
        RIGHT,
    }

    /**
     * Null when there is no target, or when the target has neither link.
     */
    override val targetUri: String? get() = target?.uri
    override val contentSource: ContentSource? get() = source

    val heroImage: Image? get() = image
    val secondaryHeroImage: Image? get() = secondaryImage
    val backgroundColor: String? get() = color
    /**
     * Never null, unlike the secondary alignment, which a banner may leave out.
     */
    val primaryBackgroundImageAlignment: PrimaryBackgroundImageAlignment get() = backgroundImageAlignment

    /** Read out for the whole banner: the alt text of the banner and of each image shown. */
    val contentDescription: String
        get() = listOfNotNull(altText, image?.altText, secondaryImage?.altText, text?.text, callToAction?.accessibility)
            .joinToString(". ")

    /**
     * Returns contentDescription as is: the non-null parts among the banner alt text, both image
     * alt texts, the banner text and the call to action's accessibility text, joined with ". ".
     * With altText "Sale" and accessibility "Shop now" alone the result is "Sale. Shop now". With
     * every part null it is an empty string.
     */
    public fun getLocalizedDescription(): String = contentDescription
}
