package lorvilia.opencart.mobikul.places

/** Told the places service's answer (its JSON text). */
interface PlaceResponseListener {
    fun getResponse(response: String)
}
