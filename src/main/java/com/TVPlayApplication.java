/*
 * Keeps the running Application in a static field and builds the injection component at startup.
 * Code calling getInstance or Injector.getComponent relies on this onCreate having run first.
 */
package com;

import android.app.Application;

import app.inject.AppComponentImpl;

import di.Injector;

public class TVPlayApplication extends Application {
    private static TVPlayApplication instance;

    public static TVPlayApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Injector.setComponent(AppComponentImpl.builder().application(this).build());
    }
}
