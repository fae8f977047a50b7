package jobs;

import android.os.SystemProperties;
import com.scottyab.rootbeer.RootBeer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's side of the root library's probes that would otherwise read the host running the tests: the
 * host's PATH (its own su), its `which su`, its `mount` table and its `getprop`. The device here has no su or
 * busybox in its system directories and its system is mounted read-only; its props are the device's
 * (Robolectric's SystemProperties, which a test may set). The library's other checks (test-keys, installed
 * root apps, its native library) run as they are.
 */
@Implements(RootBeer.class)
public class ShadowRootBeer {
    @Implementation
    protected boolean checkForBinary(String filename) {
        return false;
    }

    @Implementation
    protected boolean checkSuExists() {
        return false;
    }

    @Implementation
    protected boolean checkForRWPaths() {
        return false;
    }

    @Implementation
    protected boolean checkForDangerousProps() {
        return "1".equals(SystemProperties.get("ro.debuggable")) || "0".equals(SystemProperties.get("ro.secure"));
    }
}
