/*
 * Declares the two sides of the IMEI step: the presenter receives each edited value, and the view
 * shows the value and a validity mark.
 */
package tj.somon.somontj.presentation.createadvert.imei

import tj.somon.somontj.presentation.createadvert.base.IAdBasePresenter
import tj.somon.somontj.presentation.createadvert.base.IBaseAdView

interface AdImeiContract {

    interface View : IBaseAdView {
        fun bindImei(imei: String?)

        fun isValidImei(isValid: Boolean)
    }

    interface Presenter : IAdBasePresenter {
        fun imeiChanged(imei: String)
    }
}
