/*
 * Tells the presenter library how to fill the main flow fragment's presenter field. It hands over
 * one field binder, which makes a new presenter without asking the fragment.
 */
package tj.somon.somontj.ui.main

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import tj.somon.somontj.presentation.main.MainPresenter

/**
 * Binds the [MainPresenter] field of [MainFlowFragment].
 */
class `MainFlowFragment$$PresentersBinder` : moxy.PresenterBinder<MainFlowFragment>() {

	inner class PresenterBinder : PresenterField<MainFlowFragment>("presenter", null, MainPresenter::class.java) {
		override fun bind(target: MainFlowFragment, presenter: MvpPresenter<*>) {
			// The cast fails if any presenter other than a MainPresenter is passed in.
			target.presenter = presenter as MainPresenter
		}

		/**
		 * Builds the presenter directly with no arguments, so nothing from the fragment reaches
		 * it.
		 */
		override fun providePresenter(delegated: MainFlowFragment): MvpPresenter<*>
				= MainPresenter()
	}

	override fun getPresenterFields(): MutableList<PresenterField<in MainFlowFragment>> {
		// Sized for the single presenter field this fragment has.
		val presenters = ArrayList<PresenterField<in MainFlowFragment>>(1) as MutableList<PresenterField<in MainFlowFragment>>
		presenters.add(PresenterBinder())
		return presenters
	}
}
