/*
 * Logs the client out as a task. onPreExecute tells the listener it started, and runInBackground
 * returns the integer status from api.logout. onPostResult casts that status back to Integer and
 * hands it to onLogout. There, any status other than 200 goes to SocializeController.reportFailure
 * with no platform, and then the listener, if set, receives the status together with the
 * controller's entity.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;

import com.umeng.socialize.controller.listener.SocializeListeners;

class ClientLogoutTask extends AsyncTaskBase {
  private final Context context;
  private final SocializeListeners.SocializeClientListener listener;
  private final SocialApi api;
  final SocializeController controller;

  ClientLogoutTask(SocializeController controller,
      SocializeListeners.SocializeClientListener listener,
      SocialApi api, Context context) {
    this.controller = controller;
    this.listener = listener;
    this.api = api;
    this.context = context;
  }

  @Override
  protected void onPostResult(Object result) {
    // The cast holds because runInBackground only returns what logout returns.
    onLogout((Integer) result);
  }

  @Override
  protected Object runInBackground() {
    return logout();
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    if (listener != null) {
      listener.onStart();
    }
  }

  protected Integer logout() {
    return api.logout(context);
  }

  protected void onLogout(Integer result) {
    // The base post-result step runs before the failure report and the listener callback.
    super.onPostResult(result);
    if (200 != result) {
      SocializeController.reportFailure(controller, null, result);
    }

    if (listener != null) {
      listener.onComplete(result, controller.entity);
    }
  }
}
