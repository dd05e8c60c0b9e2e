/*
 * Lists an ad's benchmark info fields, one row per field, separated by dividers. The ad is looked
 * up in Realm by the id passed in the intent. The same fields go both to the view model, which the
 * layout binds to, and to the list adapter.
 */
package tj.somon.somontj.ui.detail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import tj.somon.somontj.databinding.FragmentFullTechReportBinding
import tj.somon.somontj.model.AdItem
import tj.somon.somontj.model.ImeiInfoFieldItem
import tj.somon.somontj.realm.SafeRealm
import tj.somon.somontj.ui.BaseActivity
import tj.somon.somontj.ui.detail.viewmodel.FullTechReportViewModel

class FullTechReportActivity : BaseActivity() {

    val viewModel: FullTechReportViewModel by viewModels()
    private lateinit var binding: FragmentFullTechReportBinding
    private val adapter = FastItemAdapter<ImeiInfoFieldItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentFullTechReportBinding.inflate(layoutInflater).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
            setContentView(it.root)
            enableToolbarWithHomeAsUp()
        }

        // A missing extra gives id 0. If no stored AdItem has the id, findFirst returns null and
        // the !! throws.
        val adId = intent.getIntExtra("com.syverix.pin.EXTRA_AD_ITEM_ID", 0)
        val adItem: AdItem = SafeRealm.get().realm().where(AdItem::class.java).equalTo("id", adId).findFirst()!!
        // A null field list becomes empty, so the screen shows no rows.
        val infos = adItem.benchmarkInfoFields ?: emptyList()
        viewModel.setInfoList(infos)
        // setNewList replaces the adapter's contents with one ImeiInfoFieldItem per field, in the
        // same order.
        adapter.setNewList(infos.map { ImeiInfoFieldItem(it) })
        binding.rvInfoFields.adapter = adapter
        binding.rvInfoFields.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }
}
