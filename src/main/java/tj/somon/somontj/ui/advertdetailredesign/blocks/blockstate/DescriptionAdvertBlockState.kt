package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

/**
 * The full description with its translations; selectedLanguage is null while the original text
 * is shown.
 */
data class DescriptionAdvertBlockState(
    val text: String,
    val languages: List<LanguageOptionState>,
    val selectedLanguage: String?,
    val isTranslated: Boolean,
    val collapsedLimit: Int,
)

data class LanguageOptionState(
    val code: String,
    val title: String,
    val text: String,
)
