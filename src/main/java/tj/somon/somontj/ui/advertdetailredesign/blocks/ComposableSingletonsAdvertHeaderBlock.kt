/*
 * Holds, as object-level vals, two image slot lambdas typed to fit Coil's SubcomposeAsyncImage
 * loading and error parameters, plus three sample headers that render AdvertHeaderBlock with fixed
 * state. Each val is built once, when the object is first used, so the same lambda instance is
 * handed out on every recomposition instead of a new one per call. The two slot lambdas are
 * internal and receive a Loading or Error state as an extension of SubcomposeAsyncImageScope. The
 * three samples are private, and each pairs a state with a remembered no-op event handler.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import tj.somon.somontj.ui.advertdetailredesign.AdvertDetailRedesignEvent
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.AdvertHeaderBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.DescriptionState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.GalleryItemState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.GalleryItemType
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.ImageSourceState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.PriceState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.StatsState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.VideoSourcesState
import tj.somon.somontj.ui.home.compose.ImageError
import tj.somon.somontj.ui.home.compose.ImagePlaceholder

/**
 * Shared composable lambdas for AdvertHeaderBlock: image loading/error slots and previews.
 */
internal typealias `ComposableSingletons$AdvertHeaderBlockKt` = AdvertHeaderBlockComposableLambdas

/**
 * Each member is a val whose initializer runs once, on first access to the object, so callers
 * always get the same instance. The typealias above lets the ComposableSingletons name resolve to
 * this object.
 */
internal object AdvertHeaderBlockComposableLambdas {
    /**
     * Loading slot: it ignores the Loading state it receives and draws the shared ImagePlaceholder
     * in the picture area.
     */
    internal val `lambda$148553789`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
        ImagePlaceholder()
    }

    /**
     * Error slot: it ignores the Error state, and any failure cause that state carries, and draws
     * ImageError in place of the picture.
     */
    internal val `lambda$1766634311`: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = {
        ImageError()
    }

    /**
     * Mixed gallery sample with one IMAGE item and one VIDEO item. The image item carries an
     * ImageSourceState with two identical URLs and no video sources. The video item carries its
     * own URL string, a VideoSourcesState with 30 as its number, and no image source. The third
     * argument is false for the image and true for the video. Stats are 253 and 46, the price has
     * an empty second string and three tags, and a non-null tour URL is passed last. The
     * remembered lambda drops every event.
     */
    private val `lambda$658564937`: @Composable () -> Unit = {
        AdvertHeaderBlock(
            AdvertHeaderBlockState(
                listOf(
                    GalleryItemState(
                        GalleryItemType.IMAGE,
                        "1",
                        false,
                        null,
                        ImageSourceState(
                            "https://images.unsplash.com/photo-1552519507-da3b142c6e3d?w=800&h=600&fit=crop",
                            "https://images.unsplash.com/photo-1552519507-da3b142c6e3d?w=800&h=600&fit=crop",
                        ),
                        null,
                    ),
                    GalleryItemState(
                        GalleryItemType.VIDEO,
                        "2",
                        true,
                        "https://images.unsplash.com/photo-1549317336-206569e8475c?w=800&h=600&fit=crop",
                        null,
                        VideoSourcesState(
                            "video1",
                            "cloud1",
                            30,
                            "https://sample-videos.com/zip/10/mp4/SampleVideo_1280x720_1mb.mp4",
                            "",
                        ),
                    ),
                ),
                StatsState(
                    253,
                    46,
                    "Наделю назад",
                ),
                PriceState(
                    "€135.000",
                    "",
                    listOf("Новостройка", "Балкон", "Парковка"),
                ),
                DescriptionState(
                    "1-bedroom apartment for sale",
                    2,
                ),
                "https://example.com/virtual-tour",
            ),
            remember { { _: AdvertDetailRedesignEvent -> } },
        )
    }

    /**
     * Single-entry gallery sample. Unlike the other two samples, the price's second string is
     * non-empty (€280.000 next to €250.000), and the last header argument is null, which covers
     * the case with no tour URL.
     */
    private val `lambda$_2123471823`: @Composable () -> Unit = {
        AdvertHeaderBlock(
            AdvertHeaderBlockState(
                listOf(
                    GalleryItemState(
                        GalleryItemType.IMAGE,
                        "1",
                        false,
                        null,
                        ImageSourceState(
                            "https://images.unsplash.com/photo-1503376780353-7e6692767b70?w=800&h=600&fit=crop",
                            "https://images.unsplash.com/photo-1503376780353-7e6692767b70?w=800&h=600&fit=crop",
                        ),
                        null,
                    ),
                ),
                StatsState(
                    12,
                    89,
                    "2 дня назад",
                ),
                PriceState(
                    "€250.000",
                    "€280.000",
                    listOf("Скидка", "Срочно"),
                ),
                DescriptionState(
                    "Дом с участком в центре города",
                    2,
                ),
                null,
            ),
            remember { { _: AdvertDetailRedesignEvent -> } },
        )
    }

    /**
     * Two IMAGE items and no video. The first stats value is 0, the price text is a word rather
     * than an amount, the second price string is empty and only one tag is given, while the tour
     * URL is present again.
     */
    private val `lambda$_1804281670`: @Composable () -> Unit = {
        AdvertHeaderBlock(
            AdvertHeaderBlockState(
                listOf(
                    GalleryItemState(
                        GalleryItemType.IMAGE,
                        "1",
                        false,
                        null,
                        ImageSourceState(
                            "https://images.unsplash.com/photo-1560472354-b33ff0c44a43?w=800&h=600&fit=crop",
                            "https://images.unsplash.com/photo-1560472354-b33ff0c44a43?w=800&h=600&fit=crop",
                        ),
                        null,
                    ),
                    GalleryItemState(
                        GalleryItemType.IMAGE,
                        "2",
                        false,
                        null,
                        ImageSourceState(
                            "https://images.unsplash.com/photo-1558618047-3c8c76ca7d13?w=800&h=600&fit=crop",
                            "https://images.unsplash.com/photo-1558618047-3c8c76ca7d13?w=800&h=600&fit=crop",
                        ),
                        null,
                    ),
                ),
                StatsState(
                    0,
                    15,
                    "1 час назад",
                ),
                PriceState(
                    "Договорная",
                    "",
                    listOf("Коммерческая недвижимость"),
                ),
                DescriptionState(
                    "Офисное помещение в бизнес-центре",
                    2,
                ),
                "https://example.com/virtual-tour",
            ),
            remember { { _: AdvertDetailRedesignEvent -> } },
        )
    }
}
