// Stand-in for InMobi's common utilities: keeps the log level that is set.
package com.inmobi.commons;

public class IMCommonUtil {
	public enum LOG_LEVEL { DEBUG }

	static LOG_LEVEL logLevel;

	public static void setLogLevel(LOG_LEVEL level) {
		logLevel = level;
	}
}
