/*
 * Data holder for one mod entry. The list adapter shows its title and image, and zipUrl stays null
 * unless assigned directly.
 */
package app.modlist;

public class ModItem
{
    public String title;
    public String description;
    public String imageUrl;
    public String zipUrl;

    public ModItem(int id, String title, String hint, String image)
    {
        this.title = title;
        this.description = hint;
        this.imageUrl = image;
    }

}
