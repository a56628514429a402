/*
 * Fetches a platform's friends from the api as a task, starting at the given cursor. onPreExecute
 * notifies the listener, and runInBackground returns the response or null. onPostResult casts it
 * and hands it to onFriendsFetched, which gives the listener either the response's status and
 * friends or the fixed pair -102 and null. Lookup failures never reach the listener as exceptions,
 * only as that null result.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.util.Log;

import com.umeng.socialize.bean.SocializePlatform;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.response.FriendsResponse;

class FetchFriendsTask extends AsyncTaskBase {
  private final Context context;
  private final SocialApi api;
  private final SocializeListeners.FetchFriendsListener listener;
  private final String cursor;
  private final SocializePlatform platform;
  final SocializeController controller;

  FetchFriendsTask(SocializeController controller, SocializeListeners.FetchFriendsListener listener,
      SocialApi api, Context context, SocializePlatform platform, String cursor) {
    this.controller = controller;
    this.listener = listener;
    this.api = api;
    this.context = context;
    this.platform = platform;
    this.cursor = cursor;
  }

  @Override
  protected void onPostResult(Object result) {
    onFriendsFetched((FriendsResponse) result);
  }

  @Override
  protected Object runInBackground() {
    return fetchFriends();
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    if (listener != null) {
      listener.onStart();
    }
  }

  /**
   * NullPointerException and SocializeException are logged and swallowed, leaving the result null.
   * Any other exception propagates out of the background step.
   */
  protected FriendsResponse fetchFriends() {
    FriendsResponse result = null;
    try {
      result = api.fetchFriends(context, this.platform, cursor);
    } catch (NullPointerException e) {
      Log.e(SocializeController.TAG, e.toString());
    } catch (SocializeException e) {
      Log.e(SocializeController.TAG, e.toString());
    }
    return result;
  }

  protected void onFriendsFetched(FriendsResponse result) {
    super.onPostResult(result);
    if (listener != null) {
      if (result != null) {
        listener.onComplete(result.status, result.friends);
      } else {
        // This is the same -102 code that FetchUserTask reports when no response came back.
        listener.onComplete(-102, null);
      }
    }
  }
}
