/*
 * Sources the chooser can offer; each one maps to a dialog row.
 */
package tj.somon.somontj.presentation.createadvert.photo.picker

enum class SourceItem {
    CAMERA, GALLERY, FROM_DEVICE
}
