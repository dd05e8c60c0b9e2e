/*
 * Tells Moxy that MenuFragment has one presenter field, "presenter", of type MenuPresenter. The
 * presenter is built through the fragment's providePresenter and handed back by assigning the
 * field.
 */
package tj.somon.somontj.ui.menu

import moxy.MvpPresenter
import moxy.presenter.PresenterField
import tj.somon.somontj.presentation.menu.MenuPresenter

class `MenuFragment$$PresentersBinder` : moxy.PresenterBinder<MenuFragment>() {
    override fun getPresenterFields(): List<PresenterField<in MenuFragment>> {
        val presenterBinders = ArrayList<PresenterField<in MenuFragment>>(1)
        presenterBinders.add(PresenterBinder())
        return presenterBinders
    }

    /**
     * The null second argument means the presenter has no custom tag.
     */
    inner class PresenterBinder : PresenterField<MenuFragment>(
            "presenter", null, MenuPresenter::class.java
        ) {
        override fun bind(target: MenuFragment, presenter: MvpPresenter<*>) {
            // The cast matches the MenuPresenter class declared for this field.
            target.presenter = presenter as MenuPresenter
        }

        override fun providePresenter(delegated: MenuFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
