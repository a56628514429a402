/* Stand-in for the JPush push SDK, which no registry serves: only the members this app calls. */
package cn.jpush.android.data;

import java.io.Serializable;

/** One pushed message as it is broadcast to the app. */
public class PushMessage implements Serializable {
	private static final long serialVersionUID = 1L;
	public String messageId;
	public String message;
	public String extras;
	public String title;
	public String contentType;
	public String payload;
	public String attachment;
	public String packageName;

	public boolean hasAttachment() {
		return attachment != null && attachment.length() > 0;
	}
}
