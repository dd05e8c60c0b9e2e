package tj.somon.somontj.di

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * One Cicerone per container name, made on first request and kept, so a nested flow finds its
 * router again after its fragment is recreated.
 */
class LocalCiceroneHolder {

    private val containers = HashMap<String, Cicerone<Router>>()

    fun getCicerone(containerTag: String): Cicerone<Router> =
        containers.getOrPut(containerTag) { Cicerone.create() }
}
