/*
 * Feeds a RecyclerView with a list of users, one row per user built from the row_list_user_status
 * layout. Each bind shortens the stored name to its first word, shows an indicator view and
 * applies a mask image whose rotation angle grows with the position. Tapping a row opens
 * ConversationActivity with that user. Rows carry stable ids taken from each user's numeric id,
 * and each position gets its own view type.
 */
package com.cytetec.bga.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.ConversationActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.RowListUserStatusBinding;
import com.cytetec.bga.models.UserInfo;

import java.util.List;

public class AdapterListFriendOnline extends RecyclerView.Adapter<AdapterListFriendOnline.MyViewHolder> {
    List<UserInfo> userInfos;
    private Context context;
    /**
     * Holds only the most recently inflated row binding; rows are always bound through each
     * holder's own binding instead.
     */
    private RowListUserStatusBinding binding;

    public AdapterListFriendOnline(Context context, List<UserInfo> userInfos) {
        this.context = context;
        this.userInfos = userInfos;
        // Stable ids have to be switched on before the adapter is attached to a RecyclerView, so
        // it is done here in the constructor; it pairs with getItemId below.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The id is parsed from the user's id string, so a non-numeric id throws
        // NumberFormatException, and ids must be unique for stable ids to hold.
        return Long.parseLong(userInfos.get(position).getIdUser());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_user_status, viewGroup, false);
        return new AdapterListFriendOnline.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {

        try {
            // Overwrites the name in the shared list with its first word, e.g. "Ana Maria Silva"
            // becomes "Ana"; a null name throws, is caught and printed, and the row binds with the
            // name unchanged.
            userInfos.get(i).setNome(userInfos.get(i).getNome().split(" ")[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.binding.setUser(userInfos.get(i));
        holder.binding.imageView9.setVisibility(View.VISIBLE);

        // The listener captures i, the position at bind time, and passes that user to the
        // conversation screen under the key "userinfo".
        holder.itemView.setOnClickListener(v -> {
            Intent it = new Intent(context, ConversationActivity.class);
            it.putExtra("userinfo", userInfos.get(i));
            context.startActivity(it);
        });

        Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.mask_perfil_chat);
        // The mask is decoded again on every bind, and the angle grows by 90 per position: 0, 90,
        // 180 and 270 for positions 0 to 3, then 360 for position 4, and so on.
        float rotationAngleDegree = i*90;
        Bitmap rotatedMask = Utils.RotateBitmap(mask, rotationAngleDegree);
        BitmapDrawable maskDrawable = new BitmapDrawable(context.getResources(), rotatedMask);
        holder.binding.masked.setMask(maskDrawable);
    }

    @Override
    public int getItemCount() {
        return userInfos != null ? userInfos.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is never recycled
        // into a different position.
        return position;
    }

    //cria uma classe da view do layout em questão, para ser reconhecido e preenchidos os campos quando for lançado na activity
    public class MyViewHolder extends RecyclerView.ViewHolder {
        //declara uma variavel com os vários item que são necessários alterar do layout
        private final RowListUserStatusBinding binding;

        public MyViewHolder(RowListUserStatusBinding binding) {
            super(binding.getRoot());//se este parte não for feita, quando chamarmos o holder.binding não irá funcionar...ou seja não sabera a quem se refere
            this.binding = binding;
        }
    }
}
