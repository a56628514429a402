/*
 * Posts plain text to one user on one platform as a task. onPreExecute notifies the listener,
 * runInBackground builds a single-target share and returns its overall status, and onPostResult
 * passes that status to onPostDirectResult. There, a status other than 200 goes to
 * SocializeController.reportFailure with no platform, and the listener, if set, gets the platform,
 * the status and the controller's entity.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;

import com.umeng.socialize.bean.PlatformUser;
import com.umeng.socialize.bean.ShareResponse;
import com.umeng.socialize.bean.SocializePlatform;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.controller.listener.SocializeListeners;

class DirectSnsPostTask extends AsyncTaskBase {
  private final Context context;
  private final SocializeListeners.SnsPostListener listener;
  private final String text;
  private final SocialApi api;
  private final SocializePlatform platform;
  final SocializeController controller;
  private final String userId;

  DirectSnsPostTask(SocializeController controller, SocializeListeners.SnsPostListener listener,
      SocializePlatform platform,
      String userId,
      String text, SocialApi api, Context context) {
    this.controller = controller;
    this.listener = listener;
    this.platform = platform;
    this.userId = userId;
    this.text = text;
    this.api = api;
    this.context = context;
  }

  @Override
  protected void onPostResult(Object result) {
    onPostDirectResult((Integer) result);
  }

  @Override
  protected Object runInBackground() {
    return postDirect();
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    if (listener != null) {
      listener.onStart();
    }
  }

  protected Integer postDirect() {
    // The platform's toString value is used as the platform key of the target user.
    PlatformUser user = new PlatformUser(this.platform.toString(), userId);
    PlatformUser[] users = {user};
    // Only the text field of the message is filled here; the rest of the message keeps its
    // defaults.
    UMShareMsg msg = new UMShareMsg();
    msg.text = this.text;
    ShareResponse rsp = api.share(context, users, msg);
    // Only the response's overall status is kept. SnsPostTask instead prefers the per-platform
    // status.
    return rsp.getStatus();
  }


  protected void onPostDirectResult(Integer result) {
    super.onPostResult(result);
    if (200 != result) {
      SocializeController.reportFailure(controller, null, result);
    }
    if (listener != null) {
      listener.onComplete(platform, result, controller.entity);
    }
  }
}
