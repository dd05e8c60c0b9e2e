/*
 * Passes the translation load straight to TranslateRepository, adding no scheduling or error
 * handling.
 */
package tj.somon.somontj.model.interactor.translate

import io.reactivex.Completable
import javax.inject.Inject
import tj.somon.somontj.model.repository.translate.TranslateRepository

class TranslateInteractor @Inject constructor(
    private val translateRepository: TranslateRepository
) {

    fun loadTranslate(): Completable =
        translateRepository.loadTranslate()

}
