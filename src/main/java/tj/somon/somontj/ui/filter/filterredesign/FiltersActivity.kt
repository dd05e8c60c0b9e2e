/*
 * Starts the redesigned filters for the AdFilter in the intent: getStartIntent stores it under the
 * key FiltersFragment reads, and onCreate hands it to a FiltersFragment that fills the window.
 */
package tj.somon.somontj.ui.filter.filterredesign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import tj.somon.somontj.ui.filter.AdFilter

/** Hosts the redesigned filters screen for the filter handed in; the result is the applied filter. */
class FiltersActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a first start; after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val filter = intent.getParcelableExtra<AdFilter>(FiltersFragment.EXTRA_AD_FILTER)!!
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, FiltersFragment.create(filter))
                .commit()
        }
    }

    companion object {
        fun getStartIntent(context: Context, filter: AdFilter): Intent =
            Intent(context, FiltersActivity::class.java).putExtra(FiltersFragment.EXTRA_AD_FILTER, filter)
    }
}
