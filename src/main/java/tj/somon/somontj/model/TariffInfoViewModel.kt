/*
 * Wraps one tariff entity in a data class, so two wrappers are equal when their tariffs are equal.
 */
package tj.somon.somontj.model

import tj.somon.somontj.domain.entity.TariffEntity

data class TariffInfoViewModel(val tariff: TariffEntity)
