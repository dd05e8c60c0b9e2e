/*
 * Draws the vacancy header as a single padded column: the title, then the salary in the larger
 * style, then the same counters line as the advert header.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syverix.palette.backgroundPrimary
import com.syverix.palette.textPrimary
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.VacancyAdvertTitleBlockState

/** The header of a vacancy, which has no gallery: title, salary and counters. */
@Composable
fun AdvertJobsHeaderBlock(state: VacancyAdvertTitleBlockState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.backgroundPrimary)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = state.title,
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.textPrimary,
        )
        // The salary is shown as given; a vacancy shows no old price and no extras line.
        Text(
            text = state.price,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.textPrimary,
        )
        // Uses the plain-value HeaderStats overload, so counters look the same as on other
        // adverts.
        HeaderStats(state.favoritesCount, state.views, state.published)
    }
}
