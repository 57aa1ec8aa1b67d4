/*
 * Holds the views of one supplier row in the admin list: image, name, phone, email, address and
 * town, plus a confirm button, all found by id in the constructor. The adapter writes supplier
 * details into these fields and can attach its own listener to confirmButton.
 */
package app.admin.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

public class  SupplierAdminHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }

    public ImageView supplierImage;
    public TextView supplierName;
    public TextView supplierPhone;
    public TextView supplierEmail;
    public TextView supplierAddress;
    public TextView supplierTown;
    public Button confirmButton;

    /**
     * Every one of the seven ids must be present in the row, and supplier_confirm_btn_admin must
     * name a Button, or a field stays null or the cast throws.
     */
    public SupplierAdminHolder(View v) {
        super(v);
        supplierImage = (ImageView) v.findViewById(R.id.supplier_image_admin);
        supplierName = (TextView) v.findViewById(R.id.supplier_name_admin);
        supplierPhone = (TextView) v.findViewById(R.id.supplier_phone_admin);
        supplierEmail = (TextView) v.findViewById(R.id.supplier_email_admin);
        supplierAddress = (TextView) v.findViewById(R.id.supplier_address_admin);
        supplierTown = (TextView) v.findViewById(R.id.supplier_town_admin);
        confirmButton = (Button) v.findViewById(R.id.supplier_confirm_btn_admin);
    }


}
