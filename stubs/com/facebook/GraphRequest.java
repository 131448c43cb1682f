package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the Facebook SDK's GraphRequest, for the "me" request only: it answers with the
 * profile fields (id, email, first_name, last_name, name) the provider's login answer carried.
 */
public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken token;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Answers on the main thread with the requested fields ("fields" parameter) of the profile. */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = new JSONObject();
            String fields = parameters.getString("fields", "id,name");
            try {
                for (String field : fields.split(",")) {
                    String key = field.trim();
                    String value = "id".equals(key) ? token.getUserId() : token.profile.getString(key);
                    if (value != null) {
                        me.put(key, value);
                    }
                }
            } catch (JSONException e) {
                callback.onCompleted(null, new GraphResponse(e.getMessage()));
                return;
            }
            callback.onCompleted(me, new GraphResponse(null));
        });
    }
}
