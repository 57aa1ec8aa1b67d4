/*
 * Renders UserAccount records from a Firebase query as users_list_layout rows that show the
 * account's name and phone. onCreateViewHolder only forwards to inflateViewHolder, and
 * onBindViewHolder only forwards to bindUser, so those two public helpers do all the work. Each
 * bind attaches a new ConfirmUserClickListener that holds this adapter and the bound account, so a
 * recycled row always acts on the account last bound to it.
 */
package com.lorreno.hillvalley.liaadmin;

import android.view.View;
import android.view.ViewGroup;

import app.admin.ConfirmUserClickListener;
import app.admin.holders.UserAdminHolder;
import app.catalog.UserAccount;
import app.util.CommonUtils;

import com.firebase.ui.database.FirebaseRecyclerOptions;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.hillvalley.hulusupply.R;

/**
 * The list adapter of LiaAdminConfirmUsersActivity: one row per account waiting for the admin,
 * handed to ConfirmUserClickListener, which reaches the screen through activity.
 */
public class LiaAdminConfirmUsersAdapter extends FirebaseRecyclerAdapter<UserAccount, UserAdminHolder> {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final LiaAdminConfirmUsersActivity activity;

    public LiaAdminConfirmUsersAdapter(LiaAdminConfirmUsersActivity activity, FirebaseRecyclerOptions<UserAccount> options) {
        super(options);
        this.activity = activity;
    }

    // this is the adapter here, so that is what ConfirmUserClickListener receives alongside the
    // account.
    public void bindUser(final UserAdminHolder uholder, final UserAccount users) {
      uholder.userName.setText(users.getName());
      uholder.userPhone.setText(users.getPhone());
      //set OnClickListener on the item view
      uholder.itemView.setOnClickListener(new ConfirmUserClickListener(
              this,
              users
      ));
    }

    public UserAdminHolder inflateViewHolder(ViewGroup parent) {
      View view = CommonUtils.inflateLayout(parent, R.layout.users_list_layout, parent, false);
      UserAdminHolder holder = new UserAdminHolder(view);
      return holder;
    }

    @Override
    public UserAdminHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is ignored, because every row uses the same layout.
      return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(UserAdminHolder holder, int position, UserAccount model) {
      // position is not used, because the listener identifies the row by the UserAccount object
      // itself.
      bindUser(holder, model);
    }
}
