package tj.somon.somontj.ui.advertdetailredesign

import androidx.appcompat.app.AppCompatActivity
import com.syverix.advertdetails.data.di.DataComponent
import com.syverix.advertdetails.ui.di.AdvertDetailsComponent
import com.syverix.advertdetails.ui.di.create
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import tj.somon.somontj.model.AppCustomization
import tj.somon.somontj.utils.AppSettings

/**
 * Hilt's generated base of [AdvertDetailKmpActivity], written by hand. The Hilt component is not
 * part of this build, so the base injects the activity itself once a context is available: the
 * detail component over the advert data layer, on the app's server with the signed-in token.
 */
abstract class Hilt_AdvertDetailKmpActivity : AppCompatActivity() {
    private var injected = false

    private companion object {
        val httpClient by lazy { HttpClient(OkHttp) }
    }

    init {
        addOnContextAvailableListener { inject() }
    }

    protected open fun inject() {
        if (injected) return
        injected = true
        val data = DataComponent(httpClient, AppCustomization.getServerAddress(), AppSettings::getToken)
        (this as AdvertDetailKmpActivity).advertDetailsComponent =
            AdvertDetailsComponent::class.create(data.advertDetailRepository, data.recommendationRepository)
    }
}
