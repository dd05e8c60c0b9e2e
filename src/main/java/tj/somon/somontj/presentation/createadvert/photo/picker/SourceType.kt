/*
 * Media kind that decides which labels the chooser shows.
 */
package tj.somon.somontj.presentation.createadvert.photo.picker

enum class SourceType {
    IMAGE, VIDEO
}
