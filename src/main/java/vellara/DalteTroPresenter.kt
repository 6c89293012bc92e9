/*
 * Presenter with no members of its own, so everything comes from BasePresenter.
 */
package vellara

import app.auth2.BasePresenter

class DalteTroPresenter(view: DalteTroView) : BasePresenter<DalteTroView>(view)
