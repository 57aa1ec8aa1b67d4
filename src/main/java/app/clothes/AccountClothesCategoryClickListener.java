/*
 * Handles a tap on one category entry in the account clothes screen by opening
 * CategoryClothesActivity for that category. The listener holds the activity and one category
 * string. On click it writes the category into the activity's shared account and label fields,
 * fills the activity's reusable extras bundle, and starts the new screen through the activity's
 * intent field, which is replaced on every click.
 */
package app.clothes;

import com.lorreno.hillvalley.ClothesData.AccountClothesMainActivity;
import com.lorreno.hillvalley.ClothesData.CategoryClothesActivity;

public class AccountClothesCategoryClickListener implements android.view.View.OnClickListener {
    public final AccountClothesMainActivity activity;
    public final String category;

    public AccountClothesCategoryClickListener(AccountClothesMainActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onClick(android.view.View v) { // Listener for category navigation
        activity.intent = new android.content.Intent(activity, CategoryClothesActivity.class);
        // Every case, the default included, stores the same string it matched, so both fields
        // always end up equal to category; for example "Men's Shoes" sets account and label both
        // to "Men's Shoes".
        switch (category) {
            case "Men's Clothing":
                activity.account = activity.label = "Men's Clothing";
                break;
            case "Women's Clothing":
                activity.account = activity.label = "Women's Clothing";
                break;
            case "Boy's Clothing":
                activity.account = activity.label = "Boy's Clothing";
                break;
            case "Girl's Clothing":
                activity.account = activity.label = "Girl's Clothing";
                break;
            case "Children's Clothing":
                activity.account = activity.label = "Children's Clothing";
                break;
            case "Men's Shoes":
                activity.account = activity.label = "Men's Shoes";
                break;
            case "Women's Shoes":
                activity.account = activity.label = "Women's Shoes";
                break;
            case "Boy's Shoes":
                activity.account = activity.label = "Boy's Shoes";
                break;
            case "Girl's Shoes":
                activity.account = activity.label = "Girl's Shoes";
                break;
            case "Children's Shoes":
                activity.account = activity.label = "Children's Shoes";
                break;
            default:
                activity.account = activity.label = category;
                break;
        }

        // The extras bundle belongs to the activity and is reused across clicks, so each click
        // overwrites these same three keys; the account key always carries the literal "account".
        activity.extras.putString("category", activity.label);
        activity.extras.putString("title", activity.account);
        activity.extras.putString("account", "account");
        activity.intent.putExtras(activity.extras);
        activity.startActivity(activity.intent);
    }
}
