/*
 * Gson deserializer that builds an Attribute from a JSON object's "name" and "value", so that the
 * Attribute always carries a list of strings whether the JSON held one value or an array.
 */
package tj.somon.somontj.helper

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import tj.somon.somontj.domain.favorites.searches.Attribute

class AttributeDeserializer : JsonDeserializer<Attribute> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Attribute {
        val jsonObject = json.asJsonObject

        val name = jsonObject.get("name")
        val value = jsonObject.get("value")

        val values = mutableListOf<String>()

        // An array gives one string per element, and a scalar becomes a one-element list, so
        // "value": "red" yields ["red"].
        if (value.isJsonArray) {
            value.asJsonArray.forEach {
                values.add(it.asString)
            }
        } else {
            values.add(value.asString)
        }

        return Attribute(name.asString, values)
    }
}
