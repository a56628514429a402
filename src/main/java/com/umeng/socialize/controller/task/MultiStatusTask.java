/*
 * Shares one message to several platform users in a single api call, then reports every platform's
 * outcome. The caller's statusMap is merged into the response's per-platform statuses. Each entry
 * other than 200 is passed with its platform to SocializeController.reportFailure. The listener,
 * if set, then gets the response, its overall status and the controller's entity.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;

import com.umeng.socialize.bean.PlatformUser;
import com.umeng.socialize.bean.ShareResponse;
import com.umeng.socialize.bean.SocializePlatform;
import com.umeng.socialize.bean.UMShareMsg;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;
import java.util.Set;

class MultiStatusTask extends AsyncTaskBase {
  private final Context context;
  private final SocializeListeners.MulStatusListener listener;
  private final UMShareMsg shareMsg;
  private final Map statusMap;
  private final SocialApi api;
  private final PlatformUser[] targets;
  final SocializeController controller;

  MultiStatusTask(SocializeController controller, SocializeListeners.MulStatusListener listener,
      SocialApi api, Context context, PlatformUser[] entities, UMShareMsg shareMsg, Map statusMap) {
    this.controller = controller;
    this.listener = listener;
    this.api = api;
    this.context = context;
    this.targets = entities;
    this.shareMsg = shareMsg;
    this.statusMap = statusMap;
  }

  @Override
  protected void onPostResult(Object result) {
    onPostMulti((ShareResponse) result);
  }

  @Override
  protected Object runInBackground() {
    return postToPlatforms();
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    if (listener != null) {
      listener.onStart();
    }
  }

  protected ShareResponse postToPlatforms() {
    return api.share(context, this.targets, shareMsg);
  }

  /**
   * Expects a non-null response with a non-null status map.
   */
  protected void onPostMulti(ShareResponse result) {
    super.onPostResult(result);
    Map<SocializePlatform, Integer> respMap = result.getStatusMap();
    // putAll lets the caller's entries replace the response's entries for the same platform. For
    // example, a response {A:200} merged with statusMap {A:400, B:500} gives {A:400, B:500}, and
    // both are reported.
    respMap.putAll(statusMap);
    Set<SocializePlatform> platforms = respMap.keySet();
    for (SocializePlatform platform : platforms) {
      // Each value is unboxed to int, so statusMap must hold only non-null Integer values keyed by
      // SocializePlatform.
      int status = respMap.get(platform);
      if (200 != status) {
        SocializeController.reportFailure(controller, platform, status);
      }
    }
    if (listener != null) {
      listener.onComplete(result, result.getStatus(), controller.entity);
    }
  }
}
