/*
 * Wraps one immutable platform name string; XM is its only named constant.
 */
package com.quarivik.ad.basics.configs;

public class ADPlatform {

	public static final String XM = "xiaomi";

	public final String platform;

	public ADPlatform(String platform) {
		this.platform = platform;
	}

}
