/*
 * Holds the fixed text pieces of a complaint dialog as singleton composable lambdas: a title, a
 * prompt and a placeholder for the description, a cancel label, then a sent-confirmation title, a
 * thank-you message and an acknowledge label. Each is built once when the object initialises, so
 * every caller reuses the same instance on each recomposition instead of allocating a new lambda.
 */
package com.syverix.advertdetails.ui.component.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable-лямбды из ComplaintDialog.kt.
 */
typealias `ComposableSingletons$ComplaintDialogKt` = ComplaintDialogComposableLambdas

object ComplaintDialogComposableLambdas {
    /**
     * The key is the group identity the Compose runtime uses for this lambda, and each key here is
     * distinct. tracked = false because the body captures nothing that could change. The cast
     * restores the plain composable function type.
     */
    internal val `lambda$-91977658`: @Composable () -> Unit =
        composableLambdaInstance(
            key = -91977658,
            tracked = false,
        ) @Composable {
            Text(
                text = "Пожаловаться на объявление",
                style = MaterialTheme.typography.headlineSmall,
            )
        } as @Composable () -> Unit

    internal val `lambda$2134552050`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 2134552050,
            tracked = false,
        ) @Composable {
            Text("Опишите проблему")
        } as @Composable () -> Unit

    internal val `lambda$1892854737`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 1892854737,
            tracked = false,
        ) @Composable {
            Text("Введите описание...")
        } as @Composable () -> Unit

    /**
     * The RowScope receiver fits a button content slot; the receiver goes unused because only a
     * label is drawn.
     */
    internal val `lambda$1537595190`: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            key = 1537595190,
            tracked = false,
        ) @Composable { _: RowScope ->
            Text("Отмена")
        } as @Composable RowScope.() -> Unit

    /**
     * From here on the entries describe the state after the complaint is sent, with a heading
     * styled like the first title.
     */
    internal val `lambda$-216233171`: @Composable () -> Unit =
        composableLambdaInstance(
            key = -216233171,
            tracked = false,
        ) @Composable {
            Text(
                text = "Жалоба отправлена",
                style = MaterialTheme.typography.headlineSmall,
            )
        } as @Composable () -> Unit

    internal val `lambda$2144527726`: @Composable () -> Unit =
        composableLambdaInstance(
            key = 2144527726,
            tracked = false,
        ) @Composable {
            Text(
                text = "Спасибо за обращение! Мы рассмотрим вашу жалобу в ближайшее время.",
                style = MaterialTheme.typography.bodyMedium,
            )
        } as @Composable () -> Unit

    /**
     * The acknowledge label is also a RowScope lambda, so it can fill a button slot the same way
     * as the cancel label.
     */
    internal val `lambda$-945141223`: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            key = -945141223,
            tracked = false,
        ) @Composable { _: RowScope ->
            Text("Понятно")
        } as @Composable RowScope.() -> Unit
}
