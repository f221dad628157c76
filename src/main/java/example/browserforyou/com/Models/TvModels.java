/*
 * TV site; after parceling it comes back as plain ModelClass.
 */
package example.browserforyou.com.Models;

public class TvModels extends ModelClass {

    public TvModels(String imageUrl, String webUrl, String imageName) {
        super(imageUrl, webUrl, imageName);
    }
}
