/*
 * Shares a message to one user on a platform named by a string, as a task. The background step
 * picks the per-platform status from the response and falls back to the overall status. The
 * post-result step converts the name to a platform again, reports any status other than 200 to
 * SocializeController.reportFailure, and then gives the listener, if set, the platform, the status
 * and the controller's entity.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;

import com.umeng.socialize.bean.PlatformUser;
import com.umeng.socialize.bean.ShareResponse;
import com.umeng.socialize.bean.SocializePlatform;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.controller.listener.SocializeListeners;

class SnsPostTask extends AsyncTaskBase {
  private final Context context;
  private final SocializeListeners.SnsPostListener listener;
  private final UMShareMsg shareMsg;
  private final SocialApi api;
  private final String platform;
  private final String userId;
  final SocializeController controller;

  SnsPostTask(SocializeController controller, SocializeListeners.SnsPostListener listener,
      String platform, String userId, SocialApi api, Context context, UMShareMsg shareMsg) {
    this.controller = controller;
    this.listener = listener;
    this.platform = platform;
    this.userId = userId;
    this.api = api;
    this.context = context;
    this.shareMsg = shareMsg;
  }

  @Override
  protected void onPostResult(Object result) {
    onPostSns((Integer) result);
  }

  @Override
  protected Object runInBackground() {
    return postToPlatform();
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    if (listener != null) {
      listener.onStart();
    }
  }

  protected Integer postToPlatform() {
    PlatformUser user = new PlatformUser(platform, userId);
    ShareResponse result = api.share(context, new PlatformUser[] {user}, shareMsg);
    SocializePlatform socializePlatform = SocializePlatform.fromString(platform);
    Integer status;
    if (socializePlatform != null) {
      int errCode = result.getPlatformStatus(socializePlatform);
      // without a per-platform status, use the overall one
      status = -102 == errCode ? result.getStatus() : errCode;
    } else {
      // If the name is not recognised, there is no per-platform lookup and the overall status is
      // used directly.
      status = result.getStatus();
    }

    return status;
  }

  protected void onPostSns(Integer status) {
    super.onPostResult(status);
    // p is null for an unrecognised name and is passed on as null to both the failure report and
    // the listener.
    SocializePlatform p = SocializePlatform.fromString(platform);
    if (status != 200) {
      SocializeController.reportFailure(controller, p, status);
    }

    if (listener != null) {
      listener.onComplete(p, status, controller.entity);
    }
  }
}
