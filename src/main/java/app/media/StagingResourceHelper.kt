/*
 * Builds a Facebook Graph API POST to me/staging_resources that uploads one file, given as a file
 * or content Uri. The file goes into the request parameters under the key file, wrapped with no
 * MIME type, and the caller gets back an unexecuted GraphRequest that reports through the supplied
 * callback.
 */
package app.media

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.FacebookException
import java.io.File
import java.io.FileNotFoundException

object StagingResourceHelper {
    @Throws(FileNotFoundException::class)
    fun newStagingResourceRequest(accessToken: AccessToken, uri: Uri, callback: GraphRequest.Callback): GraphRequest {
        val parameters = Bundle(1)

        val method = HttpMethod.POST

        val path: String? = uri.path
        // A file Uri with a null path skips this branch, fails the content check and ends in the
        // exception below.
        return if ("file".equals(uri.scheme, ignoreCase = true) && path != null) {
            // Opening can throw FileNotFoundException, declared on the method.
            val fd = ParcelFileDescriptor.open(
                File(path), ParcelFileDescriptor.MODE_READ_ONLY
            )
            val pb = GraphRequest.ParcelableResourceWithMimeType(fd, null)
            parameters.putParcelable("file", pb)

            GraphRequest(
                accessToken,
                "me/staging_resources",
                parameters,
                method,
                callback
            )
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            val pb = GraphRequest.ParcelableResourceWithMimeType(uri, null)
            parameters.putParcelable("file", pb)
            GraphRequest(
                accessToken,
                "me/staging_resources",
                parameters,
                method,
                callback
            )
        } else {
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }
    }
}
