/*
 * Draws a snowfall layer. A fixed set of random flakes is pushed down by one shared, endlessly
 * looping progress value, and each frame they are painted as translucent white circles on a canvas
 * whose size the modifier sets.
 */
package tj.somon.somontj.ui.home.compose.newyear

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import kotlin.random.Random

/** White flakes falling over the screen; each flake keeps its column and loops from the top. */
@Composable
fun SnowfallEffect(modifier: Modifier = Modifier) {
    // Forty flakes, each a triple of horizontal fraction, starting vertical fraction and a radius
    // from 2 up to just under 5; remember keeps them the same across recompositions.
    val flakes = remember { List(40) { Triple(Random.nextFloat(), Random.nextFloat(), 2f + Random.nextFloat() * 3f) } }
    // Progress runs linearly from 0 to 1 every 8 seconds and then restarts, so each flake falls
    // exactly one canvas height per cycle.
    val progress by rememberInfiniteTransition(label = "snow").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(8000, easing = LinearEasing), RepeatMode.Restart),
        label = "fall",
    )
    Canvas(modifier) {
        // A flake starting at 0.7 sits at (0.7 + 0.5) % 1 = 0.2 halfway through a cycle, so it has
        // wrapped back to the top.
        flakes.forEach { (x, y, radius) ->
            val fallen = (y + progress) % 1f
            drawCircle(Color.White.copy(alpha = 0.8f), radius, Offset(x * size.width, fallen * size.height))
        }
    }
}
