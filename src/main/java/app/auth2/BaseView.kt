/*
 * Contract for screens: layout id, view setup, session and notification hooks.
 */
package app.auth2

import app.network2.ApiResultHandler

interface BaseView : ApiResultHandler {
    val layoutId: Int
    fun initViews()
    fun onSessionCleared()
    fun clearNotifications()
}
