package app.auth2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bridetix.puregold.global.pojo.model.FirebaseModuleToggleSettings
import com.google.gson.Gson

/**
 * Completes fetchRemoteConfig (type NO_VALUE) and fetchRemoteConfigForced (type 1): reads the module
 * toggles from the activated config into the activity, then runs the caller's listener. A forced
 * fetch runs the listener even when the fetch failed.
 */
class RemoteConfigListener(
    private val remoteConfig: FirebaseRemoteConfig,
    private val activity: BaseActivity,
    private val onCompleteListener: () -> Unit,
    private val type: Int
) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        val json = remoteConfig.getString(KEY_MODULE_TOGGLES)
        if (json.isNotEmpty()) {
            activity.moduleToggleSettings = Gson().fromJson(json, FirebaseModuleToggleSettings::class.java).moduleSettings
        }
        if (task.isSuccessful || type != BaseActivity.NO_VALUE) {
            onCompleteListener()
        }
    }

    companion object {
        /** The remote config key whose value is the FirebaseModuleToggleSettings JSON. */
        const val KEY_MODULE_TOGGLES = "module_toggle_settings"
    }
}
