package app.dataprivacy

import app.auth2.BaseView

/**
 * Implemented by CardApplicationDataPrivacyActivity, a notice page; it receives the base view
 * callbacks alone.
 */
interface DataPrivacyView : BaseView
