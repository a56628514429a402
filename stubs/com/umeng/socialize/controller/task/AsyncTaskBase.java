/* Stand-in for the Umeng social SDK (a sign-in and sharing service), only so that its task classes compile: nothing in the app calls them. */
package com.umeng.socialize.controller.task;

abstract class AsyncTaskBase {
	protected void onPreExecute() {
	}

	protected abstract Object runInBackground();

	protected void onPostResult(Object result) {
	}
}
