/*
 * Binds the fragment's presenter property for Moxy through a single presenter field.
 * providePresenter on that field defers to the fragment's own factory method, and bind stores the
 * resulting instance into the fragment's lateinit presenter.
 */
package tj.somon.somontj.ui.categories.select

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import tj.somon.somontj.presentation.categoies.select.SelectCategoryPresenter

class `SelectCategoryFragment$$PresentersBinder` : PresenterBinder<SelectCategoryFragment>() {

    override fun getPresenterFields() = mutableListOf<PresenterField<in SelectCategoryFragment>>().apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<SelectCategoryFragment>(
        "presenter", null, SelectCategoryPresenter::class.java
    ) {
        override fun bind(target: SelectCategoryFragment, presenter: MvpPresenter<*>) {
            // The cast matches because the field declares SelectCategoryPresenter as its presenter
            // class.
            target.presenter = presenter as SelectCategoryPresenter
        }

        override fun providePresenter(delegated: SelectCategoryFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
