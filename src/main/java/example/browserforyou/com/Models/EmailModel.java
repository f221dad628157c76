/*
 * Email site; after parceling it comes back as plain ModelClass.
 */
package example.browserforyou.com.Models;

public class EmailModel extends ModelClass {

    public EmailModel(String imageUrl, String webUrl, String imageName) {
        super(imageUrl, webUrl, imageName);
    }
}
