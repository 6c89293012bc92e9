package pickeritem

import app.auth2.BasePresenter

/**
 * Presenter of one picker or packer order line; its screen and binding send the requests through
 * its api and pass the results to its view.
 */
class PickerItemPresenter(view: PresenterScope) : BasePresenter<PresenterScope>(view)
