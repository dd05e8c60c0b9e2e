/*
 * Supplies Compose previews with one sample User, a verified business account whose logo, name and
 * company name are set on a new instance through also.
 */
package tj.somon.somontj.ui.home.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import tj.somon.somontj.model.User

class UserProvider : PreviewParameterProvider<User> {
    override val values: Sequence<User> = sequenceOf(
        User().also {
            it.logo =
                "https://upload.wikimedia.org/wikipedia/commons/b/b6/Image_created_with_a_mobile_phone.png"
            it.name = "Name"
            it.companyName = "Company name"
            it.isVerified = true
            it.accountType = "business"
        },
    )
}
