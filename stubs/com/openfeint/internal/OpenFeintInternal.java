package com.openfeint.internal;

import android.content.Context;

/**
 * Stand-in for OpenFeint's internals, not the real service: string resources from the context
 * that the application hands it.
 */
public class OpenFeintInternal {
	private static Context sContext;

	public static void initialize(final Context pContext) {
		sContext = pContext;
	}

	public static String getRString(final int id) {
		return sContext.getString(id);
	}
}
