/*
 * Shows one fixed screen by inflating activity_referral_limit in onCreate; it keeps no state and
 * handles no input.
 */
package com.bridetix.puregold.ui.activity.main.account.referral.limit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bridetix.puregold.R

class ReferralLimitActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral_limit)
    }
}
