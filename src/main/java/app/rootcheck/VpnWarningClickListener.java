/*
 * Handles a dialog button press by dismissing the dialog and then ending the app's own process
 * with killProcess on its own pid.
 */
package app.rootcheck;

import android.content.DialogInterface;
import android.os.Process;

import lorvabex.utils.root.AppRootService;

public final class VpnWarningClickListener implements DialogInterface.OnClickListener {
    public final AppRootService service;

    public VpnWarningClickListener(AppRootService appRootService) {
        this.service = appRootService;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean running = AppRootService.isRunning;
        dialogInterface.dismiss();
        this.service.getClass();
        new SecurityException("A VPN connection is currently active. Please disable it to continue.");
        // Terminate the app while the VPN stays active
        Process.killProcess(Process.myPid());
        // System.exit(1) follows killProcess as a second stop. The throw below runs only if exit
        // returns, which it does not do normally.
        System.exit(1);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
