package com.cytetec.bga;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cytetec.bga.Fragment.FragmentPersonalInfo;
import com.cytetec.bga.Utils.Utils;
import com.google.gson.Gson;

/**
 * Edits the personal info in FragmentPersonalInfo. After a save the screen finishes with
 * RESULT_OK, which UtilizadorProfileActivity reads for request 200.
 */
public class SettingsActivity extends AppCompatActivity {
    /**
     * The saved user when the screen opened. FragmentPersonalInfo saves the edited user itself, so
     * a different saved user at the end means a save happened.
     */
    private String savedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedUser = new Gson().toJson(Utils.getUserSaved(this));
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar17);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Edit profile");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new FragmentPersonalInfo()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        if (!savedUser.equals(new Gson().toJson(Utils.getUserSaved(this)))) {
            setResult(RESULT_OK);
        }
        super.finish();
    }
}
