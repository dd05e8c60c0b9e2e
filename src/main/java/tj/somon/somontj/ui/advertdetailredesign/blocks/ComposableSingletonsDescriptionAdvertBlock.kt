/*
 * Renders DescriptionAdvertBlock twice with a long multi-line original text and two language
 * options: once with no language selected and once with "ru" selected. Each state ends with the
 * same 8. Each call passes two remembered no-op lambdas, one taking the chosen LanguageOptionState
 * and one taking nothing. The texts mix Cyrillic and Latin script, emoji and blank lines. In the
 * second sample each option is built from two strings instead of three, so the third
 * LanguageOptionState parameter must have a default value.
 */
package tj.somon.somontj.ui.advertdetailredesign.blocks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.DescriptionAdvertBlockState
import tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate.LanguageOptionState

/**
 * Preview lambdas for DescriptionAdvertBlock.
 */
internal object `ComposableSingletons$DescriptionAdvertBlockKt` {
    /**
     * In the first sample, each LanguageOptionState gets three strings: a short code, a name and a
     * text. The selection is null and the flag is false. Worked count: the original text holds 15
     * newline characters, so it spans 16 lines, two of them empty, which is twice the 8 passed
     * last. Both option texts keep the same structure, so switching between them leaves the line
     * count at 16.
     */
    private val `lambda$_770840195`: @Composable () -> Unit = {
        DescriptionAdvertBlock(
            DescriptionAdvertBlockState(
                "Муомила Дорад\nАлиш Намешавад\nМархамат саволу чавоб тавассути WhatsApp 👉👉\nМошин таёрай мешини мерай\nАлиш Намешавад\n\n🚗 Модель : AION S\n🗓️ Год : 2024.09\n⚙️ Производство : Китай 🇨🇳\n⛳ Пробег : 1400\n⚙️ Трансмиссия : Автомат\n⛽ Топливо : Электричество\n⛳ Двигатель : 480 км запас ход\n🏙️ Город : Душанбе\n\nДополнительная информация о машине и условиях продажи. Очень подробное описание с множеством деталей и характеристик автомобиля.",
                listOf(
                    LanguageOptionState(
                        "ru",
                        "Русский",
                        "Торг уместен\nОбмен не предлагается\nДобро пожаловать задавать вопросы через WhatsApp 👉👉\nМашина готова, садись и езжай\nОбмен не предлагается\n\n🚗 Модель : AION S\n🗓️ Год : 2024.09\n⚙️ Производство : Китай 🇨🇳\n⛳ Пробег : 1400\n⚙️ Трансмиссия : Автомат\n⛽ Топливо : Электричество\n⛳ Двигатель : 480 км запас ход\n🏙️ Город : Душанбе\n\nДополнительная информация о машине и условиях продажи. Очень подробное описание с множеством деталей и характеристик автомобиля.",
                    ),
                    LanguageOptionState(
                        "en",
                        "English",
                        "Negotiable\nNo exchange\nWelcome to ask questions via WhatsApp 👉👉\nThe car is ready, you get in and go\nNo exchange...\n\n🚗 Model : AION S\n🗓️ Year : 2024.09\n⚙️ Production : China 🇨🇳\n⛳ Mileage : 1400\n⚙️ Transmission : Automatic\n⛽ Fuel : Electricity\n⛳ Engine : 480 km range\n🏙️ City : Dushanbe\n\nAdditional information about the car and sales conditions. Very detailed description with many details and car characteristics.",
                    ),
                ),
                null,
                false,
                8,
            ),
            remember { { _: LanguageOptionState -> } },
            remember { {} },
        )
    }

    /**
     * Preview with Russian selected and a translation available.
     */
    private val `lambda$_1133497724`: @Composable () -> Unit = {
        DescriptionAdvertBlock(
            DescriptionAdvertBlockState(
                "Муомила Дорад\nАлиш Намешавад\nМархамат саволу чавоб тавассути WhatsApp 👉👉\nМошин таёрай мешини мерай\nАлиш Намешавад\n\n🚗 Модель : AION S\n🗓️ Год : 2024.09\n⚙️ Производство : Китай 🇨🇳\n⛳ Пробег : 1400\n⚙️ Трансмиссия : Автомат\n⛽ Топливо : Электричество\n⛳ Двигатель : 480 км запас ход\n🏙️ Город : Душанбе\n\nДополнительная информация о машине и условиях продажи. Очень подробное описание с множеством деталей и характеристик автомобиля.",
                listOf(
                    LanguageOptionState(
                        "ru",
                        "Торг уместен\nОбмен не предлагается\nДобро пожаловать задавать вопросы через WhatsApp 👉👉\nМашина готова, садись и езжай\nОбмен не предлагается\n\n🚗 Модель : AION S\n🗓️ Год : 2024.09\n⚙️ Производство : Китай 🇨🇳\n⛳ Пробег : 1400\n⚙️ Трансмиссия : Автомат\n⛽ Топливо : Электричество\n⛳ Двигатель : 480 км запас ход\n🏙️ Город : Душанбе\n\nДополнительная информация о машине и условиях продажи. Очень подробное описание с множеством деталей и характеристик автомобиля.",
                    ),
                    LanguageOptionState(
                        "en",
                        "Negotiable\nNo exchange\nWelcome to ask questions via WhatsApp 👉👉\nThe car is ready, you get in and go\nNo exchange...\n\n🚗 Model : AION S\n🗓️ Year : 2024.09\n⚙️ Production : China 🇨🇳\n⛳ Mileage : 1400\n⚙️ Transmission : Automatic\n⛽ Fuel : Electricity\n⛳ Engine : 480 km range\n🏙️ City : Dushanbe\n\nAdditional information about the car and sales conditions. Very detailed description with many details and car characteristics.",
                    ),
                ),
                "ru",
                true,
                8,
            ),
            remember { { _: LanguageOptionState -> } },
            remember { {} },
        )
    }
}
