package com.syverix.models.mappers

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.syverix.models.data.FastFilterRemote
import com.syverix.models.domain.FilterType
import org.junit.Assert.assertEquals
import org.junit.Test

class DomainMappersTest {

    /**
     * The naming policy maps keys such as item_type, measure_unit and currency_first onto the
     * remote model's camelCase fields.
     */
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    private fun remote(json: String) = gson.fromJson(json, FastFilterRemote::class.java)

    @Test
    fun serverFilterBecomesAChipWithBlankValuesDroppedAndDefaultsFilled() {
        val range = remote(
            """{"name":"Price","slug":"price","item_type":"range","values":["", "500"],
               "measure_unit":"USD","currency_first":true}"""
        ).toDomain()
        assertEquals(FilterType.RANGE, range.type)
        assertEquals(listOf(null, "500"), range.values)
        assertEquals("USD", range.measureUnit)
        assertEquals(true, range.currencyFirst)
        assertEquals(emptyMap<String, String>(), range.choices)

        val unknown = remote("""{"name":"Rooms","slug":"rooms","item_type":"slider"}""").toDomain()
        assertEquals(FilterType.INPUT, unknown.type)
        assertEquals(listOf(null, null), unknown.values)
        assertEquals(false, unknown.isDisplayNameForValue)
        assertEquals("", unknown.measureUnit)
    }
}
