/*
 * A view contract that adds nothing to BaseView and declares no methods of its own.
 */
package app.store.view

import app.auth2.BaseView

interface TalvoRixView : BaseView
