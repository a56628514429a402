/*
 * Authorizes a platform before a direct share and then continues to the prepared screen. On
 * success it stores the returned uid and starts the intent it was given. The listener's
 * onOauthComplete receives the uid on completion and null on error or cancel, so a null uid marks
 * an authorization that failed or was dropped. Start is ignored.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.bean.SocializePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.storage.SocialStorage;

class DirectShareAuthListener implements SocializeListeners.UMAuthListener {
  private final Intent intent;
  private final Context context;
  private final SocializeListeners.DirectShareListener listener;
  final SocializeController controller;

  DirectShareAuthListener(SocializeController controller,
      SocializeListeners.DirectShareListener listener,
      Context context, Intent intent) {
    this.controller = controller;
    this.listener = listener;
    this.context = context;
    this.intent = intent;
  }

  @Override
  public void onStart(SocializePlatform platform) {
  }

  @Override
  public void onError(SocializeException e, SocializePlatform platform) {
    // Errors are reported through the same onOauthComplete callback as success, with null standing
    // in place of the uid.
    if (listener != null) {
      listener.onOauthComplete(null, platform);
    }
  }

  @Override
  public void onComplete(Bundle value, SocializePlatform platform) {
    // Expects a non-null bundle. The listener is told before the uid check, so it may receive a
    // null or empty uid.
    String uid = value.getString("uid");
    if (listener != null) {
      listener.onOauthComplete(uid, platform);
    }
    // Only a non-empty uid stores credentials and launches the intent; otherwise the flow stops
    // after the listener call.
    if (!TextUtils.isEmpty(uid)) {
      SocialStorage.saveUid(context,platform, uid);
      Log.d(SocializeController.TAG, "do oauth successed " + platform);
      context.startActivity(intent);
    }
  }

  @Override
  public void onCancel(SocializePlatform platform) {
    if (listener != null) {
      listener.onOauthComplete(null, platform);
    }
  }
}
