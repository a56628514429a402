/*
 * Fetches the user's profile as a task. When the controller's config enables user-center sync, it
 * also reconciles locally stored uids and the last-login platform with the accounts in that
 * profile. A sync failure is logged and the fetched profile is still returned. A
 * SocializeException yields null, which the listener sees as status -102 with no profile.
 */
package com.umeng.socialize.controller.task;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.bean.AccountInfo;
import com.umeng.socialize.bean.SocializePlatform;
import com.umeng.socialize.bean.UserProfile;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.response.UserResponse;
import com.umeng.socialize.storage.SessionStorage;
import com.umeng.socialize.storage.SocialStorage;

import java.util.Map;
import java.util.Set;

class FetchUserTask extends AsyncTaskBase {

  private final Context context;
  private final SocialApi api;
  private final SocializeListeners.FetchUserListener listener;
  final SocializeController controller;

  FetchUserTask(SocializeController controller, SocializeListeners.FetchUserListener listener,
      SocialApi api, Context context) {
    this.controller = controller;
    this.listener = listener;
    this.api = api;
    this.context = context;
  }

  @Override
  protected void onPostResult(Object result) {
    onUserFetched((UserResponse) result);
  }

  @Override
  protected Object runInBackground() {
    return fetchUser();
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    if (listener != null) {
      listener.onStart();
    }
  }

  protected UserResponse fetchUser() {
    UserResponse result = null;
    try {
      result = api.fetchUserInfo(context);
      // This inner try keeps a failed sync from discarding a profile that was already fetched.
      try {
        if (result != null && result.userProfile != null
            && controller.getConfig().isSyncUserCenter()) {
          syncProfile(context, result.userProfile);
        }
      } catch (Exception e) {
        Log.w(SocializeController.TAG, "Sync user center failed..", e);
      }
    } catch (SocializeException e) {
      Log.e(SocializeController.TAG, e.toString());
    }
    return result;
  }

  /**
   * Runs in two parts: first the accounts against the stored uids, then the login account against
   * the stored session platform.
   */
  private void syncProfile(Context context, UserProfile profile) {
    //对比每个账号
    if (profile.accounts != null) {
      // Every platform still in this map after the loop has no online account with a uid, so its
      // stored data is cleared. For example, with stored uids for A and B and online accounts for
      // A and C: A keeps its existing uid, C's uid is saved, and B is cleared.
      Map<SocializePlatform, String> cache = SocialStorage.getUids(context);
      for (AccountInfo account : profile.accounts) {
        try {
          if (!TextUtils.isEmpty(account.getUid())) {
            // An unrecognised platform string gives null, so that account neither saves a uid nor
            // removes anything from the map.
            SocializePlatform platform = SocializePlatform.fromString(account.getPlatform());
            // An existing stored uid is never overwritten; only platforms with no stored uid are
            // filled in.
            if (platform != null && !SocialStorage.hasUid(context, platform)) {
              SocialStorage.saveUid(context, platform, account.getUid());
            }

            //对比缓存数据
            //如果缓存数据包含有线上的信息，则删除
            if (platform != null && cache.containsKey(platform)) {
              cache.remove(platform);
            }
          }

        } catch (Exception e) {
          Log.w(SocializeController.TAG, "Sync user center failed..", e);
        }
      }
      //清理线上不存在的
      if (cache.size() > 0) {
        Set<SocializePlatform> platforms = cache.keySet();
        for (SocializePlatform key : platforms) {
          SocialStorage.clear(context,key);
        }
      }
    }

    //保存上次登录信息
    if (profile.loginAccount != null) {
      SocializePlatform p = SocializePlatform.fromString(profile.loginAccount.getPlatform());
      boolean save = false;
      // A recognised login platform is saved when none is stored yet, or when it differs from the
      // stored one.
      if (SessionStorage.hasPlatform(context)) {
        SocializePlatform storedPlatform = SessionStorage.getPlatform(context);
        if (p != null && p != storedPlatform) {
          save = true;
        }
      } else {
        save = true;
      }

      // A null p, meaning an unrecognised login platform, leaves the stored session untouched even
      // when save is true.
      if (save && p != null) {
        SessionStorage.savePlatform(context,p.toString());
      }
    }
  }

  protected void onUserFetched(UserResponse result) {
    super.onPostResult(result);
    if (listener != null) {
      if (result != null) {
        listener.onComplete(result.status, result.userProfile);
      } else {
        // The same -102 code is used whenever the fetch returned nothing.
        listener.onComplete(-102, null);
      }
    }
  }
}
