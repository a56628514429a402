/* Stand-in for the Umeng social SDK (a sign-in and sharing service), only so that its task classes compile: nothing in the app calls them. */
package com.umeng.socialize.bean;

import java.util.List;

public class UserProfile {
	public List<AccountInfo> accounts;
	public AccountInfo loginAccount;
}
