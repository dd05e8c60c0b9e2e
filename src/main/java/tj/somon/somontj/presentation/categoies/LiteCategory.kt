package tj.somon.somontj.presentation.categoies

import android.content.res.Resources
import tj.somon.somontj.R

/**
 * A category as the home rubric block shows it: a local image wins over the image address.
 */
data class LiteCategory(
    val id: Int,
    val name: String?,
    val imageUrl: String? = null,
    val imageRes: Int? = null,
)

/** The id the rubric block gives the tile that opens the new-building listing. */
const val NEW_BUILDING_CATEGORY_ID = -2

/** The tile that opens the whole category tree. */
fun ALL_CATEGORY(resources: Resources) = LiteCategory(
    id = EMPTY_CATEGORY.id,
    name = resources.getString(R.string.home_all_categories),
)

fun ALL_NEW_BUILDING_CATEGORY(resources: Resources, imagePath: String?) = LiteCategory(
    id = NEW_BUILDING_CATEGORY_ID,
    name = resources.getString(R.string.home_new_buildings),
    imageUrl = imagePath,
)
