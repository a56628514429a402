/*
 * Holds one process-wide Boolean flag, false until set, behind static accessors.
 */
package com.galvelor.baobaoshu.e;

public class AppState {
	private static Boolean enabled = false;

	public static Boolean getEnabled() {
		return enabled;
	}

	public static void setEnabled(Boolean enabled) {
		AppState.enabled = enabled;
	}
}
