/*
 * Builds a DynamicFormViewModel from the activity's injected factory and the repository its
 * createFormProvider returns.
 */
package app.dynamicform.ui

import javax.inject.Provider

internal class DynamicFormViewModelProvider(
    private val activity: DynamicFormActivity
) : Provider<DynamicFormViewModel> {
    override fun get() = activity.run {
        dynamicFormViewModelFactory.create(
                dynamicFormProvider = createFormProvider()
        )
    }
}
