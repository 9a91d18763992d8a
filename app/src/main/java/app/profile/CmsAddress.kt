/*
 * Carries a postal address decoded from JSON by Gson, mapping snake_case keys such as zip_code and
 * state_or_district onto camelCase properties.
 */
package app.profile

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, so a key absent from the JSON leaves that property null
 * instead of failing decoding; number and zipCode stay text, which keeps leading zeros or letters.
 */
data class CmsAddress(
    @SerializedName("add_on") val addOn: String?,
    @SerializedName("additional_information_1") val additionalInformation1: String?,
    @SerializedName("additional_information_2") val additionalInformation2: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("country_code") val countryCode: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("state_or_district") val stateOrDistrict: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("town") val town: String?,
    @SerializedName("zip_code") val zipCode: String?
)
