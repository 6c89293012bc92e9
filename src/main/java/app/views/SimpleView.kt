/*
 * Marker interface that adds no members to BaseView.
 */
package app.views

import app.auth2.BaseView

interface SimpleView : BaseView
