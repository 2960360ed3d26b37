package com.cytetec.bga.customViews;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of a list by a padding given in dp: before each item, and after the last one.
 * horizontal puts it on the left and right, otherwise on the top and bottom.
 */
public class ListPaddingDecoration extends RecyclerView.ItemDecoration {

    private final int padding;
    private final boolean horizontal;

    public ListPaddingDecoration(Context context, int paddingDp, boolean horizontal) {
        this.padding = Math.round(paddingDp * context.getResources().getDisplayMetrics().density);
        this.horizontal = horizontal;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == state.getItemCount() - 1;
        if (horizontal) {
            outRect.left = padding;
            outRect.right = last ? padding : 0;
        } else {
            outRect.top = padding;
            outRect.bottom = last ? padding : 0;
        }
    }
}
