/*
 * News site; after parceling it comes back as plain ModelClass.
 */
package example.browserforyou.com.Models;

public class NewsModels extends ModelClass {

    public NewsModels(String imageUrl, String webUrl, String imageName) {
        super(imageUrl, webUrl, imageName);
    }
}
