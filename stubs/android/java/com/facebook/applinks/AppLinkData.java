// Stand-in for the Facebook SDK's deferred app links (com.facebook.android:facebook-applinks is not served here):
// an ad-attribution service, not rebuilt. This host has no install referral from an ad, so the deferred app link
// is always absent: the handler receives null, on a background thread as the SDK delivers it.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {

    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        if (context == null || completionHandler == null) {
            throw new IllegalArgumentException("context and completionHandler must not be null");
        }
        new Thread(() -> completionHandler.onDeferredAppLinkDataFetched(null), "AppLinkData").start();
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
