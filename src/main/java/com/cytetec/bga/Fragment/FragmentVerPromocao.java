/*
 * Shows a Promocao received through the fragment arguments in a dialog using a full-screen theme,
 * and closes when imageView14 is tapped. onResume then sizes the window to the full display width
 * and 80% of its height, centered.
 */
package com.cytetec.bga.Fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.cytetec.bga.R;
import com.cytetec.bga.databinding.LayoutPromocaoBinding;
import com.cytetec.bga.models.Promocao;

//Classe resposavel por Ver a imagem da promoçao
public class FragmentVerPromocao extends DialogFragment {


    LayoutPromocaoBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before the dialog is created, which is why it is done in
        // onCreate.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_promocao, container, false);

        binding.imageView14.setOnClickListener(v -> {

            dismiss();

        });


        // The caller must put a Serializable Promocao under the "promocao" key, or the binding
        // gets null.
        Promocao promocao = (Promocao) getArguments().getSerializable("promocao");
        binding.setPromocao(promocao);


        return binding.getRoot();
    }

    @Override
    public void onResume() {

        Window window = getDialog().getWindow();
        Point size = new Point();

        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // For a 1080x1920 display the window becomes 1080 wide and 1536 tall, because 1920 × 0.8 =
        // 1536 after the int cast.
        window.setLayout(width, (int) (height * .8));
        window.setGravity(Gravity.CENTER);
        super.onResume();

    }
}
