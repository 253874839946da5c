/*
 * Fetches a form and submits the user's answers through a DynamicFormRepository, publishing
 * progress as State values in viewState. The first fetch starts as soon as the view model is
 * created. Both requests run on the io scheduler and deliver on the main thread, where
 * viewState.value is set. A fetched form is kept in form so SubmitErrorConsumer can show it again
 * with the server's invalid fields. Subscriptions are registered with autoClear.
 */
package app.dynamicform.ui

import androidx.lifecycle.MutableLiveData
import app.prefs.AuthenticationToken
import app.ui.ErrorMessageResolver
import app.di.rx.SchedulerProvider
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.State
import app.dynamicform.DynamicFormRepository
import app.form.model.Form
import app.form.model.FormState
import app.form.model.FormSubmission
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.CompletedForm
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable

class DynamicFormViewModel @AssistedInject constructor(
    private val appSchedulers: SchedulerProvider,
    @Assisted private val dynamicFormProvider: DynamicFormRepository,
    private val errorMessageProvider: ErrorMessageResolver
) : DisposableViewModel() {

    /**
     * Only set by extractStateFromForm; null until a fetch returns a form.
     */
    var form: Form? = null
        private set
    val viewState =
            MutableLiveData<State<String, FormState>>()

    init {
        loadForm()
    }

    fun submit(
            completedForm: CompletedForm,
            authToken: AuthenticationToken?
    ) {
        // Ends as State.Success(FormState.Loading) through SubmitCompleteAction, or as a state
        // built by SubmitErrorConsumer.
        viewState.value = State.Loading
        dynamicFormProvider.submitForm(
            formSubmission = FormSubmission(
                completedForm = completedForm,
                authenticationToken = authToken
            )
        ).subscribeOn(appSchedulers.io)
                .observeOn(appSchedulers.mainThread)
                .subscribe(
                        /* onComplete = */ SubmitCompleteAction(
                        viewModel = this
                ),
                        /* onError = */ SubmitErrorConsumer(
                        viewModel = this
                )
                ).autoClear()
    }

    /**
     * Shows the stored form again as Incomplete with no invalid fields, or an error state if no
     * form has been fetched.
     */
    fun refreshState() {
        viewState.value = form?.run { extractStateFromForm(this) }
                ?: errorState(RuntimeException("Form is null after the form has been completed"))
    }

    fun loadForm() {
        viewState.value = State.Loading
        // Maybe outcomes: onSuccess gives Incomplete, onComplete (no form) gives Idle, and onError
        // gives an error state.
        dynamicFormProvider.fetchForm()
                .subscribeOn(appSchedulers.io)
                .observeOn(appSchedulers.mainThread)
                .subscribe(
                        object : MaybeObserver<Form> {

                            override fun onSuccess(form: Form) {
                                viewState.value = form.run {
                                    extractStateFromForm(form = this)
                                }
                            }

                            override fun onError(e: Throwable) {
                                viewState.value = errorState(e)
                            }

                            override fun onSubscribe(d: Disposable) {
                                d.autoClear()
                            }

                            override fun onComplete() {
                                viewState.value = extractStateFromForm(
                                        form = null
                                )
                            }
                        }
                )
    }

    /**
     * Example: form F gives Success(Incomplete(F, emptyList())) and stores F; null gives
     * Success(Idle) and leaves form unchanged.
     */
    private fun extractStateFromForm(form: Form?) = form?.let {
        this@DynamicFormViewModel.form = it

        State.Success(FormState.Incomplete(
            form = it,
            invalidFields = emptyList()
        ))
    } ?: State.Success(FormState.Idle)

    /**
     * Logs the throwable at info level and turns it into a user-facing message through
     * ErrorMessageResolver.
     */
    fun errorState(e: Throwable): State<String, FormState> {
        timber.log.Timber.i(e, "Loading dynamic form failed")
        return State.Error(
                errorMessageProvider.getErrorMessage(e)
        )
    }

    /**
     * Only the repository is supplied per call; schedulers and the resolver come from injection.
     */
    @AssistedInject.Factory
    interface Factory {
        fun create(
                dynamicFormProvider: DynamicFormRepository
        ): DynamicFormViewModel
    }
}
