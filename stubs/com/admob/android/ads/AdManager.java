package com.admob.android.ads;

/**
 * Stand-in for the AdMob SDK's ad manager, not the real service: it only keeps the publisher id.
 */
public class AdManager {
	private static String sPublisherId;

	public static void setPublisherId(final String pPublisherId) {
		sPublisherId = pPublisherId;
	}

	public static String getPublisherId() {
		return sPublisherId;
	}
}
