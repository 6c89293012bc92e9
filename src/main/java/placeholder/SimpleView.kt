/*
 * Marker view interface that adds no methods to BaseView.
 */
package placeholder

import app.auth2.BaseView

interface SimpleView : BaseView
