/*
 * Draws an advert's full description with a read-more toggle and links for switching between the
 * original text and its translations. Expansion is kept locally. Which language is shown comes
 * from the state, so a language link only reports the chosen option through onLanguageClick, and
 * the caller must supply a new state before the text changes. The shared ExpandToggle and the
 * private LinkText give the toggle and the links one look.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.textPrimary
import com.syverix.palette.textPrimaryLink
import tj.somon.somontj.R
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.DescriptionAdvertBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.LanguageOptionState

/**
 * The full description, cut to collapsedLimit lines until expanded. Each translation is offered
 * by its title; a translated text offers the original back through onOriginalClick.
 */
@Composable
fun DescriptionAdvertBlock(
    state: DescriptionAdvertBlockState,
    onLanguageClick: (LanguageOptionState) -> Unit,
    onOriginalClick: () -> Unit,
) {
    // The saved local flag survives recomposition and recreation. It has no key, so it is not
    // reset when a new state arrives, for example after a language switch.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // Finds the option whose code matches selectedLanguage. When selectedLanguage is null, no code
    // can match, so selected is null.
    val selected = state.languages.firstOrNull { it.code == state.selectedLanguage }
    // The translation is shown only when isTranslated is set and the option was found; otherwise
    // the original text is shown. For example, isTranslated with ru selected shows the ru option's
    // text.
    val text = if (state.isTranslated && selected != null) selected.text else state.text
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Int.MAX_VALUE lifts the line cap while expanded. When collapsed, text beyond
        // collapsedLimit lines ends in an ellipsis.
        Text(
            text = text,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.textPrimary,
            maxLines = if (isExpanded) Int.MAX_VALUE else state.collapsedLimit,
            overflow = TextOverflow.Ellipsis,
        )
        // The toggle is drawn whatever the text length, unlike FeatureBlock, which checks its row
        // count.
        ExpandToggle(isExpanded) { isExpanded = !isExpanded }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            if (state.isTranslated) {
                LinkText(stringResource(R.string.advert_detail_show_original), onOriginalClick)
            }
            // The selected option is left out of the links. For example, options en and ru with en
            // selected and translated give a show-original link and an RU link.
            state.languages.filter { it.code != state.selectedLanguage }.forEach { language ->
                LinkText(language.title) { onLanguageClick(language) }
            }
        }
    }
}

@Composable
private fun LinkText(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.textPrimaryLink,
        modifier = Modifier.clickable(onClick = onClick),
    )
}
