/*
 * Requests runtime permissions for an activity, asking only for those not yet granted. When
 * nothing is missing, the handler is told at once. Otherwise the system prompt's answer goes to
 * the activity's own permission-result callback, which can match it by requestCode.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionHelper(val context: Context, private val handler: PermissionResultHandler) {

    /**
     * Every permission this app's manifest requests whose name contains android.permission,
     * ignoring case.
     */
    private val permissions =
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions.filter { it.contains("android.permission", true) }.toTypedArray()

    var requestCode = 0
        private set

    fun requestPermissions(requestCode: Int, vararg permission: String) {

        // Stored before any check, so callers can match the later permission result against it.
        this.requestCode = requestCode

        // An empty list does nothing: no handler call and no prompt.
        if (permission.isNotEmpty()) {

            val filtered = permission.filter {
                ContextCompat.checkSelfPermission(
                    context,
                    it
                ) == PackageManager.PERMISSION_DENIED
            }.toTypedArray()

            // If every requested permission is already granted, the handler hears at once and no
            // prompt appears.
            if (filtered.isEmpty()) {

                handler.onPermissionsGranted(requestCode)

            } else {

                // context must be an Activity here, or the cast throws ClassCastException.
                ActivityCompat.requestPermissions(
                    context as Activity,
                    filtered,
                    requestCode
                )
            }
        }
    }

    /**
     * Opens this app's system details screen, where permissions can be granted by hand. Like the
     * request, it needs an Activity context.
     */
    fun openAppSettings() {
        (context as Activity).startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    interface PermissionResultHandler {

        fun onPermissionsGranted(requestCode: Int)

        fun onCancelled()

        fun onSettingsRequired()
    }

    // The cart bindings ask for the camera under this name
    fun request(requestCode: Int, vararg permission: String) = requestPermissions(requestCode, *permission)
}
