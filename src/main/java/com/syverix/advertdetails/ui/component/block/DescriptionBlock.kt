/*
 * Draws an advert's description card: a title, optional language tabs, and body text that
 * collapses to a line limit with a Show more / Show less toggle. DescriptionBlock owns all state
 * (expanded flag, selected language key, whether the collapsed text overflows), while LanguageTabs
 * and LanguageTab only report clicks back through onLanguageChange. The shown text is picked from
 * the selected key, and the toggle appears only after a collapsed layout has reported visual
 * overflow.
 */
package com.syverix.advertdetails.ui.component.block

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import com.syverix.advertdetails.domain.model.block.AdvertDetailBlock
import com.syverix.palette.getBackgroundPrimary
import com.syverix.palette.getBackgroundSecondary
import com.syverix.palette.getTextPrimary
import com.syverix.palette.getTextPrimaryLink
import com.syverix.typography.getAppTypography
import com.syverix.typography.getMedium
import com.aldenex.Dimens

@Composable
fun DescriptionBlock(
    description: AdvertDetailBlock.Description,
    modifier: Modifier = Modifier
) {
    var expanded by remember { mutableStateOf(false) }
    // Null and "original" both mean the untranslated text, so the first tab is selected before any
    // click.
    var selectedLanguage by remember { mutableStateOf<String?>(null) }
    // Written only from a collapsed layout, so it keeps its last collapsed value while expanded,
    // and the toggle stays on screen to collapse again.
    var isOverflowing by remember { mutableStateOf(false) }
    
    // Any key not found in translations falls back to originalText rather than showing nothing.
    val textToShow = when (selectedLanguage) {
        null, "original" -> description.originalText
        else -> description.translations[selectedLanguage] ?: description.originalText
    }
    
    // Zero or negative limits fall back to 8 lines; for example collapsedLimit 0 gives 8 and 5
    // gives 5.
    val collapsedLimit = description.collapsedLimit.takeIf { it > 0 } ?: 8

    // animateContentSize animates the height change when maxLines switches between the limit and
    // unlimited.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.getBackgroundPrimary(),
                shape = RoundedCornerShape(Dimens.size4x)
            )
            .padding(Dimens.size4x)
            .animateContentSize(), 
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Description",
            color = MaterialTheme.colorScheme.getTextPrimary(),
            style = MaterialTheme.getAppTypography().h3.getMedium()
        )

        Spacer(modifier = Modifier.height(Dimens.size2x))

        // Tabs appear only when at least one translation exists; otherwise only the original text
        // is shown and selectedLanguage stays null.
        if (description.translations.isNotEmpty()) {
            LanguageTabs(
                selectedLanguage = selectedLanguage,
                availableLanguages = description.translations.keys.toList(),
                onLanguageChange = { selectedLanguage = it }
            )
            // The spacer sits inside the if, so the gap below the tabs disappears together with
            // them.
            Spacer(modifier = Modifier.height(Dimens.size2x))
        }

        Text(
            text = textToShow,
            color = MaterialTheme.colorScheme.getTextPrimary(),
            style = MaterialTheme.getAppTypography().body1,
            maxLines = if (!expanded) {
                collapsedLimit
            } else {
                // Int.MAX_VALUE lifts the line limit so the full text is laid out.
                Int.MAX_VALUE
            },
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { textLayoutResult: TextLayoutResult ->
                // Only measure overflow while collapsed, so the toggle stays visible once expanded
                if (!expanded) {
                    // True when the text needs more than collapsedLimit lines; on a language
                    // change while collapsed it is measured again for the new text.
                    isOverflowing = textLayoutResult.hasVisualOverflow
                }
            },
        )

        // With text that fits within the limit no toggle is shown, and a click can never expand
        // it.
        if (isOverflowing) {
            Spacer(modifier = Modifier.height(Dimens.size1x))
            Text(
                text = if (expanded) "Show less" else "Show more",
                color = MaterialTheme.colorScheme.getTextPrimaryLink(),
                style = MaterialTheme.getAppTypography().body1,
                modifier = Modifier
                    .clickable { expanded = !expanded }
                    .padding(vertical = Dimens.size2x)
            )
        }
    }
}

@Composable
private fun LanguageTabs(
    selectedLanguage: String?,
    availableLanguages: List<String>,
    onLanguageChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // "original" is prepended as a pseudo key so the first tab always returns to the untranslated
    // text; the rest follow the order of the translation map's keys.
    val allLanguages = listOf("original") + availableLanguages
    
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.size2x)
    ) {
        items(allLanguages) { language ->
            val displayName = getLanguageDisplayName(language)
            // The original tab also counts null as selected, matching the null case in
            // DescriptionBlock.
            val isSelected = when (language) {
                "original" -> selectedLanguage == null || selectedLanguage == "original"
                else -> selectedLanguage == language
            }
            
            LanguageTab(
                text = displayName,
                isSelected = isSelected,
                onClick = { 
                    onLanguageChange(language)
                }
            )
        }
    }
}

@Composable
private fun LanguageTab(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // All tabs share one text colour; selection is shown only by the background below.
    Text(
        text = text,
        color = MaterialTheme.colorScheme.getTextPrimaryLink(),
        style = MaterialTheme.getAppTypography().caption,
        modifier = modifier
            .background(
                color = if (isSelected) {
                    MaterialTheme.colorScheme.getBackgroundSecondary()
                } else {
                    Color.Transparent
                },
                shape = RoundedCornerShape(Dimens.size2x)
            )
            .clickable { onClick() }
            .padding(Dimens.size2x)
    )
}

/**
 * Known codes get fixed display names, and any other code is shown in upper case, for example "de"
 * becomes "DE".
 */
private fun getLanguageDisplayName(languageCode: String): String {
    return when (languageCode) {
        "original" -> "Original"
        "en" -> "English"
        "ru" -> "Русский"
        "el" -> "Ελληνικά"
        "tr" -> "Türkçe"
        "tj" -> "Тоҷикӣ"
        "mn" -> "Монгол"
        else -> languageCode.uppercase()
    }
}
