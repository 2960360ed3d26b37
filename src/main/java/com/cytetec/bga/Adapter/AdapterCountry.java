/*
 * Lists countries from the country picker library as row_country rows, binding each Country and
 * setting its flag image. Tapping a row passes that Country to PaymentActivity.selectedCountry
 * when the hosting activity is a PaymentActivity; in any other host the tap does nothing.
 */
package com.cytetec.bga.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.PaymentActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.databinding.RowCountryBinding;
import com.mukesh.countrypicker.Country;

import java.util.List;

public class AdapterCountry extends RecyclerView.Adapter<AdapterCountry.MyViewHolder> {
    private Activity context;
    /**
     * The caller's list, kept as given and read on every bind and count.
     */
    List<Country> countries;

    public AdapterCountry (@NonNull Activity context, @NonNull List<Country> countries){
        this.context=context;
        this.countries=countries;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RowCountryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_country, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position ) {

        holder.binding.setCountry(countries.get(position));
        // The flag is set from the Country's drawable resource id, separately from the data-bound
        // fields.
        holder.binding.imageView22.setImageResource(countries.get(position).getFlag());

        holder.itemView.setOnClickListener(view -> {
            // The position captured at bind time selects the country passed on.
            if(context instanceof PaymentActivity){
                ((PaymentActivity)context).selectedCountry(countries.get(position));
            }

        });

    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private final RowCountryBinding binding;
        public MyViewHolder(RowCountryBinding itemview) {
            super(itemview.getRoot());
            binding=itemview;
        }
    }
}
