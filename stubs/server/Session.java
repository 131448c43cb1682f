package server;

import com.google.gson.JsonObject;

/**
 * Stands in for the store's web API server: one API session, named by its wk_token. A guest has
 * customerId 0. Routes keep per-session state (a guest's cart, checkout steps ...) in data.
 */
public class Session {
    public final String token;
    public int customerId;
    public String language;
    public String currency;
    public final JsonObject data = new JsonObject();

    Session(String token, int customerId, String language, String currency) {
        this.token = token;
        this.customerId = customerId;
        this.language = language;
        this.currency = currency;
    }

    public boolean isLoggedIn() {
        return customerId != 0;
    }
}
