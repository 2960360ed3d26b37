package com.cytetec.bga.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.GamePlanViewActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.databinding.RowMixerBinding;
import com.cytetec.bga.models.Mixer;

import java.util.List;

/**
 * Lists the mixers for a game plan. Tapping a row asks the activity to buy that mixer.
 */
public class AdapterMixer extends RecyclerView.Adapter<AdapterMixer.MyViewHolder> {
    private List<Mixer> mixers;
    private Context context;

    public AdapterMixer(Context context, List<Mixer> mixers) {
        this.context = context;
        this.mixers = mixers;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        RowMixerBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_mixer, viewGroup, false);

        return new AdapterMixer.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {

        holder.binding.setMixer(mixers.get(i));

        holder.itemView.setOnClickListener(view -> {
            // In any other context a tap does nothing.
            if (context instanceof GamePlanViewActivity) {
                ((GamePlanViewActivity) context).buyMixer(mixers.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since there is no empty fallback here.
        return mixers.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    //cria uma classe da view do layout em questão, para ser reconhecido e preenchidos os campos quando for lançado na activity
    public class MyViewHolder extends RecyclerView.ViewHolder {
        //declara uma variavel com os vários item que são necessários alterar do layout
        private final RowMixerBinding binding;

        public MyViewHolder(RowMixerBinding binding) {
            super(binding.getRoot());//se este parte não for feita, quando chamarmos o holder.binding não irá funcionar...ou seja não sabera a quem se refere

            this.binding = binding;
        }
    }
}
