/*
 * A presenter typed to PinView that adds nothing to BasePresenter's own services.
 */
package fi

import app.auth2.BasePresenter

class PinCodePresenter(view: PinView) : BasePresenter<PinView>(view)
