/*
 * Relays the outcome of the retried authorization that SsoFallbackAuthListener starts to the
 * caller's listener, when one is set. Start is dropped, so the caller sees onStart only through
 * SsoFallbackAuthListener. An error here is forwarded rather than retried again, which limits the
 * fallback to a single retry.
 */
package com.umeng.socialize.controller.task;

import android.os.Bundle;

import com.umeng.socialize.bean.SocializePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

class FallbackAuthListener implements SocializeListeners.UMAuthListener {

  private final SocializeListeners.UMAuthListener listener;
  final SsoFallbackAuthListener parent;

  FallbackAuthListener(SsoFallbackAuthListener parent, SocializeListeners.UMAuthListener l) {
    this.parent = parent;
    listener = l;
  }

  @Override
  public void onStart(SocializePlatform platform) {
  }

  @Override
  public void onError(SocializeException e, SocializePlatform platform) {
    if (listener != null) {
      listener.onError(e, platform);
    }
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
