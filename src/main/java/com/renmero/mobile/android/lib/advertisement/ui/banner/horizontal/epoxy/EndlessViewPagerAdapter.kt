package com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.epoxy

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renmero.mobile.android.lib.advertisement.ui.BannerEpoxyView
import com.renmero.mobile.android.lib.advertisement.ui.banner.BannerViewState
import com.renmero.mobile.android.lib.advertisement.util.BannerImageLoader

/**
 * The pages of the banner carousel's pager (written from [HorizontalBannerEpoxyViewModel], its caller): one page per
 * entry of [banners], which holds the carousel's wrap-around copies, each the banner's image (loaded with
 * [bannerImageLoader], described by its alt text); a tap on a page goes to [onBannerClicked].
 */
internal class EndlessViewPagerAdapter(
    val banners: List<BannerViewState>,
    private val bannerImageLoader: BannerImageLoader,
    private val onBannerClicked: (BannerViewState) -> Unit,
) : RecyclerView.Adapter<EndlessViewPagerAdapter.BannerPageHolder>() {

    class BannerPageHolder(val bannerView: BannerEpoxyView, val imageView: ImageView) : RecyclerView.ViewHolder(bannerView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerPageHolder {
        val bannerView = BannerEpoxyView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val imageView = ImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        bannerView.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerPageHolder(bannerView, imageView)
    }

    override fun onBindViewHolder(holder: BannerPageHolder, position: Int) {
        val bannerViewState = banners[position]
        holder.imageView.contentDescription = bannerViewState.bannerAltText
        holder.bannerView.setOnClickListener { onBannerClicked(bannerViewState) }
        bannerImageLoader.loadImage(holder.bannerView, holder.imageView, bannerViewState.bannerImageItem.url) {}
    }

    override fun getItemCount(): Int = banners.size
}
