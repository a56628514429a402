/*
 * Wraps a caller's auth listener so that a failed authorization also shows a long toast before the
 * wrapped listener, if any, is told. A completion whose bundle has a missing or empty "uid" counts
 * as failed for the toast, but it is still forwarded as a completion. Start and cancel pass
 * straight through.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.bean.SocializePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class AuthFailureToastListener implements SocializeListeners.UMAuthListener {

  private final SocializeListeners.UMAuthListener listener;
  private final Context context;
  final SocializeController controller;

  AuthFailureToastListener(SocializeController controller, SocializeListeners.UMAuthListener l,
      Context context) {
    this.controller = controller;
    listener = l;
    this.context = context;
  }

  @Override
  public void onStart(SocializePlatform platform) {
    if (listener != null) {
      listener.onStart(platform);
    }
  }

  @Override
  public void onError(SocializeException e, SocializePlatform platform) {
    // The toast appears even when no listener was given.
    Toast.makeText(context, "授权失败,请重试！", Toast.LENGTH_LONG).show();
    if (listener != null) {
      listener.onError(e, platform);
    }
  }

  @Override
  public void onComplete(Bundle value, SocializePlatform platform) {
    // Expects a non-null bundle. An empty uid only triggers the toast and does not stop the
    // completion from being forwarded.
    if (TextUtils.isEmpty(value.getString("uid"))) {
      Toast.makeText(context, "授权失败,请重试！", Toast.LENGTH_LONG).show();
    }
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
