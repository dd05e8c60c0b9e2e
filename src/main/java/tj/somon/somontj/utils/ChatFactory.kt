/*
 * Holds a PrefManager passed to its @Inject constructor and has no body.
 */
package tj.somon.somontj.utils

import javax.inject.Inject
import tj.somon.somontj.model.system.PrefManager

class ChatFactory @Inject constructor(
    private val prefManager: PrefManager
)
