/*
 * Callback contract for receiving which media kind and source were picked.
 */
package tj.somon.somontj.presentation.createadvert.photo.picker

interface PhotoChooseSourceListener {
    fun photoSourceSelected(type: SourceType, source: SourceItem)
}
