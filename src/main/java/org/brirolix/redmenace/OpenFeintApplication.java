package org.brirolix.redmenace;

import android.app.Application;

public class OpenFeintApplication extends Application {
	 @Override
	    public void onCreate() {
	        // Keeps only the base Application setup.
	        super.onCreate();
	}
}
