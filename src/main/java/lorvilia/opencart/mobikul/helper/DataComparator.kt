package lorvilia.opencart.mobikul.helper

import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel

/** Checks a home page answer before the screen binds it. */
class DataComparator {

    companion object {

        /**
         * True when the answer cannot be shown: the body to compare is missing, or the server
         * reported a failure (error / success 1, or code 1: the session expired).
         */
        fun hasError(data: HomeDataModel, body: HomeDataModel?): Boolean =
            body == null || data.getError() == 1 || data.getSuccess() == 1 || data.getCode() == 1
    }
}
