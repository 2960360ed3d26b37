package com.cytetec.bga.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.CreatePostActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.databinding.RowImageSelectedBinding;

import java.util.List;

/**
 * Lists the image paths picked for a new post. Each row shows one image and a button to remove it.
 */
public class AdapterImgSelecionado extends RecyclerView.Adapter<AdapterImgSelecionado.MyViewHolder> {

    private Activity context;
    private List<String> imagePaths;

    /**
     * The context must be a CreatePostActivity, because the remove button casts it to one.
     */
    public AdapterImgSelecionado(Activity context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        RowImageSelectedBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_image_selected, viewGroup, false);
        return new AdapterImgSelecionado.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        try {
            holder.binding.setFoto(imagePaths.get(i));
            // The handler keeps the position from bind time, and removeImg receives that index.
            holder.binding.remove.setOnClickListener(v -> {
                ((CreatePostActivity)context).removeImg(i);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return imagePaths != null ? imagePaths.size() : 0;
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
        private final RowImageSelectedBinding binding;

        public MyViewHolder(RowImageSelectedBinding binding) {
            super(binding.getRoot());//se este parte não for feita, quando chamarmos o holder.binding não irá funcionar...ou seja não sabera a quem se refere

            this.binding = binding;
        }
    }


}
