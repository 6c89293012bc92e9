package random.api

import app.auth2.BaseView

/**
 * Adds no members of its own beyond those of BaseView.
 */
public interface RandomSource : BaseView {

}
