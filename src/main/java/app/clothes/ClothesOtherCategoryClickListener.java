/*
 * Opens CategoryClothesActivity for the category tied to one tile on the other-clothes screen.
 * Each listener stores its activity and a category string. A click writes the category into the
 * activity's category and pendingCategory fields, loads them into the activity's shared extras
 * bundle, and starts the new screen through the activity's intent field, which is replaced on
 * every click.
 */
package app.clothes;

import com.lorreno.hillvalley.ClothesData.CategoryClothesActivity;
import com.lorreno.hillvalley.ClothesData.ClothesOtherMainActivity;

public class ClothesOtherCategoryClickListener implements android.view.View.OnClickListener {
    public final ClothesOtherMainActivity activity;
    public final String category;

    public ClothesOtherCategoryClickListener(ClothesOtherMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(android.view.View v) // Listener for category navigation
    {
        activity.intent = new android.content.Intent(activity, CategoryClothesActivity.class);
        // Each case, the default too, assigns the string it matched, so both fields always end up
        // equal to category; tapping "Girl's Shoes" sets category and pendingCategory to "Girl's
        // Shoes".
        switch (category) {
            case "Men's Clothing":
                activity.category = activity.pendingCategory = "Men's Clothing";
                break;
            case "Women's Clothing":
                activity.category = activity.pendingCategory = "Women's Clothing";
                break;
            case "Boy's Clothing":
                activity.category = activity.pendingCategory = "Boy's Clothing";
                break;
            case "Girl's Clothing":
                activity.category = activity.pendingCategory = "Girl's Clothing";
                break;
            case "Children's Clothing":
                activity.category = activity.pendingCategory = "Children's Clothing";
                break;
            case "Men's Shoes":
                activity.category = activity.pendingCategory = "Men's Shoes";
                break;
            case "Women's Shoes":
                activity.category = activity.pendingCategory = "Women's Shoes";
                break;
            case "Boy's Shoes":
                activity.category = activity.pendingCategory = "Boy's Shoes";
                break;
            case "Girl's Shoes":
                activity.category = activity.pendingCategory = "Girl's Shoes";
                break;
            case "Children's Shoes":
                activity.category = activity.pendingCategory = "Children's Shoes";
                break;
            default:
                activity.category = activity.pendingCategory = category;
                break;
        }

        // These two keys are overwritten on each click because the bundle is the activity's own;
        // no account key is added, unlike the account-screen listener.
        activity.extras.putString("category", activity.pendingCategory);
        activity.extras.putString("title", activity.category);
        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
