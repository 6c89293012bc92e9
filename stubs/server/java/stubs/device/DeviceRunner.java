package stubs.device;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;
import stubs.keystore.AndroidKeyStoreProvider;

/**
 * Robolectric as the app's host device: the Android keystore is there before the application starts
 * (BaseApplication opens it first), the manifest's content providers are started (ManifestProviders), Play
 * services report available, and Google's services hold the state a device would (PlayServices.prepare, run in
 * the sandbox once the application is up). Use
 * {@code @RunWith(DeviceRunner.class)} in place of RobolectricTestRunner.
 */
public class DeviceRunner extends RobolectricTestRunner {

    public DeviceRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        // with the shadows of the test's own @Config, which Robolectric's runner returns here
        Class<?>[] configured = super.getExtraShadows(method);
        Class<?>[] shadows = java.util.Arrays.copyOf(configured, configured.length + 1);
        shadows[configured.length] = PlayServicesShadow.class;
        return shadows;
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        AndroidKeyStoreProvider.install();
        super.beforeTest(sandbox, method, bootstrappedMethod);
        sandbox.bootstrappedClass(ManifestProviders.class).getMethod("start").invoke(null);
        sandbox.bootstrappedClass(PlayServices.class).getMethod("prepare").invoke(null);
    }
}
