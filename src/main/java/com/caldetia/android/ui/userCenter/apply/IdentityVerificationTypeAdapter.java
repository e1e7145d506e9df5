/*
 * Lists IdentityConfig choices in a RecyclerView, and each row shows only the identity name in a
 * Holder created by doCreateViewHolder.
 */
package com.caldetia.android.ui.userCenter.apply;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.a_2;
import androidx.recyclerview.widget.RecyclerView;

import com.caldetia.android.R;
import com.caldetia.android.base.BaseRVAdapter;
import com.caldetia.android.data.model.IdentityConfig;

public class IdentityVerificationTypeAdapter extends BaseRVAdapter {
    @Override
    public final RecyclerView.ViewHolder doCreateViewHolder(ViewGroup parent, int viewType) {
        View view = a_2.inflate(parent, R.layout.item_identity_choice, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder{

        public final TextView nameText;

        public Holder(View view) {
            super(view);

            // Looked up once per holder, so binding does not repeat the view lookup.
            nameText = (TextView) view.findViewById(R.id.name_text);

        }
    }

    @Override
    public final void bindItemData(RecyclerView.ViewHolder holder, Object item, int position) {
        Holder holder1 = (Holder) holder ;
        // Both casts assume the adapter holds only IdentityConfig items and Holder instances from
        // doCreateViewHolder.
        IdentityConfig identityConfig = (IdentityConfig)item;
        holder1.nameText.setText(identityConfig.getIdentityName());
    }
}
