package lorvilia.opencart.mobikul.marketplace.addProduct.model.attributeModel

import com.google.gson.annotations.SerializedName

/** One of the store's languages, in which an attribute's text is given. */
class Language {
    @SerializedName("language_id")
    var languageId: String? = null
    var name: String? = null
}
