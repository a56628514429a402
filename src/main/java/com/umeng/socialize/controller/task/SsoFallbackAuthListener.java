/*
 * Wraps an SSO authorization attempt. Start, completion and cancel pass straight to the caller's
 * listener, but an error is logged and triggers a second authorization through
 * SocializeController.startSsoAuth on the same activity and platform. That retry reports through a
 * FallbackAuthListener, so the caller's listener never sees the first error, only the retry's
 * outcome.
 */
package com.umeng.socialize.controller.task;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.umeng.socialize.bean.SocializePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class SsoFallbackAuthListener implements SocializeListeners.UMAuthListener {

  private final Activity activity;
  private final SocializeListeners.UMAuthListener listener;
  final SocializeController controller;

  SsoFallbackAuthListener(SocializeController controller, SocializeListeners.UMAuthListener l,
      Activity activity) {
    this.controller = controller;
    listener = l;
    this.activity = activity;
  }

  @Override
  public void onStart(SocializePlatform platform) {
    if (listener != null) {
      listener.onStart(platform);
    }
  }

  @Override
  public void onError(SocializeException e, SocializePlatform platform) {
    // The failure is logged twice: once as a message under a fixed tag, and once with its stack
    // trace under the controller's TAG.
    Log.e("com.umeng.socialize", "do auth by sso failed." + e.toString());
    Log.e(SocializeController.TAG, "", e);
    // retry the authorization, reporting its outcome to the original listener
    SocializeListeners.UMAuthListener l = new FallbackAuthListener(this, listener);
    // The new listener forwards the retry's error instead of retrying again, so at most one retry
    // happens.
    SocializeController.startSsoAuth(controller, activity, platform, l);
  }

  @Override
  public void onComplete(Bundle value, SocializePlatform platform) {
    if (listener != null) {
      listener.onComplete(value, platform);
    }
  }

  @Override
  public void onCancel(SocializePlatform platform) {
    if (listener != null) {
      listener.onCancel(platform);
    }

  }

}
