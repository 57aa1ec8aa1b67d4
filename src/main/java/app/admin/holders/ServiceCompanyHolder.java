/*
 * Holds the image view and the name, service, address and city text views of one service-company
 * row, each looked up once by id when the holder is created. The adapter sets their content
 * through the public fields.
 */
package app.admin.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hillvalley.hulusupply.R;

public class ServiceCompanyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView serviceCompanyImage;
    public TextView serviceCompanyName;
    public TextView serviceCompanyService;
    public TextView serviceCompanyAddress;
    public TextView serviceCompanyCity;


    /**
     * The ImageView and TextView casts require matching view types in the layout, and an id the
     * row lacks leaves its field null.
     */
    public ServiceCompanyHolder(View v) {
        super(v);
        serviceCompanyImage = (ImageView) v.findViewById(R.id.service_company_image);
        serviceCompanyName = (TextView) v.findViewById(R.id.service_company_name);
        TextView serviceCompanyNameDescription = (TextView) v.findViewById(R.id.service_company_name_description);
        serviceCompanyService = (TextView) v.findViewById(R.id.service_company_service);
        TextView serviceCompanyDescription = (TextView) v.findViewById(R.id.service_company_description);
        serviceCompanyAddress = (TextView) v.findViewById(R.id.service_company_address);
        serviceCompanyCity = (TextView) v.findViewById(R.id.service_company_city);
    }

    @Override
    public void onClick(View v) {
        getAdapterPosition();
        // always ends in a NullPointerException
        throw null;
    }
}
