/*
 * Builds each ViewModel by reflection through NewInstanceFactory, ignoring creation extras, so
 * every class needs an accessible no-argument constructor.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

internal object ViewModelFactory: ViewModelProvider.Factory {
  override fun <T: ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
    return ViewModelProvider.NewInstanceFactory.instance.create(modelClass.java)
  }
}
