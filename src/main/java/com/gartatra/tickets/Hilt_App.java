/*
 * Abstract Hilt base for the app's Application class. The component manager builds the application
 * component lazily from a ComponentSupplier, and onCreate requests it before
 * BaseApplication.onCreate runs.
 */
package com.gartatra.tickets;

import com.garvevia.base.base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import hilt.GeneratedComponentProvider;

import callback.ComponentSupplier;

public abstract class Hilt_App extends BaseApplication implements GeneratedComponentProvider {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier(18, this));

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag is set before the request so this block runs once even if onCreate is called
        // again.
        if (!this.injected) {
            this.injected = true;
            // nothing is injected into App; the component is only fetched, which builds it
            generatedComponent();
        }
        super.onCreate();
    }
}
