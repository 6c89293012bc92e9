/*
 * Shows a splash advertisement handed over in the launching intent, then moves on to MainActivity.
 * initViews loads the ad image with Glide. A failed load leaves at once. A successful load records
 * the ad's id in shared preferences and posts openMainActivity to run after the ad's duration in
 * seconds. Without intent extras it goes straight to MainActivity.
 */
package com.bridetix.puregold.ui.activity.splash.ad

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.auth2.BaseActivity
import app.auth2.BasePresenter
import bindings.ActivitySplashAdBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bridetix.puregold.R
import com.bridetix.puregold.global.pojo.response.SplashResponse
import com.bridetix.puregold.ui.activity.main.MainActivity
import contract.IPicker
import app.model.PickerPresenter
import app.support.PreferencesStore
import java.util.concurrent.TimeUnit
import app.network2.ApiClient

class SplashAdActivity : BaseActivity(), IPicker {

  override fun getLayoutId(): Int {
    return R.layout.activity_splash_ad
  }

  /**
   * Finishes this screen for MainActivity. When extras exist, as they do on the ad path, the whole
   * bundle, splashAd included, is forwarded with the flag true; otherwise no bundle is sent and
   * the flag is false.
   */
  fun openMainActivity() {
    val extras = intent.extras
    if (extras == null) {
      navigateAndFinish(MainActivity::class.java, false)
    } else {
      navigateWithBundleAndFinish(MainActivity::class.java, extras, true)
    }
  }

  @SuppressLint("CheckResult")
  override fun initViews() {
    val extras = intent.extras
    if (extras != null) {
      // With extras present, a SplashResponse must be stored under "splashAd"; the cast to a
      // non-null type fails if the key is missing.
      val splashAd = extras.getSerializable("splashAd") as SplashResponse
      // The URL is the media URL with each "/rest/V1/" removed, followed by the ad's image path.
      Glide.with(this)
        .load(ApiClient.mediaUrl.replace("/rest/V1/", "") + splashAd.image)
        .listener(object : RequestListener<Drawable> {
          override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
          ): Boolean {
            Log.e("fail", "puta")
            openMainActivity()
            // Returning false lets Glide still run its own failure handling on the target.
            return false
          }

          override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
          ): Boolean {
            // Remember that this ad was shown, then leave after its duration
            val preferencesStore = PreferencesStore.getInstance()
            val sharedPreferences = preferencesStore.getPreferences()
            val editor = sharedPreferences.edit()
            // The stored set is copied before adding, because a set returned by getStringSet must
            // not be modified. A repeated id leaves the set unchanged.
            val splashAdSet =
              HashSet(sharedPreferences.getStringSet("SPLASH_AD", HashSet())!!)
            val splashId = splashAd.id
            splashAdSet.add(splashId)
            editor.putStringSet("SPLASH_AD", splashAdSet).apply()

            // Example: a duration of 5 becomes 5000 ms. Returning false below still lets Glide put
            // the drawable into the image view.
            Handler(Looper.getMainLooper()).postDelayed(
              this@SplashAdActivity::openMainActivity,
              TimeUnit.SECONDS.toMillis(splashAd.duration.toLong())
            )
            return false
          }
        })
        .into((binding as ActivitySplashAdBinding).image)
    } else {
      openMainActivity()
    }
  }

  override fun getPresenter(): BasePresenter<*> {
    return PickerPresenter(this)
  }
}
