package lorvilia.opencart.mobikul.data

/**
 * One attribute group of the features sheet: its name and the names and texts of its attributes.
 */
class FeaturedItem(val name: String?, val names: ArrayList<String>, val texts: ArrayList<String>) {
    val title: String?
        get() = name
}
