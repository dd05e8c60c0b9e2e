package tj.somon.somontj.ui.categories

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import tj.somon.somontj.presentation.categoies.CategoryPresenter

/**
 * Binds the one injected presenter field, presenter; the fragment has no provider, so the
 * presenter is built with its own constructor.
 */
class `CategoriesFragment$$PresentersBinder` : PresenterBinder<CategoriesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CategoriesFragment>> =
        arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<CategoriesFragment>("presenter", null, CategoryPresenter::class.java) {
        override fun bind(target: CategoriesFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as CategoryPresenter
        }

        override fun providePresenter(delegated: CategoriesFragment): MvpPresenter<*>? = CategoryPresenter()
    }
}
