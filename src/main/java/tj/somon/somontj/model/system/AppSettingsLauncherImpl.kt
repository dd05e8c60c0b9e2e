package tj.somon.somontj.model.system

import javax.inject.Inject

/** Opens the system settings screens for this app. */
class AppSettingsLauncherImpl @Inject constructor()
