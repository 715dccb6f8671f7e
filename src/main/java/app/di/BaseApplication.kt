/*
 * Creates the shared component at startup and injects the concrete application before the
 * platform's onCreate runs.
 */
package app.di

import android.app.Application
import bd.com.nipponpaint.bondhuapp.NipponCanApp

/**
 * Builds the app's [AppComponent] and injects the application before its own onCreate goes on.
 */
abstract class BaseApplication : Application() {

    override fun onCreate() {
        component = AppComponent(this)
        // The cast throws ClassCastException unless the running application is a NipponCanApp.
        component.inject(this as NipponCanApp)
        super.onCreate()
    }

    companion object {
        /** The app's container; view models take their repositories from it. */
        lateinit var component: AppComponent
    }
}
