/* Stand-in for the JPush push SDK, which no registry serves: only the members this app calls. */
package cn.jpush.android.device;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

class LineReader {
	/** Every line of the stream, which is closed afterwards; an unreadable stream gives those read so far. */
	static ArrayList<String> readLines(InputStream in) {
		ArrayList<String> lines = new ArrayList<String>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
			for (String line; (line = reader.readLine()) != null;) {
				lines.add(line);
			}
		} catch (Exception e) {
		}
		return lines;
	}
}
