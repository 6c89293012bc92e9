/*
 * View contract for a screen that ToggleResultCallback can tell to show a result.
 */
package app.format

import app.auth2.BaseView

interface ScreenView : BaseView {
  fun showResult()
}
