/*
 * Holds a brand's id, name, image and href as strings fixed at construction. It writes them to a
 * Parcel so the brand can travel in an Intent.
 */
package lorvilia.opencart.mobikul.adapterModel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A brand of the home page's brand section, handed to BrowerByBrands as its "data" extra.
 */
public class CarousalAdapterModel implements Parcelable {

    private final String id;
    private final String name;
    private final String image;
    private final String href;

    public CarousalAdapterModel(String id, String name, String image, String href) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.href = href;
    }

    protected CarousalAdapterModel(Parcel in) {
        // Reads in the same order that writeToParcel writes: id, name, image, href. Changing one
        // order without the other mixes up the fields.
        id = in.readString();
        name = in.readString();
        image = in.readString();
        href = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getHref() {
        return href;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(image);
        dest.writeString(href);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * The Parcelable contract requires this static CREATOR. It rebuilds a brand from a Parcel or
     * makes an array of the given size.
     */
    public static final Creator<CarousalAdapterModel> CREATOR = new Creator<CarousalAdapterModel>() {
        @Override
        public CarousalAdapterModel createFromParcel(Parcel in) {
            return new CarousalAdapterModel(in);
        }

        @Override
        public CarousalAdapterModel[] newArray(int size) {
            return new CarousalAdapterModel[size];
        }
    };
}
