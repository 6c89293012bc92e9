package app.model

import app.auth2.BasePresenter
import app.picker.PickerAccountView
import app.picker.PickerPageView
import app.picker.PickerView
import app.views.SimpleView

class PickerPresenter : BasePresenter {

    /**
     * Only this overload accepts a null view; the others take non-null view types.
     */
    constructor(view: PickerAccountFragment?) : super(view) {}
    constructor(view: PickerPageView) : super(view)
    constructor(view: SimpleView) : super(view) {}
    constructor(view: PickerView) : super(view) {}
    constructor(view: PickerAccountView) : super(view)

}
