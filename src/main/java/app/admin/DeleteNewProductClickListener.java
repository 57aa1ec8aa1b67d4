/*
 * Opens a delete dialog for a tapped new product and, on the first choice, removes that product's
 * whole node under newProductsRef. It reaches the activity through the adapter's listener field
 * and reports completion with DeleteNewProductCallback.
 */
package app.admin;

import android.content.DialogInterface;
import android.view.View;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.liaadmin.LiaAdminDeleteNewProductsAdapter;

public class DeleteNewProductClickListener implements View.OnClickListener
{
    public final LiaAdminDeleteNewProductsAdapter owner;
    public final String productId;

    public DeleteNewProductClickListener(LiaAdminDeleteNewProductsAdapter owner, String productId) {
        this.owner = owner;
        this.productId = productId;
    }

    @Override
    public void onClick(View view)
    {
        // The tapped row's product becomes the selected one.
        owner.listener.activity.selectedProductId = productId;
        // Both labels come from string resources. Their order matters because the handler treats
        // index 0 as the confirming choice.
        final CharSequence[] options = new CharSequence[]{owner.listener.activity.getString(R.string.ya),owner.listener.activity.getString(R.string.na)};
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder((owner.listener.activity));
        builder.setTitle(R.string.delete_prod);

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // The path is read from the activity field at the moment the choice is made, not
                // from this listener's own productId.
                if(i == 0)
                {
                    // selectedProductId is the id of the row tapped last.
                    owner.listener.activity.newProductsRef.child(owner.listener.activity.selectedProductId).removeValue().addOnCompleteListener(new DeleteNewProductCallback(owner.listener.activity));
                }
            }
        };
        builder.setItems(options, listener);
        builder.show();
    }
}
