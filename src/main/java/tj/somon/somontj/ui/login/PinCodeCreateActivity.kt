/*
 * Hosts the PIN-creation flow. It shows the layout with a toolbar up arrow and copies the intent's
 * PIN length and phone into the PinCodeCreateViewModel. Fragments obtain that same view model
 * through activityViewModels. The view model's loader LiveData switches the progress overlay on
 * and off.
 */
package tj.somon.somontj.ui.login

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import tj.somon.somontj.databinding.ActivityPinCodeBinding
import tj.somon.somontj.ui.BaseActivity
import tj.somon.somontj.ui.login.viewmodel.PinCodeCreateViewModel

class PinCodeCreateActivity : BaseActivity() {

    private var binding: ActivityPinCodeBinding? = null
    private val viewModel: PinCodeCreateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = ActivityPinCodeBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without the extra, the length defaults to 6 digits. PinCodeCreateFragment later uses it
        // for the prompt text and the number of fields.
        viewModel.pinCodeLength = intent.getIntExtra("pinCodeLength", 6)
        // This can be null. createPinCode dereferences it with !!, so the phone must be supplied.
        viewModel.fullPhone = intent.getStringExtra("phone")

        viewModel.loader.observe(this) { visible ->
            binding?.progress?.loader?.visibility = if (visible) View.VISIBLE else View.GONE 
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow behaves exactly like the back button.
                onBackPressed()
                true
            }
            else              -> super.onOptionsItemSelected(item)
        }
}
