package com.cytetec.bga;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cytetec.bga.databinding.LayoutPromocaoBinding;
import com.cytetec.bga.models.Promocao;

/**
 * Shows one promotion, passed in the "promocao" extra, through layout_promocao as
 * FragmentVerPromocao does. The close image finishes the screen.
 */
public class ActivityVerPromocao extends AppCompatActivity {
    LayoutPromocaoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.layout_promocao);
        Promocao promocao = (Promocao) getIntent().getSerializableExtra("promocao");
        binding.setPromocao(promocao);
        binding.imageView14.setOnClickListener(v -> finish());
    }
}
