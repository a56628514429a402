package com.galvelor.baobaoshu.e;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.regex.Pattern;

public class Utils {

	/**
	 * Check if the package exists
	 */
	public static boolean isPackageInstalled(Context context, String pkgname) {
		if (pkgname == null || pkgname.length() == 0) {
			return false;
		}

		PackageManager pkgManager = context.getPackageManager();
		List<PackageInfo> infos = pkgManager.getInstalledPackages(0);
		for (int i = 0; i < infos.size(); i++) {
			String pkgName = infos.get(i).packageName;
			if (pkgname.equals(pkgName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Check tag is valid.
	 */
	public static boolean isValidTag(String tag) {
		// Letters, digits, underscore, hyphen and the CJK range 4E00-9FA5; {0,} also accepts an
		// empty tag.
		String regex = "^[\u4E00-\u9FA50-9a-zA-Z_-]{0,}$";
		return Pattern.compile(regex).matcher(tag).matches();
	}

	/**
	 * Letters, digits and "-._~" pass through; every other character is percent-encoded as UTF-8
	 * bytes, so spaces, '&' and '=' cannot break the query. Null or empty input returns null.
	 */
	public static String urlEncode(String src) {
		String str = null;
		if (src != null && !src.equals("")) {
			StringBuffer buffer = new StringBuffer();
			try {
				for (int i = 0; i < src.length(); i++) {
					char ch = src.charAt(i);
					if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z')
							|| (ch >= '0' && ch <= '9') || "-._~".indexOf(ch) >= 0) {
						buffer.append(ch);
					} else {
						byte[] b = Character.toString(ch).getBytes("utf-8");
						for (int j = 0; j < b.length; j++) {
							int k = b[j];
							// Java bytes are signed; adding 256 maps e.g. -28 to 228, giving
							// "%E4".
							if (k < 0) {
								k += 256;
							}
							buffer.append(String.format("%%%02X", k));
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			str = buffer.toString();
		}
		return str;
	}
}
