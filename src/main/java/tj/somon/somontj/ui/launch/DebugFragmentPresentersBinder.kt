/*
 * A Moxy presenter binder for DebugFragment. It declares a single PresenterField for the
 * "presenter" property. Each time one is provided, a new LaunchPresenter is created, and bind
 * assigns the result to the fragment's field.
 */
package tj.somon.somontj.ui.launch

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import tj.somon.somontj.presentation.launch.LaunchPresenter

/**
 * Binds the [LaunchPresenter] field of [DebugFragment].
 */
class `DebugFragment$$PresentersBinder` : moxy.PresenterBinder<DebugFragment>() {

	inner class PresenterBinder : PresenterField<DebugFragment>("presenter", null, LaunchPresenter::class.java) {
		override fun bind(target: DebugFragment, presenter: MvpPresenter<*>) {
			target.presenter = presenter as LaunchPresenter
		}

		override fun providePresenter(delegated: DebugFragment): MvpPresenter<*>
				= LaunchPresenter()
	}

	override fun getPresenterFields(): MutableList<PresenterField<in DebugFragment>> {
		// The list is sized for exactly one field, matching the fragment's single presenter
		// property.
		var presenters = ArrayList<PresenterField<in DebugFragment>>(1) as MutableList<PresenterField<in DebugFragment>>
		presenters.add(PresenterBinder())
		return presenters
	}
}
