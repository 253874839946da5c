/*
 * Runs one health check on creation: a GET to the url plus health-check on the io scheduler,
 * posting Loading and then Success or Error to result. The response is closed at once through the
 * Firebase Performance OkHttp wrapper, keeping only its code and message.
 */
package app.servertest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.viewmodel.State
import app.di.rx.SchedulerProvider
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.Callable
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class ServerTestViewModel @AssistedInject constructor(
    @Assisted argUrl: String,
    schedulers: SchedulerProvider
) : ViewModel() {
    private val urlLiveData = MutableLiveData<String>(
        argUrl
    )
    val url: LiveData<String> = urlLiveData

    private val resultLiveData = MutableLiveData<State<String, String>>()
    val result: LiveData<State<String, String>> = resultLiveData

    private val disposables = CompositeDisposable()

    init {
        // Set first so observers see Loading while the call is in flight.
        resultLiveData.value = State.Loading
        // fromCallable runs HealthCheckCall on subscription, and thrown network errors reach the
        // second callback, which falls back to "unknown" when there is no message.
        Observable.fromCallable(HealthCheckCall(argUrl))
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { response ->
                    when (response.code) {
                        // 403 is reported as success as well
                        200, 403 -> resultLiveData.value = State.Success(
                            "Response: " + response.code + " " + response.message
                        )
                        else -> resultLiveData.value = State.Error(
                            "Response: " + response.code + " " + response.message
                        )
                    }
                },
                { resultLiveData.value = State.Error("Error: " + (it.message ?: "unknown")) }
            )
            .addTo(disposables)
    }

    /**
     * Disposing stops a late result from being posted after the view model is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    class HealthCheckCall(private val url: String) : Callable<Response> {

        override fun call(): Response {
            val request = Request.Builder().url("$url" + "health-check").build()
            return FirebasePerfOkHttpClient.execute(OkHttpClient().newCall(request)).also { it.close() }
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(url: String): ServerTestViewModel
    }
}
