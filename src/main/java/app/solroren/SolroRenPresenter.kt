/*
 * Presenter for the vendor view; it adds nothing to BasePresenter.
 */
package app.solroren

import app.auth2.BasePresenter

class SolroRenPresenter(view: SolroRenView) : BasePresenter<SolroRenView>(view)
