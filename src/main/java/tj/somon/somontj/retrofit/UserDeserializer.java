/*
 * Gson deserializer that turns a user JSON object into a User, copying each known field through
 * its setter. Input that is not an object yields a blank User. "id" and "name" are read directly;
 * every other field is skipped when missing or JSON null, leaving the User's own default. The
 * "all_phones" array of objects is flattened into one string of "phone" values separated by
 * semicolons.
 */
package tj.somon.somontj.retrofit;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import tj.somon.somontj.model.User;

class UserDeserializer implements JsonDeserializer<User> {

	@Override
	public User deserialize(JsonElement aJsonElement, Type aType, JsonDeserializationContext aJsonDeserializationContext) throws JsonParseException {
		// Created before the type check, so a JSON null or an array still returns an empty User
		// instead of null.
		User user = new User();

		if (aJsonElement.isJsonObject()) {
			JsonObject jsonObject = aJsonElement.getAsJsonObject();
			// id and name must be present and non-null: a missing key makes get return null and
			// the call throws, and a JSON null also throws from getAsInt or getAsString.
			user.setId(jsonObject.get("id").getAsInt());
			user.setName(jsonObject.get("name").getAsString());

			JsonElement bannedJsonElement = jsonObject.get("banned");
			// A missing or null "banned" counts as false, so setBanned is always called, unlike
			// the optional fields below.
			user.setBanned(bannedJsonElement != null && !bannedJsonElement.isJsonNull() && bannedJsonElement.getAsBoolean());

			final JsonElement phoneJson = jsonObject.get("phone");
			if (phoneJson != null && !phoneJson.isJsonNull()) {
				user.setPhone(phoneJson.getAsString());
			}

			final JsonElement emailJson = jsonObject.get("email");
			if (emailJson != null && !emailJson.isJsonNull()) {
				user.setEmail(emailJson.getAsString());
			}

			final JsonElement tokenJson = jsonObject.get("token");
			if (tokenJson != null && !tokenJson.isJsonNull()) {
				user.setToken(tokenJson.getAsString());
			}

			final JsonElement passwordJson = jsonObject.get("password");
			if (passwordJson != null && !passwordJson.isJsonNull()) {
				user.setPassword(passwordJson.getAsString());
			}

			final JsonElement joinedJson = jsonObject.get("joined");
			if (joinedJson != null && !joinedJson.isJsonNull()) {
				user.setJoined(joinedJson.getAsString());
			}

			final JsonElement hasEmailJson = jsonObject.get("has_email");
			if (hasEmailJson != null && !hasEmailJson.isJsonNull()) {
				user.setHasEmail(hasEmailJson.getAsBoolean());
			}

			final JsonElement currencyJson = jsonObject.get("currency");
			if (currencyJson != null && !currencyJson.isJsonNull()) {
				user.setCurrency(currencyJson.getAsString());
			}

			final JsonElement balanceJson = jsonObject.get("balance");
			if (balanceJson != null && !balanceJson.isJsonNull()) {
				// getAsDouble also accepts a number sent as a JSON string, which Gson parses.
				user.setBalance(balanceJson.getAsDouble());
			}

			final JsonElement allPhonesJson = jsonObject.get("all_phones");
			// The builder starts empty, so the result is "" when the array is missing or null.
			StringBuilder allPhonesStringBuilder = new StringBuilder();
			if (allPhonesJson != null && !allPhonesJson.isJsonNull()) {
				JsonArray allPhonesJsonArray = allPhonesJson.getAsJsonArray();
				for (int index = 0; index < allPhonesJsonArray.size(); index++) {
					JsonElement phoneElement = allPhonesJsonArray.get(index);
					// Each array entry must be an object with a non-null "phone"; otherwise this
					// line throws.
					String phone = phoneElement.getAsJsonObject().get("phone").getAsString();
					// The separator goes before every phone except the first, so
					// [{"phone":"111"},{"phone":"222"}] yields "111;222" with no trailing
					// semicolon.
					if (allPhonesStringBuilder.length() > 0) {
						allPhonesStringBuilder.append(";");
					}
					allPhonesStringBuilder.append(phone);
				}
			}
			// Set even when there are no phones, so a parsed JSON object never leaves allPhones
			// unset.
			user.setAllPhones(allPhonesStringBuilder.toString());

			final JsonElement whatsappJson = jsonObject.get("whatsapp");
			if (whatsappJson != null && !whatsappJson.isJsonNull()) {
				user.setWhatsapp(whatsappJson.getAsString());
			}

			final JsonElement instagramJson = jsonObject.get("instagram");
			if (instagramJson != null && !instagramJson.isJsonNull()) {
				user.setInstagram(instagramJson.getAsString());
			}

			final JsonElement legalNameJson = jsonObject.get("legal_name");
			if (legalNameJson != null && !legalNameJson.isJsonNull()) {
				user.setLegalName(legalNameJson.getAsString());
			}

			final JsonElement viberJson = jsonObject.get("viber");
			if (viberJson != null && !viberJson.isJsonNull()) {
				user.setViber(viberJson.getAsString());
			}

			final JsonElement logoJson = jsonObject.get("logo");
			if (logoJson != null && !logoJson.isJsonNull()) {
				user.setLogo(logoJson.getAsString());
			}

			final JsonElement facebookJson = jsonObject.get("facebook");
			if (facebookJson != null && !facebookJson.isJsonNull()) {
				user.setFacebook(facebookJson.getAsString());
			}

			final JsonElement companyNameJson = jsonObject.get("company_name");
			if (companyNameJson != null && !companyNameJson.isJsonNull()) {
				user.setCompanyName(companyNameJson.getAsString());
			}

			final JsonElement contactPhoneJson = jsonObject.get("contact_phone");
			if (contactPhoneJson != null && !contactPhoneJson.isJsonNull()) {
				user.setContactPhone(contactPhoneJson.getAsString());
			}

			final JsonElement accountTypeJson = jsonObject.get("account_type");
			if (accountTypeJson != null && !accountTypeJson.isJsonNull()) {
				user.setAccountType(accountTypeJson.getAsString());
			}

			final JsonElement okJson = jsonObject.get("ok");
			if (okJson != null && !okJson.isJsonNull()) {
				user.setOk(okJson.getAsString());
			}

			final JsonElement websiteJson = jsonObject.get("website");
			if (websiteJson != null && !websiteJson.isJsonNull()) {
				user.setWebsite(websiteJson.getAsString());
			}

			final JsonElement telegramJson = jsonObject.get("telegram");
			if (telegramJson != null && !telegramJson.isJsonNull()) {
				user.setTelegram(telegramJson.getAsString());
			}
		}

		return user;
	}
}
