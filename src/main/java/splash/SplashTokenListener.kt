package splash

import app.support.PreferencesStore
import app.tasks.DispatchRunnable
import com.bridetix.puregold.ui.activity.splash.SplashActivity
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Both outcomes of the splash screen's messaging token request: a token is stored, and either way
 * the splash routing runs (landing, picker, guest main, or the token check).
 */
class SplashTokenListener(private val activity: SplashActivity) : OnSuccessListener<String>, OnFailureListener {

    override fun onSuccess(token: String) {
        PreferencesStore.instance.firebaseToken = token
        DispatchRunnable(16, activity).run()
    }

    override fun onFailure(e: Exception) {
        DispatchRunnable(16, activity).run()
    }
}
