/*
 * Marker interface that extends BaseView and declares no members of its own.
 */
package app.picker.view

import app.auth2.BaseView

interface PickerBaseView : BaseView
