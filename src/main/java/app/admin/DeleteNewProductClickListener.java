package app.admin;

import android.content.DialogInterface;
import android.view.View;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.liaadmin.LiaAdminDeleteNewProductsActivity$2$1;

/**
 * Asks before acting on the selected entry of newProductsRef.
 */
public class DeleteNewProductClickListener implements View.OnClickListener
{
    public final LiaAdminDeleteNewProductsActivity$2$1 owner;
    public final String productId;

    public DeleteNewProductClickListener(LiaAdminDeleteNewProductsActivity$2$1 owner, String productId) {
        this.owner = owner;
        this.productId = productId;
    }

    @Override
    public void onClick(View view)
    {
        // The tapped row's product becomes the selected one.
        owner.this$1.this$0.selectedProductId = productId;
        // Labels come from string resources. Index 0 (R.string.ya) is the one that acts.
        final CharSequence[] options = new CharSequence[]{owner.this$1.this$0.getString(R.string.ya),owner.this$1.this$0.getString(R.string.na)};
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder((owner.this$1.this$0));
        builder.setTitle(R.string.delete_prod);

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                if(i == 0)
                {
                    // selectedProductId is the id of the row tapped last.
                    owner.this$1.this$0.newProductsRef.child(owner.this$1.this$0.selectedProductId).removeValue().addOnCompleteListener(new DeleteNewProductCallback(owner.this$1.this$0));
                }
            }
        };
        builder.setItems(options, listener);
        builder.show();
    }
}
