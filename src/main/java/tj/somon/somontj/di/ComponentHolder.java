/*
 * Builds the app-wide Dagger component once, at construction, passing the same application object
 * to both modules, and returns that instance unchanged. getCvComponent builds a new CV
 * subcomponent from the given module on every call.
 */
package tj.somon.somontj.di;

import tj.somon.somontj.Application;
import tj.somon.somontj.di.advert.detail.cv.CVComponent;
import tj.somon.somontj.di.advert.detail.cv.CVModule;
import tj.somon.somontj.di.module.AppModule;
import tj.somon.somontj.di.module.NetworkModule;

public class ComponentHolder {
    private AppComponent mAppComponent;

    public ComponentHolder(Application aApplication) {
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(aApplication))
                .networkModule(new NetworkModule(aApplication, aApplication, aApplication))
                .build();
    }

    public CVComponent getCvComponent(CVModule aModule){
       return getAppComponent().cvComponentBuilder().cvModule(aModule).build();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
