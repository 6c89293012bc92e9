/*
 * Presenter for admin login, adding nothing beyond BasePresenter.
 */
package app.login

import app.auth2.BasePresenter

class AdminLoginPresenter(view: AdminLoginView) : BasePresenter<AdminLoginView>(view)
