/*
 * Education site; after parceling it comes back as plain ModelClass.
 */
package example.browserforyou.com.Models;

public class EduModel extends ModelClass {

    public EduModel(String imageUrl, String webUrl, String imageName) {
        super(imageUrl, webUrl, imageName);
    }
}
