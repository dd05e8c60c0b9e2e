/*
 * Gives the menu the sign-in and paid-service flags from preferences and the user's total ad
 * count.
 */
package tj.somon.somontj.model.interactor.menu

import io.reactivex.Single
import javax.inject.Inject
import tj.somon.somontj.model.repository.myads.MyAdsRepository
import tj.somon.somontj.model.system.PrefManager

class MenuInteractor @Inject constructor(private val pref: PrefManager, private val myAdsRepository: MyAdsRepository) {

    fun signInToSession(): Boolean = pref.isSingIn

    fun paidServiceEnabled(): Boolean = pref.isPaidServiceEnabled

    /**
     * Sums the counts of every map entry, so an empty map yields 0.
     */
    fun myAdsCount(): Single<Int> = myAdsRepository
        .myAdsCount()
        .map { map -> map.values.sum() }
}
