package tj.somon.somontj.ui.advertdetailredesign

import androidx.appcompat.app.AppCompatActivity

/**
 * Hilt's generated base of [AdvertDetailRedesignActivity], written by hand. The activity has no
 * injected fields, so there is nothing for the (absent) Hilt component to inject.
 */
abstract class Hilt_AdvertDetailRedesignActivity : AppCompatActivity()
