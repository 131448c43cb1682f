package lorvilia.opencart.mobikul.places

/** One place the places service suggests for the typed text: its place_id and description. */
class PlacePrediction(val placeId: String?, val description: String)
