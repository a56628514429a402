/*
 * Ends the whole app at once by killing the current process id, with no confirmation and no
 * cleanup.
 */
package com.galvelor.baobaoshu;

import android.view.View;

class ExitProcessListener implements View.OnClickListener {

    final CannotConnectInternetActivity activity;

    ExitProcessListener(CannotConnectInternetActivity cannotConnectInternetActivity) {
        this.activity = cannotConnectInternetActivity;
    }

    public void onClick(View v) {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
