/*
 * Adds nothing to BasePresenter; it only binds it to the confirmation view.
 */
package fentetix

import app.auth2.BasePresenter

class ZalveNexConfirmationPresenter(view: ZalveNexConfirmationView) : BasePresenter<ZalveNexConfirmationView>(view)
