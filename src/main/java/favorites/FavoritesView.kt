/*
 * A view type that declares nothing beyond BaseView, so a presenter can be typed to it.
 */
package favorites

import app.auth2.BaseView

interface FavoritesView : BaseView
