/*
 * Social site; after parceling it comes back as plain ModelClass.
 */
package example.browserforyou.com.Models;

public class SocialModels extends ModelClass {

    public SocialModels(String imageUrl, String webUrl, String imageName) {
        super(imageUrl, webUrl, imageName);
    }
}
