/*
 * Logs out of one platform as a task. runInBackground returns the status from api.logoutPlatform,
 * and onPostResult casts it and hands it to onPlatformLogout. A status of 200 clears that
 * platform's stored data; any other status is reported with the platform to
 * SocializeController.reportFailure. Either way the listener, if set, then receives the status and
 * the controller's entity.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;

import com.umeng.socialize.bean.SocializePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.storage.SocialStorage;

class PlatformLogoutTask extends AsyncTaskBase {
  private final Context context;
  private final SocializeListeners.SocializeClientListener listener;
  private final SocialApi api;
  private final SocializePlatform platform;
  final SocializeController controller;

  PlatformLogoutTask(SocializeController controller,
      SocializeListeners.SocializeClientListener listener,
      SocialApi api, Context context, SocializePlatform platform) {
    this.controller = controller;
    this.listener = listener;
    this.api = api;
    this.context = context;
    this.platform = platform;
  }

  @Override
  protected void onPostResult(Object result) {
    onPlatformLogout((Integer) result);
  }

  @Override
  protected Object runInBackground() {
    return logoutPlatform();
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    if (listener != null) {
      listener.onStart();
    }
  }

  protected Integer logoutPlatform() {
    return api.logoutPlatform(context, this.platform);
  }

  protected void onPlatformLogout(Integer result) {
    super.onPostResult(result);
    // Local data is cleared only after a confirmed success, so a failed logout leaves the stored
    // login in place.
    if (result == 200) { //成功
      SocialStorage.clear(context,platform);
    } else {
      SocializeController.reportFailure(controller, platform, result);
    }

    if (listener != null) {
      listener.onComplete(result, controller.entity);
    }
  }
}
