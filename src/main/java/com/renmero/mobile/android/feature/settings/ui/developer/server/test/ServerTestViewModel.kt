/*
 * Makes one HTTP request to a url as soon as it is built and exposes the outcome as a Resource.
 * The request runs only once per instance, so keeping the same view model, for example across a
 * configuration change, does not run it again.
 */
package com.renmero.mobile.android.feature.settings.ui.developer.server.test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import okhttp3.OkHttpClient
import okhttp3.Request

class ServerTestViewModel @AssistedInject constructor(
    @Assisted argUrl: String,
    schedulers: AppSchedulers
) : ViewModel() {

    val url = MutableLiveData(argUrl)

    private val mutableResource = MutableLiveData<Resource<Throwable, String>>()
    val resource: LiveData<Resource<Throwable, String>> = mutableResource
    private val disposables = CompositeDisposable()

    init {
        mutableResource.value = Resource.Loading
        // The call runs on the io scheduler and its result is delivered on the main thread. use
        // closes the response and yields argUrl, so any response, whatever its status code, counts
        // as success. Only a thrown exception, such as one from an unparsable url or a failed
        // connection, produces Error.
        val disposable = Observable.fromCallable { OkHttpClient().newCall(Request.Builder().url(argUrl).build()).execute().use { argUrl } }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { mutableResource.value = Resource.Success(it) },
                { mutableResource.value = Resource.Error(it) }
            )
        disposables += disposable
    }

    override fun onCleared() {
        // Disposing stops a call that is still running from posting its result after the view
        // model is gone.
        disposables.dispose()
    }

    @AssistedFactory
    interface Factory {
        fun create(url: String): ServerTestViewModel
    }
}
