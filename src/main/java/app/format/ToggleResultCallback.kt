/*
 * Handles a Boolean API reply. Only a true reply makes the presenter's view show its result, and a
 * false reply leaves the screen unchanged.
 */
package app.format

import app.network.ApiCall
import app.network2.ApiCallback

class ToggleResultCallback(call: ApiCall<Boolean>, 
                            val presenter: ScreenPresenter,
                            view: ScreenView
                           ) : ApiCallback<Boolean>(call, view) {
  @Override
  override fun onSuccess(statusCode: Int, data: Boolean?, error: String?) {
    val result = data as Boolean
    if (result) {
      presenter.view.showResult()
    }
  }
}
