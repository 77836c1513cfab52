/*
 * Wraps android.util.Log behind the ENABLED switch. Most methods pass text to logChunked, which
 * splits long content into 10240-character pieces so that each piece goes out as its own log line.
 */
package com.xiaomi.ad.mob.log;

import android.util.Log;

public class Logger {
	private static final int LEVEL_INFO = 0x000;
	private static final int LEVEL_VERBOSE = 0x001;
	private static final int LEVEL_DEBUG = 0x002;
	private static final int LEVEL_WARN = 0x003;
	private static final int LEVEL_ERROR = 0x004;
	// 是否开启LOG
	public static boolean ENABLED = true;

	/**
	 * 以自定义类型打印大面积内容
	 *
	 * @param logType 类型
	 * @param tag     TAG
	 * @param content 内容
	 */
	private static void logChunked(int logType, String tag, String content) {
		// A null or empty tag or content logs nothing.
		if (null == tag || 0 == tag.length() || null == content || 0 == content.length()) {
			return;
		}
		int maxLogSize = 1024 * 10;
		content = content.trim();
		// Example: 25000 trimmed characters give three lines of 10240, 10240 and 4520 characters.
		// Each piece is trimmed again before it is logged.
		for (int i = 0; i < content.length(); i += maxLogSize) {
			int start = i;
			int end = start + maxLogSize;
			String msg;
			if (content.length() <= end) {
				msg = content.substring(start);
			} else {
				msg = content.substring(start, end);
			}
			switch (logType) {
				case LEVEL_INFO:
					Log.i(tag, msg.trim());
					break;
				case LEVEL_VERBOSE:
					Log.v(tag, msg.trim());
					break;
				case LEVEL_DEBUG:
					Log.d(tag, msg.trim());
					break;
				case LEVEL_WARN:
				// The warn and error levels both log at warning priority.
				case LEVEL_ERROR:
					Log.w(tag, msg.trim());
					break;
			}
		}
	}

	/**
	 * LEVEL: LEVEL_INFO
	 */
	public static void log(String tag, String msg) {
		if (ENABLED)
			logChunked(LEVEL_INFO, tag, msg);
	}

	/**
	 * LEVEL: LEVEL_VERBOSE
	 */
	public static void v(String tag, String msg) {
		if (ENABLED) {
			// Unlike the other methods, v logs the message whole, without chunking, trimming or
			// the empty check.
			Log.v(tag, msg);
		}
	}

	/**
	 * LEVEL: LEVEL_VERBOSE
	 */
	public static void verboseChunked(String tag, String verboseStr) {
		if (ENABLED)
			logChunked(LEVEL_VERBOSE, tag, verboseStr);
	}

	/**
	 * LEVEL: LEVEL_WARN
	 */
	public static void w(String tag, String msg) {
		if (ENABLED)
			logChunked(LEVEL_WARN, tag, msg);
	}

	/**
	 * LEVEL: LEVEL_ERROR
	 */
	public static void warnChunked(String tag, String errorStr) {
		if (ENABLED)
			logChunked(LEVEL_ERROR, tag, errorStr);
	}
}
