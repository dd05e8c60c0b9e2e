/*
 * Holds a smaller set of category fields: identity, naming, count, ordering, parent links and two
 * rubric flags, none with defaults.
 */
package tj.somon.somontj.model.data.room

data class CategoryLiteEntity(
    val id: Int,
    val name: String,
    val slug: String,
    val path: String?,
    val image: String?,
    val advertsCount: Int,
    val priceRequired: Boolean,
    val jobRubric: Boolean,
    val serverOrder: Int,
    val parent: Int?,
    val rootParentId: Int,
)
