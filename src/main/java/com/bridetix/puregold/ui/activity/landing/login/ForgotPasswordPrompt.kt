/*
 * Invoked as the action of the retry dialog that LoginActivity shows after a failed login. It
 * carries the failed-attempt count from the error body and the activity. It returns true whether
 * or not it navigates.
 */
package com.bridetix.puregold.ui.activity.landing.login

import android.os.Bundle
import com.bridetix.puregold.ui.activity.password.forgot.ForgotActivity
import app.binding.LoginBinding

// Opens the forgot-password screen once there have been at least three failed attempts
class ForgotPasswordPrompt(
    private val attempts: Int,
    private val loginActivity: LoginActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        // For example, 2 attempts returns straight away with no navigation, while 3 or more
        // continues on to open ForgotActivity.
        if (attempts < 3) return true
        val args = Bundle().apply {
            // The email is read from the LoginRequest bound in LoginActivity.initViews, so it is
            // the same request object that the login call uses.
            putString("email", (loginActivity.binding as LoginBinding).request!!.email)
        }
        loginActivity.navigateWithBundle(
            args,
            ForgotActivity::class.java
        )
        return true
    }
}
