/*
 * Loads the learn-more page's static content and exposes it as Compose state. A load runs at
 * construction and again on each retry. The content is fetched on the io scheduler and handled on
 * the main thread. Success or failure then replaces the whole state.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.learnmore

import android.content.res.Resources
import androidx.compose.runtime.mutableStateOf
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.staticcontent.domain.usecase.GetStaticContentByPageIdUseCaseImpl
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.staticcontent.domain.usecase.GetStaticContentByPageIdUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class UniversalAddressLearnMoreViewModel @Inject constructor(
    private val resources: Resources,
    private val schedulers: AppSchedulers,
    getStaticContentByPageId: GetStaticContentByPageIdUseCaseImpl,
    private val config: Config,
) : AutoClearViewModel() {

    /**
     * The concrete use case is injected but stored as the interface type, so the rest of the class
     * uses only the interface.
     */
    private val getStaticContentByPageId: GetStaticContentByPageIdUseCase = getStaticContentByPageId

    val state = mutableStateOf(UniversalAddressLearnMoreState())

    init {
        loadContent()
    }

    fun loadContent() {
        // Each load starts from a fresh state, which clears any earlier error flag and content.
        state.value = UniversalAddressLearnMoreState(loading = true)

        // A configured page id takes precedence. When the config has none, the id comes from a
        // string resource.
        val pageId = config.universalAddressLearnMorePageId ?: resources.getString(R.string.address_book_universal_address_infopage)
        val disposable = getStaticContentByPageId.getStaticContentByPageId(pageId)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { state.value = UniversalAddressLearnMoreState(content = it) },
                { state.value = UniversalAddressLearnMoreState(error = true) },
            )
        // The subscription is handed to the base class through addDisposable.
        addDisposable(disposable)
    }
}
