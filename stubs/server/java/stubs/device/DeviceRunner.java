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
        return new Class<?>[] {PlayServicesShadow.class};
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        AndroidKeyStoreProvider.install();
        // A device's VM is Dalvik: Retrofit then answers its callbacks on the main looper, as on a phone. OkHttp
        // picks its platform first, as the JVM it runs on.
        Class.forName("okhttp3.internal.platform.Platform", true, sandbox.getRobolectricClassLoader());
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            super.beforeTest(sandbox, method, bootstrappedMethod);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        sandbox.bootstrappedClass(ManifestProviders.class).getMethod("start").invoke(null);
        sandbox.bootstrappedClass(PlayServices.class).getMethod("prepare").invoke(null);
    }
}
