/*
 * Gives the home screen its api client and view reference through BasePresenter.
 */
package app.picker.home

import app.auth2.BasePresenter

class PickerHomePresenter(view: PickerHomeView) : BasePresenter<PickerHomeView>(view)
