/*
 * Fans each auth callback out to an optional primary listener and then to every entry of an
 * optional listener array, keeping stored credentials in step with the outcome. On completion it
 * saves the token pair and the uid before any listener runs, so listeners can read what was
 * stored. Error and cancel clear the platform's stored data before notifying anyone. Start only
 * forwards.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.bean.SocializePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.storage.SocialStorage;

class CompositeAuthListener implements SocializeListeners.UMAuthListener {

  private final SocializeListeners.UMAuthListener listener;
  /**
   * The array itself may be null, but its entries are not null-checked, so each one must be
   * non-null.
   */
  private final SocializeListeners.UMAuthListener[] listeners;
  private final Context context;
  final SocializeController controller;

  CompositeAuthListener(SocializeController controller, Context context,
      SocializeListeners.UMAuthListener l, SocializeListeners.UMAuthListener[] ls) {
    this.controller = controller;
    this.context = context;
    listener = l;
    listeners = ls;
  }

  @Override
  public void onError(SocializeException e, SocializePlatform platform) {
    // Clearing happens first, so no listener sees credentials left over from the failed attempt.
    SocialStorage.clear(context,platform);
    if (listener != null) {
      listener.onError(e, platform);
    }
    if (listeners != null) {
      for (SocializeListeners.UMAuthListener l : listeners) {
        l.onError(e, platform);
      }

    }
  }

  @Override
  public void onComplete(Bundle value, SocializePlatform platform) {
    // A null bundle skips storage entirely but is still forwarded as null to every listener.
    if (value != null) {
      String uid = value.getString("uid");
      String token = value.getString("access_key");
      String secret = value.getString("access_secret");
      // The token is saved only as a pair. For example, a bundle with access_key set but no
      // access_secret saves no token, yet its uid is still saved on its own.
      if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(secret)) {
        SocialStorage.saveToken(context,platform,token, secret);
      }
      if (!TextUtils.isEmpty(uid)) {
        SocialStorage.saveUid(context,platform, uid);
      }
    }

    if (listener != null) {
      listener.onComplete(value, platform);
    }

    if (listeners != null) {
      for (SocializeListeners.UMAuthListener l : listeners) {
        l.onComplete(value, platform);
      }
    }
  }

  @Override
  public void onCancel(SocializePlatform platform) {
    // Clearing also happens on cancel, so an abandoned authorization leaves no stored token or uid
    // for the platform.
    SocialStorage.clear(context,platform);
    if (listener != null) {
      listener.onCancel(platform);
    }
    if (listeners != null) {
      for (SocializeListeners.UMAuthListener l : listeners) {
        l.onCancel(platform);
      }
    }
  }

  @Override
  public void onStart(SocializePlatform platform) {
    if (listener != null) {
      listener.onStart(platform);
    }

    if (listeners != null) {
      for (SocializeListeners.UMAuthListener l : listeners) {
        l.onStart(platform);
      }
    }
  }
}
