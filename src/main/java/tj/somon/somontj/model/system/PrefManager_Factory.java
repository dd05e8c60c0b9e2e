/*
 * Builds PrefManager objects for Dagger from an Android Context and a Gson instance. get()
 * resolves both providers when called, and newInstance constructs a new PrefManager from them.
 */
package tj.somon.somontj.model.system;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefManager_Factory implements Factory<PrefManager> {
    private final Provider<Context> contextProvider;
    private final Provider<Gson> gsonProvider;

    public PrefManager_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public PrefManager get() {
        // Context is resolved first, then Gson. Both are fetched per call, so the factory holds no
        // reference to either between calls.
        return newInstance(this.contextProvider.get(), this.gsonProvider.get());
    }

    public static PrefManager_Factory create(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
        return new PrefManager_Factory(contextProvider, gsonProvider);
    }

    public static PrefManager newInstance(Context context, Gson gson) {
        return new PrefManager(context, gson);
    }
}
