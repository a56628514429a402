/*
 * Click handler that dismisses the share dialog it was built with, whichever view it is attached
 * to.
 */
package com.umeng.socialize.controller.task;

import android.view.View;

import com.umeng.socialize.view.ShareDialog;

class DialogDismissListener implements View.OnClickListener {

  private final ShareDialog dialog;
  final SocializeController controller;

  DialogDismissListener(SocializeController controller, ShareDialog mDialog) {
    this.controller = controller;
    dialog = mDialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
