package tj.somon.somontj

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import com.google.common.util.concurrent.Futures
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import com.google.gson.JsonObject
import backend.BackendServer
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import tj.somon.somontj.model.interactor.category.CategoryInteractor
import tj.somon.somontj.model.repository.categories.CategoryRepository
import tj.somon.somontj.model.repository.categories.RemoteCategoryRepository
import tj.somon.somontj.model.system.AppSchedulers
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.model.system.ResourceManager
import tj.somon.somontj.realm.SafeRealm
import tj.somon.somontj.retrofit.Requests
import tj.somon.somontj.retrofit.RetrofitApiClient
import tj.somon.somontj.utils.AppSettings

/** Test helpers: a worker built the way WorkManager builds it, and the app pointed at the backend stand-in. */
object TestWork {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    inline fun <reified W : ListenableWorker> worker(input: Data = Data.EMPTY, factory: (Context, WorkerParameters) -> W): W {
        val executor: Executor = Executors.newSingleThreadExecutor()
        val taskExecutor = object : TaskExecutor {
            override fun getMainThreadExecutor(): Executor = executor
            override fun getSerialTaskExecutor() = androidx.work.impl.utils.SerialExecutorImpl(executor)
        }
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, taskExecutor, object : WorkerFactory() {
                override fun createWorker(c: Context, n: String, p: WorkerParameters): ListenableWorker? = null
            }, { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() }
        )
        return factory(context, params)
    }

    /** WorkManager set up so that work the code under test enqueues is recorded but never run. */
    fun holdWork(): WorkManager {
        runCatching {
            WorkManager.initialize(context, Configuration.Builder().setExecutor { }.setTaskExecutor { it.run() }.build())
        }
        return WorkManager.getInstance(context).apply { cancelAllWork().result.get() }
    }

    /** Empties the local store, starts the backend stand-in and makes it the app's server; with a phone, signs that user in. */
    /** The category interactor as the app joins it: the server's API and the given repository of categories. */
    fun categoryInteractor(categories: CategoryRepository, schedulers: AppSchedulers) = CategoryInteractor(
        RemoteCategoryRepository(Requests.getApiService(), schedulers), categories,
        ResourceManager(context), Gson(), PrefManager(context, Gson()), schedulers
    )

    fun backend(phone: String? = null): BackendServer {
        SafeRealm.get().realm().use { realm -> realm.executeTransaction { it.deleteAll() } }
        // The app's shared OkHttpClient keeps the token provider of the first service built; each test starts without one.
        RetrofitApiClient::class.java.getDeclaredField("sApiClient").apply { isAccessible = true }.set(null, null)
        val server = BackendServer().start()
        AppSettings.storeServer(context, server.baseUrl(), "v1.4")
        if (phone != null) AppSettings.setToken(server.backend().tokenFor(phone))
        return server
    }

    /** One of the backend stand-in's tables by id, to seed it or to read what the app stored there. */
    @Suppress("UNCHECKED_CAST")
    fun table(server: BackendServer, name: String) =
        server.backend().javaClass.getDeclaredField(name).apply { isAccessible = true }.get(server.backend()) as Map<Int, JsonObject>

    /** Starts Firebase, as the manifest's start-up provider does before the app's screens, once per process. */
    fun firebase() {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                .setProjectId("test").setApiKey("test").build())
        }
    }
}
