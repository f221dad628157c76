/*
 * Shopping site; after parceling it comes back as plain ModelClass.
 */
package example.browserforyou.com.Models;

public class ShopModels extends ModelClass {

    public ShopModels(String imageUrl, String webUrl, String imageName) {
        super(imageUrl, webUrl, imageName);
    }
}
