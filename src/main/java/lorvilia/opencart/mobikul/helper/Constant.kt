package lorvilia.opencart.mobikul.helper

/** Intent extra names shared by the order and return screens. */
object Constant {
    /** The return's id, as the returns list hands it to ReturnInfo. */
    const val RETURN_ID = "return_id"
}
