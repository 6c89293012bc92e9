/*
 * Presenter for IxneLiaView that adds nothing to BasePresenter.
 */
package app.ixnelia

import app.auth2.BasePresenter

class IxneLiaPresenter(view: IxneLiaView) : BasePresenter<IxneLiaView>(view) {
    
}
