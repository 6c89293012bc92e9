package firebase

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.support.PreferencesStore

/**
 * Stores the Firebase messaging token that getToken() delivers (landing, guest landing, and
 * BaseActivity.resetMessagingToken). type tells the caller apart; target is the calling screen.
 */
class FirebaseTokenListener(private val type: Int, private val target: Any? = null) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            PreferencesStore.instance.firebaseToken = task.result
        }
    }
}
