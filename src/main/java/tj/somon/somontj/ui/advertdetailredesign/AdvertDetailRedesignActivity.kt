/*
 * Shows an advert-detail fragment in a plain layout and passes it the advert id and experiment
 * type from the launching intent. createIntent builds that intent with matching extra keys. Back
 * handling matches the Compose activity for push or deeplink launches and otherwise falls through
 * to the default back behavior.
 */
package tj.somon.somontj.ui.advertdetailredesign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import tj.somon.somontj.AppActivity

@AndroidEntryPoint
class AdvertDetailRedesignActivity : Hilt_AdvertDetailRedesignActivity() {

    private val fromPushOrDeeplink: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        intent.getBooleanExtra("from_push_or_deeplink", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.syverix.pin.R.layout.activity_advert_detail_redesign)

        val advertId = intent.getIntExtra("extra_advert_id", -1)
        val experimentTypeValue = intent.getStringExtra("extra_experiment_type")

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would rebuild it and discard that restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    com.syverix.pin.R.id.fragment_container,
                    AdvertDetailRedesignFragment.newInstance(
                        advertId = advertId,
                        experimentTypeValue = experimentTypeValue
                    )
                )
                .commit()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (fromPushOrDeeplink) {
                    startActivity(
                        AppActivity.startIntent(this@AdvertDetailRedesignActivity)
                            .addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                            )
                    )
                    finish()
                } else {
                    // Disabling this callback before re-dispatching stops it from catching the
                    // same press again. The next enabled callback or the default behavior then
                    // handles it.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    companion object {
        /**
         * These extra keys must match the ones read in onCreate and by fromPushOrDeeplink. The
         * experiment type is stored through its type field, which onCreate reads back with
         * getStringExtra, and that call yields null if the extra is missing.
         */
        fun createIntent(
            context: Context,
            advertId: Int,
            fromPushOrDeeplink: Boolean,
            experimentType: AdvertDetailRemoteConfigType,
        ): Intent {
            return Intent(context, AdvertDetailRedesignActivity::class.java).apply {
                putExtra("extra_advert_id", advertId)
                putExtra("from_push_or_deeplink", fromPushOrDeeplink)
                putExtra("extra_experiment_type", experimentType.type)
            }
        }
    }
}
