/*
 * Serializable bundle argument that pairs the media kind with the offered sources.
 */
package tj.somon.somontj.presentation.createadvert.photo.picker

import java.io.Serializable

data class SourceInfo(val type: SourceType, val items: List<SourceItem>) : Serializable
