/*
 * Inflates the brands layout, looks up six brand cards and six scroll views, and gives each card
 * its own click listener. Every listener is built with this fragment. All twelve public fields are
 * set before any listener is attached, so a later click can reach them through that reference.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.hillvalley.hulusupply.R;

public class BrandsFragment extends Fragment {

    public CardView carBrandCard, clothingBrandCard, electronicsBrandCard, eyeGlassesBrandCard,
            shoesBrandCard, watchesBrandCard;

    public ScrollView carScrollView, clothingScrollView, shoesScrollView, electronicsScrollView,
            eyeGlassesScrollView, watchesScrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view two parents.
        View view =  inflater.inflate(R.layout.fragment_brands, container, false);

        // Every id must exist in fragment_brands: a missing one leaves its field null, and the
        // matching setOnClickListener call below then throws.
        carBrandCard = view.findViewById(R.id.car_brand);
        clothingBrandCard = view.findViewById(R.id.clothing_brand);
        electronicsBrandCard = view.findViewById(R.id.electronics_brand);
        eyeGlassesBrandCard = view.findViewById(R.id.eye_glasses_brand);
        shoesBrandCard = view.findViewById(R.id.shoes_brand);
        watchesBrandCard = view.findViewById(R.id.watches_brand);

        carScrollView = view.findViewById(R.id.car_scroll_view);
        clothingScrollView = view.findViewById(R.id.clothing_scroll_view);
        shoesScrollView = view.findViewById(R.id.shoes_scroll_view);
        electronicsScrollView = view.findViewById(R.id.electronics_scroll_view);
        eyeGlassesScrollView = view.findViewById(R.id.eye_glasses_scroll_view);
        watchesScrollView = view.findViewById(R.id.watches_scroll_view);

        // Each card gets a fresh listener of a different class, and the pairing of card to class
        // is set only here.
        carBrandCard.setOnClickListener(new ShopsTabSelectListener(this));

        clothingBrandCard.setOnClickListener(new FirstTabClickListener(this));

        shoesBrandCard.setOnClickListener(new SecondTabClickListener(this));

        electronicsBrandCard.setOnClickListener(new ShopsPanelSwitchListener(this));

        eyeGlassesBrandCard.setOnClickListener(new TabSelectListenerFirst(this));

        watchesBrandCard.setOnClickListener(new TabSelectListenerSecond(this));


        return view;
    }
}
