/*
 * Shows a tab with a Lottie animation and a close button, and takes part in page view reporting.
 * When reportPageView receives an id, the fragment hands it to its view model and to the favorites
 * container if one resolves. observeEvents then builds its event from the view model's copy of
 * that id, so the event's source id depends on reportPageView having run first.
 */
package com.renmero.mobile.android.feature.norvolix.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.util.viewBinding
import com.renmero.mobile.android.feature.norvolix.R
import com.renmero.mobile.android.feature.norvolix.databinding.NorvoLixTabFragmentBinding
import com.renmero.mobile.android.lib.favorites.di.FavoritesContainerResolver
import com.renmero.mobile.android.network.NetworkTypeProvider
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventReporter
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
internal class NorvoLixTabFragment :
    Hilt_NorvoLixTabFragment(),
    PageViewEventReporter {
    /**
     * Binds against the view that onCreateView inflates; it is read only in onViewCreated and
     * onResume, which come after.
     */
    private val binding by viewBinding(NorvoLixTabFragmentBinding::bind)

    private var pageViewId: UUID? = null

    @Inject
    lateinit var favoritesContainerResolver: FavoritesContainerResolver

    /**
     * Resolved on first access, after injection has set the resolver, then reused; the result may
     * be null, hence the safe call in reportPageView.
     */
    private val favoritesContainer by lazy {
        favoritesContainerResolver.resolveContainer(this)
    }

    @Inject
    lateinit var networkTypeProvider: NetworkTypeProvider

    private val viewModel: NorvoLixTabViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            R.layout.instant_shop_tab_fragment,
            container,
            false,
        )

    override fun onResume() {
        super.onResume()
        // Starts the animation on every resume, including a return from the background.
        binding.lottieView.playAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            closeNorvoLixTabWithConfirmation(false)
        }

        // "**" matches every layer at any depth below the "primary 500 fill" key path, and the
        // callback returns the same parsed color for each frame.
        binding.lottieView.addValueCallback(KeyPath("primary 500 fill", "**"), LottieProperty.COLOR) {
            Color.parseColor("#3C3C3C")
        }
    }

    /**
     * Closes the instant shop tab as the back key does (written from its one call, declared nowhere). That call
     * asks for no confirmation, and no file says what one would ask, so the tab closes without it.
     */
    private fun closeNorvoLixTabWithConfirmation(@Suppress("UNUSED_PARAMETER") showConfirmation: Boolean) {
        // The activity's dispatcher runs any registered back callbacks before the default back
        // handling.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun reportPageView(pageViewId: UUID) {
        this.pageViewId = pageViewId
        viewModel.setPageViewId(pageViewId)
        favoritesContainer?.setPageViewId(pageViewId)
    }

    /**
     * Each call makes a new flow holding one event; sourceEventId is null if no id has been
     * reported yet.
     */
    override fun observeEvents(): Flow<PageViewEvent> =
        MutableStateFlow(
            PageViewEvent(
                pageId = PageId.INSTANT_SHOP,
                sourceEventId = viewModel.pageViewId,
            ),
        )
}
