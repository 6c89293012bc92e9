package pickerconfirmation

import app.picker.PickerView

/**
 * Implemented by PickerOrderConfirmationActivity, which only shows the packed order's number; its
 * presenter is app.model.PickerPresenter.
 */
interface OrderConfirmationView : PickerView
