/*
 * Hosts the categories navigation flow in a fragment whose view model is shared at activity scope.
 * Creation injects the parent router, wraps it in a FlowRouter inside a nested Cicerone, and hands
 * the child router and navigator holder to both the view model and this fragment. A fresh flow is
 * opened on the categories screen, while restored child fragments are kept.
 */
package tj.somon.somontj.ui.categories

import android.os.Bundle
import android.view.View

import androidx.fragment.app.createViewModelLazy

import javax.inject.Inject

import moxy.MvpView

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Replace

import tj.somon.somontj.Application
import tj.somon.somontj.Screens
import tj.somon.somontj.model.system.FlowRouter
import tj.somon.somontj.ui.base.ViewModelContainer
import tj.somon.somontj.ui.categories.viewmodel.CategoriesViewModel
import tj.somon.somontj.ui.global.FlowFragment

class CategoriesFlowFragment : FlowFragment(), ViewModelContainer, MvpView {

    @Inject
    lateinit var router: Router

    /**
     * Store and factory come from the activity, so every fragment of that activity gets the same
     * CategoriesViewModel instance.
     */
    private val viewModelLazy = createViewModelLazy(
            viewModelClass = CategoriesViewModel::class,
            storeProducer = { requireActivity().viewModelStore },
            factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override val viewModel: CategoriesViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, since updateRouter reads the lateinit router.
        Application.getInstance().componentHolder.appComponent.inject(this)
        updateRouter()
        super.onCreate(savedInstanceState)
        // Children exist only after restoration, so the initial screen is set only once.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.applyCommands(
                    arrayOf<Command>(
                            BackTo(null),
                            Replace(Screens.Categories)
                    )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call builds a new Cicerone, so the view model and fragment always share the latest
        // holder.
        updateRouter()
    }

    fun updateRouter() {
        val cicerone = Cicerone.create(FlowRouter(router))
        viewModel.router = cicerone.router
        viewModel.navigatorHolder = cicerone.navigatorHolder
        navigatorHolder = cicerone.navigatorHolder
    }

    override fun onExit() {
        // Leaves the whole flow through the parent router.
        router.exit()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Passes the visibility hint to every child fragment.
        childFragmentManager.fragments.forEach { it.userVisibleHint = isVisibleToUser }
    }
}
