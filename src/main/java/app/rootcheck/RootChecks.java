package app.rootcheck;

import android.content.Context;
import android.content.pm.PackageManager;

import com.scottyab.rootbeer.RootBeer;

import java.util.List;

/**
 * The root checks the detector runs, on the RootBeer library: known su/busybox/magisk binaries,
 * root paths, test-keys builds and dangerous props, root-management apps, writable system paths.
 */
public final class RootChecks {
    public final Context context;
    public final RootBeer rootBeer;

    public RootChecks(Context context) {
        this.context = context;
        this.rootBeer = new RootBeer(context);
    }

    /** True when any of the packages (RootPathLists: root-management, patcher or root-hiding apps) is installed. */
    public boolean checkPaths(List<String> packages) {
        for (String name : packages) {
            try {
                context.getPackageManager().getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }

    /** The named binary (su, busybox, magisk) in one of the usual bin directories. */
    public boolean checkBinary(String name) {
        return rootBeer.checkForBinary(name);
    }

    /** A test-keys build or dangerous system props (ro.debuggable, ro.secure). */
    public boolean checkDevice() {
        return rootBeer.detectTestKeys() || rootBeer.checkForDangerousProps();
    }

    /** Root-management or root-cloaking apps installed. */
    public boolean checkRootApps() {
        return rootBeer.detectRootManagementApps() || rootBeer.detectRootCloakingApps();
    }

    /** An su that runs. */
    public boolean checkRootFiles() {
        return rootBeer.checkSuExists();
    }

    /** System paths mounted read-write. */
    public boolean checkWritablePaths() {
        return rootBeer.checkForRWPaths();
    }
}
