package com.syverix.advertdetails.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.syverix.advertdetails.domain.model.common.Coordinates
import com.syverix.advertdetails.ui.screen.advertdetail.AdvertDetailScreen
import com.syverix.advertdetails.ui.screen.advertdetail.AdvertDetailViewModel

/**
 * Composable-функция, управляющая навигацией между экранами AdvertDetails (детали объявления, галерея изображений, видеоплеер).
 * Использует [NavHost] для отображения нужного экрана в зависимости от текущего маршрута.
 *
 * @param advertId id объявления для отображения на AdvertDetailScreen (используется как start destination)
 * @param viewModelFactory фабрика для создания экземпляра [AdvertDetailViewModel]
 * @param onNavigateBack колбэк для обработки навигации назад
 * @param onShareClick колбэк для обработки шаринга объявления
 * @param onShowAuth колбэк для открытия авторизации
 * @param onShowSellerProfile колбэк для открытия профиля продавца
 * @param onShowAllAuthorAds колбэк для показа всех объявлений автора
 * @param onContactCall колбэк для звонка автору
 * @param onContactWhatsApp колбэк для открытия WhatsApp чата с автором
 * @param onContactChat колбэк для открытия внутреннего чата
 * @param onContactCV колбэк для открытия CV
 * @param onFavoriteChanged колбэк для обновления избранного
 * @param onOpenExternalVideo колбэк для открытия внешнего видео по ссылке
 * @param onOpenMap колбэк для открытия карты
 * @param onShowEMongolia колбэк для открытия E-Mongolia
 * @param onShowListingSurvey колбэк для открытия опроса по объявлению
 * @param onShowRealEstateStatistic колбэк для открытия статистики недвижимости
 * @param onShowSimilarDeals колбэк для открытия похожих сделок
 * @param onOpenVerificationUrl колбэк для открытия URL верификации
 * @param onOpenCreditLink колбэк для открытия внешней ссылки
 * @param modifier модификатор для внешнего контейнера [NavHost]
 * @param controller экземпляр [NavHostController], по умолчанию создаётся через [rememberNavController]
 * @param mapView composable для отображения карты с точкой объявления:
 *   (latitude, longitude, zoom, isLoading, onMapLoaded колбэк, onImageCaptured колбэк) -> Unit
 *
 * @see com.syverix.advertdetails.ui.navigation.AdvertDetailsRoute
 * @see AdvertDetailScreen
 */
@Composable
fun AdvertDetailsNavHost(
    advertId: String,
    viewModelFactory: () -> AdvertDetailViewModel,
    onNavigateBack: () -> Unit,
    onShareClick: (String) -> Unit,
    onShowAuth: () -> Unit,
    onShowSellerProfile: (Int, String) -> Unit,
    onShowAllAuthorAds: (Int) -> Unit,
    onContactCall: (String) -> Unit,
    onContactWhatsApp: (String) -> Unit,
    onContactChat: (Int, Int, String, String, String) -> Unit,
    onContactCV: (Int, Int) -> Unit,
    onFavoriteChanged: (Int, Boolean) -> Unit,
    onOpenExternalVideo: (String) -> Unit,
    onOpenMap: (Coordinates, String, Float, Boolean) -> Unit,
    // Credit section callbacks
    onShowEMongolia: () -> Unit,
    onShowListingSurvey: (String) -> Unit,
    onShowRealEstateStatistic: (String) -> Unit,
    onShowSimilarDeals: (String, Coordinates) -> Unit,
    onOpenVerificationUrl: (String) -> Unit,
    onOpenCreditLink: (String) -> Unit,
    modifier: Modifier = Modifier,
    controller: NavHostController = rememberNavController(),
    // Компонент карты.
    // Параметры: latitude, longitude, zoom, isLoading, onMapLoaded, onImageCaptured
    mapView: @Composable ((Double, Double, Float, Boolean, () -> Unit, (ImageBitmap) -> Unit) -> Unit)? = null,
) {
    // The start route carries the outer advertId, so the first screen shown always opens that
    // advert; later entries on the back stack can carry other ids.
    NavHost(navController = controller, startDestination = AdvertDetailsRoute.AdvertDetail(advertId), modifier = modifier) {
        // Each back-stack entry reads advertId from its own route rather than from the outer
        // advertId parameter. A second AdvertDetail pushed on top therefore shows its own advert,
        // and going back restores the previous one.
        composable<AdvertDetailsRoute.AdvertDetail> { backStackEntry ->
            val route = backStackEntry.toRoute<AdvertDetailsRoute.AdvertDetail>()
            // Each entry keeps the view model viewModelFactory made for it in its own store, so it
            // outlives recompositions and recreation and is cleared when the entry is popped. All
            // other callbacks are passed straight through to the screen.
            AdvertDetailScreen(
                viewModel = viewModel { viewModelFactory() }, advertId = route.advertId,
                onNavigateBack = onNavigateBack, onShareClick = onShareClick,
                onOpenAdvert = { controller.navigate(AdvertDetailsRoute.AdvertDetail(it.toString())) },
                onShowAuth = onShowAuth,
                onShowSellerProfile = onShowSellerProfile,
                onShowAllAuthorAds = onShowAllAuthorAds,
                onContactCall = onContactCall, onContactWhatsApp = onContactWhatsApp,
                onContactChat = onContactChat, onContactCV = onContactCV,
                onFavoriteChanged = onFavoriteChanged,
                onOpenExternalVideo = onOpenExternalVideo, onOpenMap = onOpenMap,
                onShowEMongolia = onShowEMongolia,
                onShowListingSurvey = onShowListingSurvey,
                onShowRealEstateStatistic = onShowRealEstateStatistic,
                onShowSimilarDeals = onShowSimilarDeals,
                onOpenVerificationUrl = onOpenVerificationUrl,
                onOpenCreditLink = onOpenCreditLink,
                mapContent = mapView
            )
        }
        composable<AdvertDetailsRoute.ImageGallery> { }
        composable<AdvertDetailsRoute.VideoPlayer> { }
    }
}
