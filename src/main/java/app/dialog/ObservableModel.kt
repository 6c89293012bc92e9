/*
 * Gives data models Observable behaviour through one process-wide PropertyChangeRegistry, held by
 * CallbackRegistry rather than by each instance. A callback added through any model therefore
 * hears changes from every model, and tells them apart by the sender passed as trigger. Callbacks
 * stay registered until they are removed.
 */
package app.dialog

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import java.io.Serializable

@Suppress("unused")
interface  ObservableModel : Observable, Serializable
{
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableHelper.addCallbackListener(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        ObservableHelper.removeCallbackListener(callback)
    }

    fun notifyChange() {
        ObservableHelper.notifyItemChanged(this)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        // fieldId should be a generated BR id; it is passed on unchanged, with this model as the
        // sender.
        ObservableHelper.notifyFieldChanged(this, fieldId)
    }

    /**
     * The same helpers under the interface's own name, for implementers that call them so.
     */
    companion object {
        fun addCallbackListener(callback: Observable.OnPropertyChangedCallback?) = ObservableHelper.addCallbackListener(callback)

        fun removeCallbackListener(callback: Observable.OnPropertyChangedCallback?) = ObservableHelper.removeCallbackListener(callback)

        fun notifyItemChanged(trigger: ObservableModel) = ObservableHelper.notifyItemChanged(trigger)

        fun notifyFieldChanged(trigger: ObservableModel, fieldId: Int) = ObservableHelper.notifyFieldChanged(trigger, fieldId)
    }

    object ObservableHelper
    {

        fun addCallbackListener(callback: Observable.OnPropertyChangedCallback?) {
            CallbackRegistry.registry.add(callback)
        }

        fun notifyItemChanged(trigger: ObservableModel) {
            // Field id 0 is data binding's id for all properties, so every bound expression of the
            // sender refreshes.
            CallbackRegistry.registry.notifyChange(trigger, 0)
        }

        fun notifyFieldChanged(trigger: ObservableModel, fieldId: Int)
        {
            CallbackRegistry.registry.notifyChange(trigger, fieldId)
        }


        fun removeCallbackListener(callback: Observable.OnPropertyChangedCallback?) {
            CallbackRegistry.registry.remove(callback)
        }
    }

    object CallbackRegistry
    {
        @JvmField
        @Transient
        val registry = PropertyChangeRegistry()
    }
}
