/*
 * Shows a list of suppliers read from the "Suppliers" node of Firebase Realtime Database, keeping
 * only entries whose "group" child equals one category string. onCreateView binds the recycler
 * view, the database reference and eleven category cards. onStart then fills the list with one of
 * three categories picked at random, and refreshSuppliers rebuilds the list for whatever the
 * public category field holds. Both paths share the adapter field and stop the previous adapter
 * before installing a new one, so only the newest adapter receives database updates. suppliersRef
 * and recyclerView are set only in onCreateView, so onStart and refreshSuppliers depend on it
 * having run first.
 */
package com.lorreno.hillvalley;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;
import app.catalog.Supplier;
import app.admin.holders.SupplierAdminHolder;
import app.listeners.ShopSupplierClickListener;
import app.listeners.ShopsTabListener;
import app.listeners.ShopsCardSelectOneListener;
import app.listeners.ShopsCardSelectTwoListener;
import app.listeners.ShopsFirstColorListener;
import app.listeners.ShopsSecondColorListener;
import app.listeners.ShopsColorResetListener;
import app.listeners.ShopsSelectListener;
import app.listeners.ShopsTabClickListener;
import app.listeners.ShopsTabAClickListener;
import app.listeners.ShopsTabBClickListener;
import app.listeners.ShopsTabClickListener2;
import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.squareup.picasso.Picasso;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class FragmentShops extends Fragment {

    /**
     * Set once in onCreateView. It is public so that refreshSuppliers, being static, can read it
     * through the fragment passed to it.
     */
    public DatabaseReference suppliersRef;
    public RecyclerView recyclerView;

    public CardView carCard, clothingCard, cosmeticsCard, culturalCard, decoreCard, electronicsCard, eyeGlassesCard, furnitureCard, giftsCard,shoesCard,watchesCard;
    /**
     * Holds the adapter currently attached to recyclerView. It is null until onStart or
     * refreshSuppliers first runs, which is why every stopListening call is guarded.
     */
    public FirebaseRecyclerAdapter<Supplier, SupplierAdminHolder> adapter;
    /**
     * Used as the exact value matched against each supplier's group child. It stays null until a
     * card's click handler assigns it.
     */
    public String category;
    public FragmentShops() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_shops, container, false);

        recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view_shop);

        suppliersRef = FirebaseDatabase.getInstance().getReference().child("Suppliers");

        carCard = (CardView)view.findViewById(R.id.car_brand);
        clothingCard = (CardView)view.findViewById(R.id.clothing_brand);
        cosmeticsCard = (CardView)view.findViewById(R.id.cosmetics_brand);
        culturalCard = (CardView)view.findViewById(R.id.cultural_brand);
        decoreCard = (CardView)view.findViewById(R.id.decore_brand);
        electronicsCard = (CardView)view.findViewById(R.id.electronics_brand);
        eyeGlassesCard = (CardView)view.findViewById(R.id.eye_glasses_brand);
        furnitureCard = (CardView)view.findViewById(R.id.furniture_brand);
        giftsCard = (CardView)view.findViewById(R.id.gifts_brand);
        shoesCard = (CardView)view.findViewById(R.id.shoes_brand);
        watchesCard = (CardView)view.findViewById(R.id.watches_brand);

        carCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each string is compared for exact equality with the stored group value, so
                // spelling, case and spaces must match the database. The gifts card, for example,
                // uses "Gift and Jewelry", not "Gifts", and the eye glasses card uses "Eye
                // Glasses" with a space.
                category = "Car";
                refreshSuppliers(FragmentShops.this);
            }
        });

        clothingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                category = "Clothing";
                refreshSuppliers(FragmentShops.this);
            }
        });

        cosmeticsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                category = "Cosmetics";
                refreshSuppliers(FragmentShops.this);
            }
        });

        culturalCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                category = "Cultural";
                refreshSuppliers(FragmentShops.this);
            }
        });

        decoreCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                category = "Decore";
                refreshSuppliers(FragmentShops.this);
            }
        });

        electronicsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                category = "Electronics";
                refreshSuppliers(FragmentShops.this);
            }
        });

        eyeGlassesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                category = "Eye Glasses";
                refreshSuppliers(FragmentShops.this);
            }
        });

        furnitureCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                category = "Furniture";
                refreshSuppliers(FragmentShops.this);
            }
        });

        giftsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                category = "Gift and Jewelry";
                refreshSuppliers(FragmentShops.this);
            }
        });

        shoesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                category = "Shoes";
                refreshSuppliers(FragmentShops.this);
            }
        });

        watchesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                category = "Watches";
                refreshSuppliers(FragmentShops.this);
            }
        });

        // These listeners replace the ones set above
        carCard.setOnClickListener(new ShopsTabListener(this));
        cosmeticsCard.setOnClickListener(new ShopsCardSelectOneListener(this));
        culturalCard.setOnClickListener(new ShopsCardSelectTwoListener(this));
        decoreCard.setOnClickListener(new ShopsFirstColorListener(this));
        furnitureCard.setOnClickListener(new ShopsSecondColorListener(this));
        giftsCard.setOnClickListener(new ShopsColorResetListener(this));
        clothingCard.setOnClickListener(new ShopsSelectListener(this));
        shoesCard.setOnClickListener(new ShopsTabClickListener(this));
        electronicsCard.setOnClickListener(new ShopsTabAClickListener(this));
        eyeGlassesCard.setOnClickListener(new ShopsTabBClickListener(this));
        watchesCard.setOnClickListener(new ShopsTabClickListener2(this));

        return view;
    }

    public static void refreshSuppliers(FragmentShops shops) {
        // Orders by the group child and keeps only exact matches. For example, category "Shoes"
        // returns just the suppliers whose group is "Shoes", and records with no group child never
        // match.
        Query query = shops.suppliersRef.orderByChild("group").equalTo(shops.category);
        // The parser turns each matching snapshot into a Supplier. Once listening starts, the
        // FirebaseArray keeps that list in step with the query.
        ClassSnapshotParser parser = new ClassSnapshotParser<>(Supplier.class);
        FirebaseArray snapshots = new FirebaseArray<>(query, parser);
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

        // The old adapter must stop listening before it is replaced. Otherwise its database
        // listeners would stay active with no view left to show their results.
        if (shops.adapter != null) {
            shops.adapter.stopListening();
        }
        shops.adapter = new FragmentShopsCategorySuppliersAdapter(shops, options);
        shops.recyclerView.setAdapter(shops.adapter);
        CommonUtils.refreshAdapter(shops.recyclerView);
        // Listening starts only after the adapter is attached, so the first results arrive in an
        // adapter that the RecyclerView already displays.
        shops.adapter.startListening();
    }

    /**
     * Picks one entry of category1 at random and shows its suppliers. It uses an inline adapter
     * that matches FragmentShopsCategorySuppliersAdapter except for its click listener.
     */
    @Override
    public void onStart() {
        super.onStart();

        List<String> tags;

        // Only three of the eleven card categories are in this pool, so the list built here always
        // shows car, clothing or cosmetics suppliers.
        String[] category1 = {"Car","Clothing","Cosmetics"};

        tags = Arrays.asList(category1);

        Random rand = new Random();
        // tags.size() is 3, so nextInt(3) returns 0 to 2 and each entry has a one-in-three chance.
        String randomTag = tags.get(rand.nextInt(tags.size()));
        // onStart runs every time the fragment returns to the started state. Each time, this
        // random list replaces whatever category an earlier card click had loaded.
        Query query = suppliersRef.orderByChild("group").equalTo(randomTag);
        ClassSnapshotParser parser = new ClassSnapshotParser<>(Supplier.class);
        FirebaseArray snapshots = new FirebaseArray<>(query, parser);
        FirebaseRecyclerOptions options = new FirebaseRecyclerOptions<>(snapshots, null, null);

        if (adapter != null) {
            adapter.stopListening();
        }
        // The steps here mirror refreshSuppliers: stop the old adapter, attach the new one, then
        // start listening. Only the category source and the row binding differ.
        adapter = new FragmentShopsRandomSuppliersAdapter(this, options) {

            // Inflates the same row layout for every row, because the viewType passed to
            // onCreateViewHolder is never consulted.
            public SupplierAdminHolder createViewHolder(ViewGroup parent) {
                View contactView = CommonUtils.inflateLayout(parent, R.layout.supplier_details_layout, parent, false);
                return new SupplierAdminHolder(contactView);
            }

            @Override
            public SupplierAdminHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return createViewHolder(parent);
            }

            @Override
            public void onBindViewHolder(SupplierAdminHolder holder, int i, Supplier obj) {
                // The position argument is not needed, since all row content comes from the parsed
                // Supplier.
                bindSupplier(holder, obj);
            }

            public void bindSupplier(SupplierAdminHolder holder, final Supplier supplier) {
                holder.supplierName.setText(supplier.getName());
                holder.supplierPhone.setText(supplier.getPhone());
                holder.supplierEmail.setText(supplier.getEmail());
                holder.supplierAddress.setText(supplier.getAddress());
                holder.supplierTown.setText(supplier.getTown());
                // Picasso loads the supplier's image reference asynchronously into the row's image
                // view. The null argument means no success or failure callback is run.
                Picasso.get().load(supplier.getImage()).into(holder.supplierImage, null);
                // ShopSupplierClickListener receives this inline adapter, not the fragment.
                // FragmentShopsCategorySuppliersAdapter uses ShopSupplierAltClickListener instead.
                holder.supplierImage.setOnClickListener(new ShopSupplierClickListener(this, supplier));
            }

        };
        // The adapter is attached before startListening so that snapshots arriving from the query
        // are rendered straight away.
        recyclerView.setAdapter(adapter);
        CommonUtils.refreshAdapter(recyclerView);
        adapter.startListening();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops database listening when the view is torn down, so no updates target a destroyed
        // RecyclerView. Android runs onCreateView before onStart, so when the fragment comes back,
        // recyclerView is rebound first and onStart then builds a fresh adapter.
        if (adapter != null) {
            adapter.stopListening();
        }
    }


}
