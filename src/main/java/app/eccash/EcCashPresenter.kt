package app.eccash

import app.auth2.BasePresenter

/** Presenter of the ecCash checkout; its binding asks for the payment methods through it. */
class EcCashPresenter(view: EcCashView) : BasePresenter<EcCashView>(view)
