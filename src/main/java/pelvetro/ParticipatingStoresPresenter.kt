package pelvetro

import app.auth2.BasePresenter

/**
 * Only carries the view so the stores callback can reach it.
 */
class ParticipatingStoresPresenter(
    view: ParticipatingStoresView
) : BasePresenter<ParticipatingStoresView>(view)
