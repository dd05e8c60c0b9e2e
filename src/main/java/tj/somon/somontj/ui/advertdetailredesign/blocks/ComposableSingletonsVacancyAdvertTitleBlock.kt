/*
 * Renders VacancyAdvertTitleBlock once with two strings, the numbers 2 and 0, and a time string.
 * It also passes two remembered no-argument lambdas that do nothing.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.VacancyAdvertTitleBlockState

/**
 * Preview lambda for VacancyAdvertTitleBlock.
 */
internal object `ComposableSingletons$VacancyAdvertTitleBlockKt` {
    private val `lambda$_1787415799`: @Composable () -> Unit = {
        VacancyAdvertTitleBlock(
            VacancyAdvertTitleBlockState(
                "Договорная",
                "Мастер по установке и настройке телевизоров в районе Исфара",
                2,
                0,
                "1 долоо хоногийн өмнө",
            ),
            remember { {} },
            remember { {} },
        )
    }
}
