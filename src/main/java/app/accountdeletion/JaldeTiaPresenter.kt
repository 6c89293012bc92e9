package app.accountdeletion

import app.auth2.BasePresenter

/**
 * Holds the JaldeTiaView that both result observers call back into.
 */
class JaldeTiaPresenter(view: JaldeTiaView) : BasePresenter<JaldeTiaView>(view)
