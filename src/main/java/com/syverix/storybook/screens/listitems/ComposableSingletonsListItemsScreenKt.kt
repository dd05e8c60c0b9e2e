/*
 * Provides fixed composable lambdas that each draw one list item component with hard-coded
 * arguments, plus one content lambda that stacks them in a lazily built column. The item lambdas
 * are LazyItemScope extensions, so they can be passed directly to item(content = ...) inside
 * lambda_1201543222. That lambda receives PaddingValues from its caller and applies them to the
 * column. All callbacks are empty, so taps change nothing and every item keeps the state it was
 * given.
 */
package com.syverix.storybook.screens.listitems

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syverix.storybook.components.listitems.ListItemCheckbox
import com.syverix.storybook.components.listitems.ListItemPicker
import com.syverix.storybook.components.listitems.ListItemRadioButton
import com.syverix.storybook.components.listitems.ListItemToggle

// Sample list items shown by the storybook list items screen.
internal object ComposableSingletonsListItemsScreenKt {
    /**
     * A checked checkbox with a short title. The callback ignores the new value, so isChecked
     * stays true on every recomposition.
     */
    internal val lambda_817455275: @Composable LazyItemScope.() -> Unit = { 
        ListItemCheckbox(
            title = "ISOFIX",
            isChecked = true,
            onCheckedChangeAction = { it: Boolean ->  }
        )
    }
    
    /**
     * This checkbox is unchecked and has a title much longer than the others.
     */
    internal val lambda_537397442: @Composable LazyItemScope.() -> Unit = { 
        ListItemCheckbox(
            title = "Very loooooooooooooooooooooooooooooooooooooong title",
            isChecked = false,
            onCheckedChangeAction = { it: Boolean ->  }
        )
    }
    
    /**
     * A selected, enabled radio button. onClick does nothing, so the selection never moves.
     */
    internal val lambda_1173253405: @Composable LazyItemScope.() -> Unit = { 
        ListItemRadioButton(
            title = "16",
            isSelected = true,
            enabled = true,
            onClick = { }
        )
    }
    
    /**
     * The two radio items share no selection state, so this one stays unselected regardless of the
     * other.
     */
    internal val lambda_1411063044: @Composable LazyItemScope.() -> Unit = { 
        ListItemRadioButton(
            title = "Very loooooooooooooooooooooooooooooooooooooong title",
            isSelected = false,
            enabled = true,
            onClick = { }
        )
    }
    
    /**
     * A toggle switched on with a short title. The new value is dropped, so it cannot be switched
     * off.
     */
    internal val lambda_299587803: @Composable LazyItemScope.() -> Unit = { 
        ListItemToggle(
            title = "Negotiable",
            checked = true,
            onCheckedChange = { it: Boolean ->  }
        )
    }
    
    /**
     * A toggle switched off, with a long title.
     */
    internal val lambda_2010238650: @Composable LazyItemScope.() -> Unit = { 
        ListItemToggle(
            title = "Very loooooooooooooooooooooooooooooooooooooong title",
            checked = false,
            onCheckedChange = { it: Boolean ->  }
        )
    }
    
    /**
     * ListItemPicker takes only a title and a click action, so these four items differ only in
     * their text.
     */
    internal val lambda_574077799: @Composable LazyItemScope.() -> Unit = { 
        ListItemPicker(
            title = "Motors",
            onClickAction = { }
        )
    }
    
    internal val lambda_1136573048: @Composable LazyItemScope.() -> Unit = { 
        ListItemPicker(
            title = "Motors loooooooooooooooooooooooooooooooooooooong title",
            onClickAction = { }
        )
    }
    
    internal val lambda_1447743401: @Composable LazyItemScope.() -> Unit = { 
        ListItemPicker(
            title = "Alfa Romeo",
            onClickAction = { }
        )
    }
    
    internal val lambda_262907446: @Composable LazyItemScope.() -> Unit = { 
        ListItemPicker(
            title = "Alfa Romeo loooooooooooooooooooooooooooooooooooooong title",
            onClickAction = { }
        )
    }
    
    /**
     * padding follows fillMaxSize, so the column fills the space it gets and then insets its
     * content by innerPadding. The ten item calls add one unkeyed entry each, and they appear in
     * call order.
     */
    internal val lambda_1201543222: @Composable (PaddingValues) -> Unit = { innerPadding: PaddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            content = {
                item(content = lambda_817455275)
                item(content = lambda_537397442)
                item(content = lambda_1173253405)
                item(content = lambda_1411063044)
                item(content = lambda_299587803)
                item(content = lambda_2010238650)
                item(content = lambda_574077799)
                item(content = lambda_1136573048)
                item(content = lambda_1447743401)
                item(content = lambda_262907446)
            }
        )
    }
}
