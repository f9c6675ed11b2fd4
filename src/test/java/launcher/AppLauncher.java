package launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Starts the app in Robolectric outside the test run (the README's start command): runs ShowApp on a
 * daemon thread, as Robolectric's main thread inherits that flag and exec:java would wait for it.
 */
public final class AppLauncher {
    public static void main(String[] args) throws Exception {
        Result[] result = new Result[1];
        Thread thread = new Thread(() -> result[0] = JUnitCore.runClasses(ShowApp.class));
        thread.setDaemon(true);
        thread.start();
        thread.join();
        // Robolectric's shutdown hook needs this class after exec has closed its class loader.
        Class.forName("org.robolectric.util.TempDirectory$1");
        if (result[0] == null || !result[0].wasSuccessful()) {
            if (result[0] != null) {
                result[0].getFailures().forEach(failure -> System.err.println(failure.getTrace()));
            }
            System.exit(1);
        }
    }
}
