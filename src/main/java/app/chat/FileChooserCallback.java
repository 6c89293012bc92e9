/*
 * Receives a WebView value callback and casts the value to Boolean. A value of another type throws
 * ClassCastException, while null passes the cast.
 */
package app.chat;

import android.webkit.ValueCallback;


public final class FileChooserCallback implements ValueCallback {

    public final int variant;

    public FileChooserCallback(int variant) {
        this.variant = variant;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        int variant = this.variant;
        Boolean result = (Boolean) value;
    }
}
