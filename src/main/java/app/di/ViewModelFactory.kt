package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * [ViewModelProvider.Factory] that returns the view model from the given provider.
 */
open class ViewModelFactory<out T : ViewModel>(private val provider: javax.inject.Provider<T>) : ViewModelProvider.Factory
{
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T
  {
    // modelClass is ignored; the unchecked cast means a mismatch fails only where the result is
    // used.
    return provider.get() as T
  }
}
