package tj.somon.somontj.model

import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdItemTest {
    // An advert with two photos on the server, as the app stores it: each image with its server id and "orig" address.
    private val ad = AdItem().apply {
        setImages(RealmList(
            AdImage("http://localhost/media/1.jpg", false, 1005).apply { imageId = 11 },
            AdImage("http://localhost/media/2.jpg", false, 1005).apply { imageId = 12 }
        ))
    }

    @Test
    fun theOriginalImageUrlsAreThoseOfTheAdvertsPhotos() {
        assertEquals(listOf("http://localhost/media/1.jpg", "http://localhost/media/2.jpg"), ad.origImagesUrl)
    }

    @Test
    fun theImageIdsAreTheServerIdsOfTheAdvertsPhotos() {
        assertEquals(listOf(11, 12), ad.imagesIds)
    }
}
