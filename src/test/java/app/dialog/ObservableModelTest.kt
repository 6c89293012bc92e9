/*
 * Checks that ObservableModel.ObservableHelper keeps one registry shared by all models. A callback
 * added through one Model instance hears notifications sent for other instances, until any
 * instance removes it.
 */
package app.dialog

import androidx.databinding.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(stubs.device.DeviceRunner::class)
class ObservableModelTest {
    /**
     * Model only forwards to the helper, so every instance uses the helper's single registry.
     */
    private class Model : ObservableModel {
        override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) =
            ObservableModel.ObservableHelper.addCallbackListener(callback)

        override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) =
            ObservableModel.ObservableHelper.removeCallbackListener(callback)
    }

    @Test
    fun sharedRegistryReachesListenersOfEveryModelUntilRemoved() {
        val seen = mutableListOf<Int>()
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) { seen += propertyId }
        }
        Model().addOnPropertyChangedCallback(callback)
        ObservableModel.ObservableHelper.notifyFieldChanged(Model(), 7)
        ObservableModel.ObservableHelper.notifyItemChanged(Model())
        Model().removeOnPropertyChangedCallback(callback)
        ObservableModel.ObservableHelper.notifyFieldChanged(Model(), 9)
        // 7 comes from the field notification and 0 from the item notification; 9 is not seen
        // because the callback was removed first.
        assertEquals(listOf(7, 0), seen)
    }
}
