/*
 * Presenter for TokenView that adds nothing to BasePresenter.
 */
package tokenfield

import app.auth2.BasePresenter

class TokenPresenter(view: TokenView) : BasePresenter<TokenView>(view)
