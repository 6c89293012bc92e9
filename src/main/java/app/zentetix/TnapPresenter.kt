/*
 * Presenter whose view property lets the Tnap callbacks reach the view.
 */
package app.zentetix

import app.auth2.BasePresenter

class TnapPresenter(view: TnapView) : BasePresenter<TnapView>(view)
