/*
 * Runs a screen that loads a form through DynamicFormViewModel and lets the user fill it in and
 * submit it. onCreate builds the view model and observes its viewState, which decides whether the
 * spinner, the error panel or the form scroll view is visible. Field input and errors are copied
 * into fieldStates, saved under "form_data" when the activity is recreated and written back onto
 * the field views each time showForm rebuilds them. On submit, each field is checked on the
 * device: a valid form becomes a CompletedForm handed to submitForm, and an invalid one scrolls to
 * its first failing field. Subclasses supply formId and createFormProvider.
 */
package app.dynamicform.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.activity.web.ProductListMarker
import app.activity.web.BaseActivity
import app.common.viewmodel.State
import app.di.AppComponent
import app.di.ViewModelFactory
import app.dynamicform.DynamicFormRepository
import app.form.model.Form
import app.form.model.FormResult
import app.form.model.FormState
import app.dynamicform.ui.view.DynamicFormViewHolder
import app.dynamicform.ui.field.FieldView as DynamicFormFieldViewHolder
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.model.CompletedForm
import com.renmero.mobile.android.feature.dynamic.ui.view.field.DynamicFieldState
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_dynamic_form.*

abstract class DynamicFormActivity : BaseActivity() {
    // Used by DynamicFormViewModelProvider; as a lateinit, inject must have filled it before a
    // view model is first created in onCreate.
    @Inject
    lateinit var dynamicFormViewModelFactory: DynamicFormViewModel.Factory
    // Assigned in onCreate; the retry button and submitForm depend on it.
    lateinit var viewModel: DynamicFormViewModel
    private lateinit var dynamicFormViewHolder: DynamicFormViewHolder
    // Last snapshot of each field's input and error, keyed by field id; null until restored from
    // saved state or first copied from the view holder.
    protected var fieldStates: Map<String, DynamicFieldState>? = null
    abstract val formId: String
    // Called only when a new view model has to be built, so a reused view model keeps its original
    // repository.
    abstract fun createFormProvider(): DynamicFormRepository

    // The marker must be an AppComponent.ActivityComponentImpl, otherwise the cast throws
    // ClassCastException.
    override fun inject(productListMarker: ProductListMarker) {
        super.inject(productListMarker)
        (productListMarker as AppComponent.ActivityComponentImpl).inject(this)
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the synthetic view references below are touched.
        setContentView(R.layout.activity_dynamic_form)

        // One listener class serves both buttons: index 0 validates and submits, index 1 reloads
        // the form.
        submit_button.setOnClickListener(ButtonClickListener(activity = this, index = 0))

        error_retry_button.setOnClickListener(ButtonClickListener(activity = this, index = 1))

        // Restores field input before the observer can run, because LiveData only delivers once
        // the activity is started, so the first showForm refills the fields.
        if (savedInstanceState != null) {
            @Suppress("UNCHECKED_CAST")
            fieldStates = org.parceler.Parcels.unwrap(savedInstanceState.getParcelable("form_data"))
                    as Map<String, DynamicFieldState>?
        }

        dynamicFormViewHolder = DynamicFormViewHolder(
                dynamic_form_container
        )
        // ViewModelProvider keeps an existing DynamicFormViewModel across recreation and only
        // consults the factory chain when its store holds none.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                DynamicFormViewModelProvider(
                    activity = this
                )
            )
        ).get(DynamicFormViewModel::class.java)

        viewModel.viewState.observe(this) { viewState: State<String, FormState>? ->
            when {
                // A null state is shown as a connection error.
                viewState == null -> {
                    showError(getString(R.string.error_message_unable_to_connect_to_server_suggesting_website))
                }
                // Set both when a fetch starts and when a submission starts.
                viewState is State.Loading -> {
                    loading_spinner.visibility = View.VISIBLE
                    error_layout.visibility = View.GONE
                    dynamic_form_scroll_view.visibility = View.GONE
                }
                viewState is State.Error -> {
                    showError(viewState.error)
                }
                // Incomplete redraws the form, Loading follows a successful submission and calls
                // dismissForm, and Idle follows a fetch that returned no form and calls
                // finishForm.
                viewState is State.Success<*> -> {
                    (viewState.data as FormState).let {
                        when (it) {
                            is FormState.Incomplete -> {
                                // Redrawing comes first so the invalid-field markings below land
                                // on the rebuilt views.
                                showForm(it.form)
                                // Non-empty only after a submission failed with
                                // FormValidationException; a fresh load carries an empty list.
                                if (it.invalidFields.isNotEmpty()) {
                                    it.invalidFields.let { invalidFields ->
                                        dynamicFormViewHolder.adjustViews(invalidFields)

                                        // Taken after adjustViews so a saved snapshot includes the
                                        // server's errors.
                                        fieldStates = dynamicFormViewHolder.fieldStates

                                        // Example: invalid fields "email" and "phone" give the id
                                        // set {"email", "phone"}; the matching field views are
                                        // kept in fieldViews order, and the first of them is
                                        // scrolled to.
                                        invalidFields
                                                .map { (fieldId) -> fieldId }
                                                .toSet()
                                                .let { invalidFieldIds ->
                                                    dynamicFormViewHolder.fieldViews
                                                            .filter { fieldViewHolder -> invalidFieldIds.contains(fieldViewHolder.fieldId) }
                                                            .map { fieldViewHolder -> fieldViewHolder.view }

                                                }
                                                .let { fieldViews ->
                                                    if (fieldViews.isNotEmpty()) {
                                                        // Posting delays the scroll until the rebuilt views
                                                        // have been laid out, so target.top is measured.
                                                        dynamic_form_scroll_view.post(
                                                                ScrollToViewRunnable(
                                                                        activity = this,
                                                                        target = fieldViews[0]
                                                                )
                                                        )
                                                    }
                                                }
                                    }
                                }
                            }
                            is FormState.Loading -> dismissForm()
                            is FormState.Idle -> finishForm()
                        }
                    }
                }
                viewState is State.Idle -> {
                    // do nothing
                }
            }
        }
    }

    // Saves the view holder's current states rather than the fieldStates property, so edits made
    // since the last snapshot survive recreation.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable("form_data", org.parceler.Parcels.wrap(dynamicFormViewHolder.fieldStates))
    }

    open fun finishForm() {
        clearErrorsAndSnapshot()

        finish()
    }

    // Reached after a successful submission; it behaves like finishForm unless a subclass
    // overrides it.
    open fun dismissForm() {
        clearErrorsAndSnapshot()

        finish()
    }

    // Clears validation on every field view before the snapshot is taken.
    protected fun clearErrorsAndSnapshot() {
        dynamicFormViewHolder.fieldViews.forEach(DynamicFormFieldViewHolder::clearValidation)

        fieldStates = dynamicFormViewHolder.fieldStates
    }

    // Saved states are matched to the new views by field id. Views with no saved entry keep the
    // form's own values, and saved ids with no view are ignored.
    open fun showForm(form: Form) {
        setupToolbar(this, formId, true)
        error_layout.visibility = View.GONE
        loading_spinner.visibility = View.GONE
        dynamic_form_scroll_view.visibility = View.VISIBLE

        dynamicFormViewHolder.showForm(form)

        fieldStates?.let {
            dynamicFormViewHolder.fieldViews.mapNotNull { fieldViewHolder ->
                it[fieldViewHolder.fieldId]?.let { fieldState ->
                    Pair(fieldViewHolder, fieldState)
                }
            }.forEach { (fieldViewHolder, fieldState) ->
                fieldViewHolder.setValue(fieldState.inputValue)

                // The error is kept on the view holder as well as shown, and setError is only
                // called when a message exists.
                fieldViewHolder.errorMessage = fieldState.errorMessage

                fieldState.errorMessage?.let(fieldViewHolder::setError)
            }
        }
    }

    // When true, a valid form whose fields all still hold their original values is not submitted
    open fun isBackEnabled() = true

    // Sends with no authentication token; a subclass can override this to pass one.
    open fun submitForm(completedForm: CompletedForm) {
        viewModel.submit(
            completedForm = completedForm,
            authToken = null
        )
    }

    fun showError(error: String?) {
        error_message.text = error
        error_layout.visibility = View.VISIBLE
        dynamic_form_scroll_view.visibility = View.GONE
        loading_spinner.visibility = View.GONE
    }

    private class ButtonClickListener(
            private val activity: DynamicFormActivity,
            private val index: Int
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (index) {
                0 -> {
                    // filterNot calls validate on every field view, so each one shows its own
                    // result, and it keeps the views whose check failed.
                    activity.dynamicFormViewHolder.run {
                        fieldViews
                                .filterNot(DynamicFormFieldViewHolder::validate)
                                .map(DynamicFormFieldViewHolder::view)
                                .let {
                                    // An empty list means every field passed; the view holder's
                                    // fieldStates map then becomes one CompletedField per entry,
                                    // holding its id and inputValue.
                                    if (it.isEmpty()) {
                                        fieldStates
                                                .map { (fieldId, fieldState) ->
                                                    CompletedForm.CompletedField(
                                                        fieldId,
                                                        fieldState.inputValue
                                                    )
                                                }
                                                .let { completedFields -> CompletedForm(completedFields) }
                                                .let { completedForm -> FormResult.Valid(completedForm) }
                                    } else {
                                        FormResult.Invalid(invalidViews = it)
                                    }
                                }
                    }.also {
                        // Snapshot taken after validation and before acting on the result, so
                        // validation errors survive recreation.
                        activity.fieldStates = activity.dynamicFormViewHolder.fieldStates
                    }.let { formResult ->
                        when (formResult) {
                            is FormResult.Valid -> {
                                // Example: with isBackEnabled true and every field's value equal
                                // to its fieldModel value, the click returns without submitting;
                                // if one field differs, the form is submitted.
                                if (activity.isBackEnabled() &&
                                        activity.dynamicFormViewHolder.fieldViews.all {
                                            it.value == it.fieldModel.getValue()
                                        }
                                ) {
                                    return
                                }

                                activity.submitForm(formResult.completedForm)
                            }
                            is FormResult.Invalid -> {
                                if (formResult.invalidViews.isNotEmpty()) {
                                    activity.dynamic_form_scroll_view.post(
                                            ScrollToViewRunnable(
                                                    activity = activity,
                                                    target = formResult.invalidViews[0]
                                            )
                                    )
                                }
                            }
                            else -> throw RuntimeException(
                                    "Unknown type of ValidationResult"
                            )
                        }
                    }
                }
                // Retry sets Loading and fetches the form again.
                1 -> activity.viewModel.loadForm()
                else -> throw NullPointerException()
            }
        }
    }
}
