package lorvilia.opencart.mobikul.data

/** A brand of the home page's brands section, as MainActivityHandler keeps it. */
data class BrandModel(val brandId: String, val name: String, val image: String, val href: String?)
