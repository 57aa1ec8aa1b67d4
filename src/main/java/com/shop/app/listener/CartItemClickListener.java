/*
 * Shows a two-option dialog when a cart row is tapped. The option's index selects the action. Edit
 * opens the product details with only the pid. Remove deletes the line from both the "Admin View"
 * and "User View" subtrees of adapter.cartListRef under the current user's phone. Only the User
 * View deletion decides what the customer sees next.
 */
package com.shop.app.listener;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.hillvalley.hulusupply.R;
import com.lorreno.hillvalley.customers.LiaCartActivity;
import com.lorreno.hillvalley.customers.LiaCartItemsAdapter;
import com.lorreno.hillvalley.customers.LiaHomeActivity;
import com.lorreno.hillvalley.customers.LiaProductDetailsActivity;
import com.shop.app.model.CartRecord;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.session.UserSession;

/**
 * Tap on a cart row: the customer either edits the product (back to its details, where it is
 * added again with the new quantity) or removes it from the cart.
 */
public class CartItemClickListener implements View.OnClickListener {
    /**
     * Gives access to the cart activity and to cartListRef, both read at click time.
     */
    public final LiaCartItemsAdapter adapter;
    /**
     * Its pid is the key of the line in both cart subtrees and the extra passed to the details
     * screen.
     */
    public final CartRecord cartRecord;

    public CartItemClickListener(LiaCartItemsAdapter adapter, CartRecord cartRecord) {
        this.adapter = adapter;
        this.cartRecord = cartRecord;
    }

    @Override
    public void onClick(View view) {
        // final so the dialog and completion callbacks can use it after onClick returns.
        final LiaCartActivity activity = adapter.activity;
        // The order here fixes the indexes the dialog callback tests: 0 is edit and 1 is remove.
        // Reordering these two entries swaps the actions.
        CharSequence options[] = new CharSequence[]
                {
                        activity.getString(R.string.edit),
                        activity.getString(R.string.remove)
                };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.cart_options);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // i is the index of the tapped entry in options.
                if (i == 0) {
                    Intent intent = new Intent(activity, LiaProductDetailsActivity.class);
                    intent.putExtra("pid", cartRecord.pid);
                    activity.startActivity(intent);
                } else if (i == 1) {
                    // UserSession.currentUser must be set, because its phone is part of both
                    // paths. This deletion has no completion listener, so its result never affects
                    // the toast or navigation.
                    adapter.cartListRef.child("Admin View")
                            .child(UserSession.currentUser.getPhone())
                            .child("Products")
                            .child(cartRecord.pid)
                            .removeValue();
                    // Only this deletion's outcome is observed. On failure nothing is shown, the
                    // dialog is already closed and the cart screen stays open.
                    adapter.cartListRef.child("User View")
                            .child(UserSession.currentUser.getPhone())
                            .child("Products")
                            .child(cartRecord.pid)
                            .removeValue()
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(Task<Void> task) {
                                    if (task.isSuccessful()) {
                                        Toast.makeText(activity, R.string.item_removed, Toast.LENGTH_SHORT).show();
                                        // The cart activity is finished after the home screen
                                        // starts, so Back does not return to the cart that listed
                                        // the removed line.
                                        Intent intent = new Intent(activity, LiaHomeActivity.class);
                                        activity.startActivity(intent);
                                        activity.finish();
                                    }
                                }
                            });
                }
            }
        });
        // The dialog is built anew on every tap.
        builder.show();
    }
}
