/*
 * Holds a country and its zones as Gson parses them; both classes return the name from toString,
 * so a list of either can be passed to anything that labels items by toString.
 */
package lorvilia.opencart.mobikul.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A country the store ships to, with its regions. */
public class Country {
    @SerializedName("country_id")
    private String countryId;
    @SerializedName("name")
    private String name;
    /**
     * Null when the reply has no zones key, so callers must check before iterating.
     */
    @SerializedName("zones")
    private List<Zone> zones;

    public String getCountryId() {
        return countryId;
    }

    public String getName() {
        return name;
    }

    public List<Zone> getZones() {
        return zones;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class Zone {
        @SerializedName("zone_id")
        private String zoneId;
        @SerializedName("name")
        private String name;

        public String getZoneId() {
            return zoneId;
        }

        public String getName() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
