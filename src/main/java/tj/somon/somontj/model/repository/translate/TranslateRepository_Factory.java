/*
 * Creates TranslateRepository objects for Dagger from four providers: schedulers, the translation
 * service, a resource manager and a file manager. The constructor only stores them. get() resolves
 * each at call time and passes the results to newInstance, which invokes the repository
 * constructor in the same order. Here the api dependency is a TranslateService, not the ApiService
 * used by the other repository factories.
 */
package tj.somon.somontj.model.repository.translate;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.model.system.FileManager;
import tj.somon.somontj.model.system.ResourceManager;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.retrofit.TranslateService;

public final class TranslateRepository_Factory implements Factory<TranslateRepository> {
    private final Provider<SchedulersProvider> schedulersProvider;
    /**
     * Typed as TranslateService despite the field name, and the type decides which binding is
     * injected.
     */
    private final Provider<TranslateService> apiProvider;
    private final Provider<ResourceManager> resourceManagerProvider;
    private final Provider<FileManager> fileManagerProvider;

    public TranslateRepository_Factory(Provider<SchedulersProvider> schedulersProvider, Provider<TranslateService> apiProvider, Provider<ResourceManager> resourceManagerProvider, Provider<FileManager> fileManagerProvider) {
        this.schedulersProvider = schedulersProvider;
        this.apiProvider = apiProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.fileManagerProvider = fileManagerProvider;
    }

    @Override
    public TranslateRepository get() {
        // Resolution runs left to right. If any provider throws, the later ones are not called and
        // no repository is built.
        return newInstance(this.schedulersProvider.get(), (this.apiProvider.get()), (this.resourceManagerProvider.get()), (this.fileManagerProvider.get()));
    }

    public static TranslateRepository_Factory create(Provider<SchedulersProvider> schedulersProvider, Provider<TranslateService> apiProvider, Provider<ResourceManager> resourceManagerProvider, Provider<FileManager> fileManagerProvider) {
        return new TranslateRepository_Factory(schedulersProvider, apiProvider, resourceManagerProvider, fileManagerProvider);
    }

    public static TranslateRepository newInstance(SchedulersProvider schedulers, TranslateService api, ResourceManager resourceManager, FileManager fileManager) {
        return new TranslateRepository(schedulers, api, resourceManager, fileManager);
    }
}
