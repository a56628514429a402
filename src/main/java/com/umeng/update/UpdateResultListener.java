package com.umeng.update;

/**
 * Called on the handler's thread, after any dialog for status 0 has been shown.
 */
public interface UpdateResultListener {
	/**
	 * 
	 * @param updateStatus
	 *            0: update available, 1: no update or request failed,
	 *            2: network check failed, 3: no update info received,
	 *            4: an update is already running
	 * @param updateInfo
	 *            the received update info, may be null
	 */
	public void onResult(int updateStatus, UpdateInfo updateInfo);
}
