/* Stand-in for the Umeng SDK, which no registry serves: only the members this app calls. */
package com.umeng.common.net;

/** Hears a download: a() started, a(progress) in percent, a(type, code, message) ended. */
public interface j {
	/** Types of the end: the file is in place, the download failed, a delta could not be applied. */
	int DONE = 1, FAILED = 2, DELTA_FAILED = 3;

	void a();

	void a(int progress);

	void a(int type, int code, String message);
}
