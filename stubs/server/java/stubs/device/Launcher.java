package stubs.device;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import stubs.server.StubServer;

/**
 * The start command's launcher: starts the backend stand-in on a free port, points the app's base URLs at it,
 * and runs the program under Robolectric, its host, from the launcher activity (StartRun), which prints the
 * screen that it reaches. Robolectric gets the tests' settings: offline, not pre-instrumented, android-all from the
 * folder of the android-all jar on the class path.
 *
 * {@code mvn -B -o test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.device.Launcher}
 */
public final class Launcher {

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        URL androidAll = Launcher.class.getClassLoader().getResource("android/app/Activity.class");
        if (androidAll == null || !androidAll.getProtocol().equals("jar")) {
            throw new IllegalStateException("android-all is not on the class path (run with -Dexec.classpathScope=test)");
        }
        File jar = new File(((JarURLConnection) androidAll.openConnection()).getJarFileURL().toURI());
        System.setProperty("robolectric.dependency.dir", jar.getParent());
        System.setProperty("robolectric.offline", "true");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");

        StubServer server = StubServer.start(0);
        server.installUrlProperties();
        System.out.println("Stub server: " + server.urlProperties());
        Result result = new JUnitCore().run(StartRun.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.out.println("The run stopped: " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
