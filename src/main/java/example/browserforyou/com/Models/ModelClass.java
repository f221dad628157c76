package example.browserforyou.com.Models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One site of a home category: its icon, its address and its name. Parcelable so that a whole
 * category can travel to DetailActivity in a Bundle.
 */
public class ModelClass implements Parcelable {

    private final String imageUrl, webUrl, imageName;

    public ModelClass(String imageUrl, String webUrl, String imageName) {
        this.imageUrl = imageUrl;
        this.webUrl = webUrl;
        this.imageName = imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getImageName() {
        return imageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel: image URL, web URL, then
        // name.
        dest.writeString(imageUrl);
        dest.writeString(webUrl);
        dest.writeString(imageName);
    }

    public static final Creator<ModelClass> CREATOR = new Creator<ModelClass>() {
        @Override
        public ModelClass createFromParcel(Parcel in) {
            // This rebuilds a plain ModelClass, so a subclass such as ShopModels comes out of the
            // Bundle as ModelClass.
            return new ModelClass(in.readString(), in.readString(), in.readString());
        }

        @Override
        public ModelClass[] newArray(int size) {
            return new ModelClass[size];
        }
    };
}
