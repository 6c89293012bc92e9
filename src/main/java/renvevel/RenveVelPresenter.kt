package renvevel

import app.auth2.BasePresenter

/**
 * Adds no members of its own beyond BasePresenter.
 */
class RenveVelPresenter(callback: RenveVelView) : BasePresenter<RenveVelView>(callback)
