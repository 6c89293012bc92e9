package app.dialog

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import java.io.Serializable

/**
 * Callbacks go to one shared registry, so every implementing instance notifies the same listeners.
 */
@Suppress("unused")
interface  ObservableModel : Observable, Serializable
{
    object ObservableHelper
    {

        fun addCallbackListener(callback: Observable.OnPropertyChangedCallback) {
            CallbackRegistry.registry.add(callback)
        }

        fun notifyItemChanged(trigger: ObservableModel) {
            // Field id 0 is the data binding "all properties" id, so listeners refresh every
            // field.
            CallbackRegistry.registry.notifyChange(trigger, 0)
        }

        fun notifyFieldChanged(trigger: ObservableModel, fieldId: Int)
        {
            CallbackRegistry.registry.notifyChange(trigger, fieldId)
        }


        fun removeCallbackListener(callback: Observable.OnPropertyChangedCallback) {
            CallbackRegistry.registry.remove(callback)
        }
    }

    object CallbackRegistry
    {
        // Marked transient to keep the shared registry out of serialized models.
        @JvmField
        @Transient
        val registry = PropertyChangeRegistry()
    }
}
