package manlessinstructions

import app.auth2.BasePresenter

/**
 * The store check-in is built by the instructions screen on this presenter's services;
 * ManlessInstructionsCallback finishes it.
 */
class ManlessInstructionsPresenter(view: ManlessInstructionsView) : BasePresenter<ManlessInstructionsView>(view)
