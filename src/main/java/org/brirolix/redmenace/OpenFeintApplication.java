package org.brirolix.redmenace;

import android.app.Application;

import com.openfeint.internal.OpenFeintInternal;

public class OpenFeintApplication extends Application {
	 @Override
	    public void onCreate() {
	        // Hands the application context to OpenFeint, which reads its strings from it.
	        super.onCreate();
	        OpenFeintInternal.initialize(this);
	}
}
