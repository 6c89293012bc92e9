/*
 * Builds a CameraInstance from the given context, object and set for CameraFactory.Provider,
 * rethrowing a CameraUnavailableException from its constructor as an InitializationException that
 * wraps it.
 */
package app.camera2;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.util.Set;

import camerabase.CameraFactory;
import cameraimpl.CameraInstance;

public final class CameraProviderFactory implements CameraFactory.Provider {
    @Override
    public final CameraInstance create(Context context, Object obj, Set set) throws InitializationException {
        try {
            return new CameraInstance(context, obj, set);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
