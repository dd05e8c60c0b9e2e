/*
 * Shows the child categories of one parent category and returns the one the user picks to the
 * hosting activity. The parent id and the two display flags are written into the arguments by
 * create and read back through the argument delegates. providePresenter passes them, together with
 * the router of the activity-scoped view model, to the presenter. The presenter then drives the
 * loading, retry, empty and list states through the view methods, and row clicks, toolbar
 * navigation and retry taps are forwarded back to it. onSelectCategory ends the flow by setting
 * RESULT_OK with the chosen id and finishing the activity.
 */
package tj.somon.somontj.ui.categories.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlin.properties.ReadWriteProperty
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import tj.somon.somontj.R
import tj.somon.somontj.extension.BundleExtractorDelegate
import tj.somon.somontj.model.interactor.visible
import tj.somon.somontj.presentation.categoies.select.SelectCategoryPresenter
import tj.somon.somontj.presentation.categoies.select.SelectCategoryView
import tj.somon.somontj.ui.categories.CategoryViewModel
import tj.somon.somontj.ui.categories.viewmodel.CategoriesViewModel
import tj.somon.somontj.ui.global.BaseFragment

private const val EXTRA_CATEGORY_ID = "com.syverix.pin.EXTRA_CATEGORY_ID"
private const val EXTRA_SHOW_EMPTY = "com.syverix.pin.EXTRA_SHOW_EMPTY"
private const val EXTRA_SHOW_ALL_CATEGORY = "com.syverix.pin.EXTRA_SHOW_ALL_CATEGORY"

// Reads a fragment argument by key, falling back to the default value when it is absent.
private inline fun <reified T> argument(key: String, defaultValue: T? = null): ReadWriteProperty<Fragment, T> =
    BundleExtractorDelegate { thisRef: Fragment ->
        val result = thisRef.arguments?.get(key) ?: defaultValue
        // The `!is T` check works because T is reified: a stored value of another type, such as an
        // Int under a Boolean key, fails here with the key name. When the key is absent and no
        // default is given, null passes through unchecked.
        if (result != null && result !is T) {
            throw ClassCastException("Property $key has different class type")
        }
        result as T
    }

class SelectCategoryFragment : BaseFragment(), SelectCategoryView {

    override val layoutRes: Int = R.layout.fragment_select_category

    private val viewModel: CategoriesViewModel by activityViewModels()

    @InjectPresenter
    lateinit var presenter: SelectCategoryPresenter

    private val fastAdapter = FastItemAdapter<CategoryViewModel>()

    /**
     * Falls back to -1 when the arguments hold no id, for example when the fragment is built
     * without create.
     */
    private val categoryId: Int by argument(EXTRA_CATEGORY_ID, -1)

    private val showEmptyCategory: Boolean by argument(EXTRA_SHOW_EMPTY, false)

    private val showAllCategory: Boolean by argument(EXTRA_SHOW_ALL_CATEGORY, false)

    companion object {
        fun create(parentCategoryId: Int, showEmpty: Boolean, showAllCategory: Boolean): SelectCategoryFragment {
            val fragment = SelectCategoryFragment()
            val args = Bundle().apply {
                putBoolean(EXTRA_SHOW_EMPTY, showEmpty)
                putBoolean(EXTRA_SHOW_ALL_CATEGORY, showAllCategory)
                putInt(EXTRA_CATEGORY_ID, parentCategoryId)
            }
            fragment.arguments = args
            return fragment;
        }
    }

    /**
     * This is called through the presenter field binding to build the presenter. It reads the
     * activity-scoped view model and the argument delegates, so the fragment must be attached and
     * its arguments must already be set.
     */
    @ProvidePresenter
    fun providePresenter(): SelectCategoryPresenter {
        return SelectCategoryPresenter(
            viewModel.router,
            categoryId,
            showAllCategory,
            showEmptyCategory
        )
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            // Starting a load hides any empty or retry block left from an earlier result, so only
            // the loader is visible.
            view?.findViewById<LinearLayout>(R.id.emptyArea)?.visibility = View.GONE
            view?.findViewById<View>(R.id.retryBlockLayoout)?.visibility = View.GONE
        }
        view?.findViewById<View>(R.id.loader)!!.visible(show)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.rvCategories).apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = fastAdapter
        }

        // Returning false reports the click as not consumed. Only the clicked CategoryViewModel is
        // passed on, and the presenter decides what happens next.
        fastAdapter.withOnClickListener() { _, _,  category, _ ->
            presenter.showCategory(category)
            false

        }

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        toolbar.setTitle(R.string.title_activity_category)
        toolbar.setNavigationOnClickListener { presenter.onBackPressed() }

        requireView().findViewById<Button>(R.id.btnRetry).setOnClickListener {
            presenter.onRetryClicked()
        }
    }

    override fun showRetry() {
        // The retry block and the empty area are toggled as a pair, so at most one of them is
        // visible after a failure.
        view?.findViewById<View>(R.id.retryBlockLayoout)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayout>(R.id.emptyArea)?.visibility = View.GONE
    }

    override fun showEmpty() {
        requireView().findViewById<LinearLayout>(R.id.emptyArea).visibility = View.VISIBLE
        view?.findViewById<View>(R.id.retryBlockLayoout)?.visibility = View.GONE
    }

    override fun showList(aList: List<CategoryViewModel>) {
        requireView().findViewById<RecyclerView>(R.id.rvCategories).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.emptyArea).visibility = View.GONE

        // set replaces the adapter's whole item list with aList instead of appending to it.
        fastAdapter.itemAdapter.set(aList)
    }

    override fun onSelectCategory(selectedCategory: Int) {
        // The caller must read the chosen id back under the same "id" key.
        val intent = Intent().apply { putExtra("id", selectedCategory) }

        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    /**
     * Back presses go to the presenter, which handles navigation through the router it was given.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
