/*
 * Search site; after parceling it comes back as plain ModelClass.
 */
package example.browserforyou.com.Models;

public class SearchModel extends ModelClass {

    public SearchModel(String imageUrl, String webUrl, String imageName) {
        super(imageUrl, webUrl, imageName);
    }
}
