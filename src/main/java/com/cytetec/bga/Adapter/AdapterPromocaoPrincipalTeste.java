/*
 * Supplies a RecyclerView with a single row inflated from row_promocao_maior, with no data bound
 * to it. The constructor records the display size in size and needs an Activity as its context.
 */
package com.cytetec.bga.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;
import com.cytetec.bga.databinding.RowPromocaoMaiorBinding;

public class AdapterPromocaoPrincipalTeste extends RecyclerView.Adapter<AdapterPromocaoPrincipalTeste.MyViewHolder> {

    private Context context;
    private Point size;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowPromocaoMaiorBinding binding;

        public MyViewHolder(RowPromocaoMaiorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }

    public AdapterPromocaoPrincipalTeste(Context context) {
        this.context = context;
        size = new Point();
        ((Activity)context).getWindowManager().getDefaultDisplay().getSize(size);

    }

    // Create new views (invoked by the layout manager)
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        RowPromocaoMaiorBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_promocao_maior, parent, false);

        return new MyViewHolder(binding);
    }


    /**
     * Nothing is bound, so the row shows only what its layout defines.
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
    }

    @Override
    public int getItemCount() {
        // Fixed at one row regardless of any data.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With a single item, 0 is the only view type ever returned.
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
