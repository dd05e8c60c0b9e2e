package tj.somon.somontj.helper

import javax.inject.Inject

/** The app's Glide entry point handed to the view models that load images. */
class GlideSyverix @Inject constructor()
