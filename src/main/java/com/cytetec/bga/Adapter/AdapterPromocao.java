/*
 * Lists promotions from the given list and opens ActivityVerPromocao with the promotion that was
 * tapped. Each row binds one Promocao through data binding, and the click passes it under the key
 * "promocao". The constructor reads the display size into size, keeps the fragment reference, and
 * requires the context to be an Activity.
 */
package com.cytetec.bga.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.ActivityVerPromocao;
import com.cytetec.bga.Fragment.FragmentB_Market;
import com.cytetec.bga.R;
import com.cytetec.bga.databinding.RowPromocaoBinding;
import com.cytetec.bga.models.Promocao;

import java.util.List;

public class AdapterPromocao extends RecyclerView.Adapter<AdapterPromocao.MyViewHolder> {

    List<Promocao> promocaos;
    private Context context;
    private Point size;
    FragmentB_Market b_market;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowPromocaoBinding binding;

        public MyViewHolder(RowPromocaoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }

    }

    public AdapterPromocao(Context context, List<Promocao> promocoes, FragmentB_Market b_market) {
        this.context = context;
        this.promocaos = promocoes;
        size = new Point();
        this.b_market = b_market;
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(size);

    }

    // Create new views (invoked by the layout manager)
    @Override
    public AdapterPromocao.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        RowPromocaoBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_promocao, parent, false);

        return new AdapterPromocao.MyViewHolder(binding);
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.binding.setPromocao(promocaos.get(position));
        // The listener uses the position captured when the row was bound and reads that index from
        // the list at click time.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, ActivityVerPromocao.class);
            intent.putExtra("promocao",promocaos.get(position));
            context.startActivity(intent);

        });

    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size() is called on it directly.
        return promocaos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView reuses a holder
        // only for the same position; onCreateViewHolder ignores the type and inflates the same
        // layout every time.
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

}
