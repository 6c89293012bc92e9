package app.model

import app.auth2.BasePresenter
import app.picker.PickerAccountView
import app.picker.PickerPageView
import app.picker.PickerView
import app.views.SimpleView
import app.auth2.BaseView
import contract.IPicker

class PickerPresenter : BasePresenter<BaseView> {

    /**
     * This overload takes the fragment as nullable, but a null one throws: every presenter needs a view.
     */
    constructor(view: PickerAccountFragment?) : super(view!!) {}
    constructor(view: PickerPageView) : super(view)
    constructor(view: SimpleView) : super(view) {}
    constructor(view: PickerView) : super(view) {}
    constructor(view: PickerAccountView) : super(view)
    constructor(view: IPicker) : super(view)

}
