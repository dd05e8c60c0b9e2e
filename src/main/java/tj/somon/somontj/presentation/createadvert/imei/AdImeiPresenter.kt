/*
 * Keeps the draft's IMEI in step with each edit and tells the view whether the value is valid.
 */
package tj.somon.somontj.presentation.createadvert.imei

import tj.somon.somontj.presentation.createadvert.base.BaseAdPresenter

private const val MAX_IMEI_LENGTH = 15

class AdImeiPresenter(
        view: AdImeiContract.View
) : BaseAdPresenter<AdImeiContract.View>(view), AdImeiContract.Presenter {

    override fun onAttach() {
        view.bindImei(draftItem.imei)
        view.isValidImei(isValidImei(draftItem.imei))
    }

    override fun imeiChanged(imei: String) {
        realm.beginTransaction()
        draftItem.imei = imei
        view.isValidImei(isValidImei(imei))
        realm.commitTransaction()
    }

    private fun isValidImei(imei: String?): Boolean {
        // Only an exact length counts: 15 characters is valid, while 14, 16 or null is not.
        return imei != null && imei.length == MAX_IMEI_LENGTH
    }
}
