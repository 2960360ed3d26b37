/*
 * Edits the saved user's profile. The form is bound to the UserInfo read from shared preferences.
 * Gender comes from a popup menu and the birth date from a picker capped at today. The Save menu
 * item validates the form, copies the fields into that UserInfo and posts them. TaskDone stores
 * the user locally only on a status of 200, and when it does, leaving returns RESULT_OK. Otherwise
 * leaving returns RESULT_CANCELED.
 */
package com.cytetec.bga;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;

import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivityPersonalInfoBinding;
import com.cytetec.bga.models.UserInfo;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalInfoActivity extends AppCompatActivity implements TaskComplete {

    ActivityPersonalInfoBinding personalInfoBinding;
    /**
     * Holds the picked birth date. It starts at the current time, so the first picker opens on
     * today.
     */
    Calendar myCalendar;
    /**
     * The same object is bound to the layout, changed on save and stored as JSON after a
     * successful reply.
     */
    UserInfo newUserInfo;
    /**
     * The progress dialog shown while the save request runs. TaskDone dismisses it.
     */
    AlertDialog alertDialog;
    /**
     * Set to true only after the server replies with status 200. setResult uses it to choose the
     * result code.
     */
    private boolean edited = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        personalInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);
        personalInfoBinding.toolbar2.setTitle("Personal Info");
        setSupportActionBar(personalInfoBinding.toolbar2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        newUserInfo = Utils.getUserSaved(this);
        personalInfoBinding.setUser(newUserInfo);


        // The label text chosen here is what saveEditedUser later turns into "M" or "F".
        personalInfoBinding.textViewGender.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(PersonalInfoActivity.this, v);
            popupMenu.getMenuInflater().inflate(R.menu.menu_gender, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(item -> {
                personalInfoBinding.textViewGender.setText(item.getTitle());
                return true;
            });

            popupMenu.show();
            Utils.hideKeyboard(PersonalInfoActivity.this, true);

        });
        myCalendar = Calendar.getInstance();
        personalInfoBinding.cardviewCard.setOnClickListener(view -> {

        });
        // "M" shows male; any other non-empty value shows female.
        if (newUserInfo.getGender() == null || newUserInfo.getGender().isEmpty())
            personalInfoBinding.textViewGender.setText(getString(R.string.select_a_gender));
        else if (newUserInfo.getGender().equals("M"))
            personalInfoBinding.textViewGender.setText(getString(R.string.male));
        else
            personalInfoBinding.textViewGender.setText(getString(R.string.female));

        if (newUserInfo.getDataNascimento() == null)
            personalInfoBinding.textViewDate.setText(getString(R.string.select_the_date_of_birth));
        else
            personalInfoBinding.textViewDate.setText(newUserInfo.getDataNascimento());

        // DatePicker months and Calendar.MONTH are both zero-based, so monthOfYear is stored as
        // is.
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        };

        personalInfoBinding.textViewDate.setOnClickListener(v -> {

            DatePickerDialog datePickerDialog = new DatePickerDialog(PersonalInfoActivity.this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            Calendar today = Calendar.getInstance();
            // Capping at today stops future birth dates from being picked.
            datePickerDialog.getDatePicker().setMaxDate(today.getTimeInMillis());
            datePickerDialog.show();
            Utils.hideKeyboard(PersonalInfoActivity.this, true);

        });

    }

    /**
     * Each EditText is checked by Utils.isValid with its paired number and message. The two labels
     * are checked against their placeholder string resources. Because && short-circuits, checks
     * stop at the first failure.
     */
    private void saveEditedUser() {
        if (
                Utils.isValid(new EditText[]{personalInfoBinding.edittextNickname, personalInfoBinding.edittextPhone}, new int[]{2, 7}, new String[]{getString(R.string.invalid_name), getString(R.string.invalid_phone)}) &&
                        Utils.isValidTextView(personalInfoBinding.textViewGender, R.string.select_a_gender) &&
                        Utils.isValidTextView(personalInfoBinding.textViewDate, R.string.select_the_date_of_birth)
                        &&
                        Utils.isValid(new EditText[]{personalInfoBinding.textView16}, new int[]{5}, new String[]{getString(R.string.more_characters)})
        ) {

            alertDialog = Utils.loadAlertDialog(PersonalInfoActivity.this, "Please wait...");
            alertDialog.show();

            // Any label other than the male string is stored as "F".
            newUserInfo.setGender(personalInfoBinding.textViewGender.getText().toString().equals(getString(R.string.male)) ? "M" : "F");
            newUserInfo.setAbout(personalInfoBinding.textView16.getText().toString());
            newUserInfo.setPhone(personalInfoBinding.edittextPhone.getText().toString());
            newUserInfo.setDataNascimento(personalInfoBinding.textViewDate.getText().toString());
            newUserInfo.setNickname(personalInfoBinding.edittextNickname.getText().toString());
            FormBody formBody = new FormBody.Builder()
                    .add("iduser", newUserInfo.getIdUser())
                    .add("gender", newUserInfo.getGender())
                    .add("about", newUserInfo.getAbout())
                    .add("phone", newUserInfo.getPhone())
                    .add("data_nasc", newUserInfo.getDataNascimento())
                    .add("nickname", newUserInfo.getNickname())
                    .build();

            Request request = new Request.Builder()
                    .url("https://www.backend.example/app/admin/api/app-utilizador/edit-profile")
                    .post(formBody)
                    .build();

            // The reply goes to TaskDone with code -20. newUserInfo is changed before the reply
            // comes back, but it is written to preferences only on success.
            new Utils.MakeRequest(this::TaskDone, request, -20, this).execute();

        } else {
            Toast.makeText(this, "Please fill all fields", Toast.LENGTH_LONG).show();
        }
    }

    private void updateLabel() {
        // For example, 5 March 1990 is formatted as "03/05/90". Locale.US keeps the output free of
        // locale-specific digits or symbols.
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        personalInfoBinding.textViewDate.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through the overridden onBackPressed, so it also sets the result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Save is an item of the main menu inflated in onCreateOptionsMenu.
        if (item.getItemId() == R.id.save) {
            saveEditedUser();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The default back handling is replaced, so this screen always finishes through setResult
        // with an explicit code.
        setResult();
    }

    @Override
    public void TaskDone(String response, int code) {
        // The dialog is dismissed before parsing, so it closes on both the success path and the
        // error path.
        if (alertDialog != null)
            alertDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A body that is not JSON, or has no "status", throws JSONException, and its message
            // is shown in a toast.
            if (jsonObject.getInt("status") == 200) {

                Utils.saveUserToSharedPreferences(PersonalInfoActivity.this, new Gson().toJson(newUserInfo));
                Utils.Toast(this, "Data saved succesfully");
                edited = true;
            } else {
                Utils.Toast(this, "Error:" + response);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Utils.Toast(this, "Error:" + e.getMessage());
        }
        Log.e("RES", response);

    }

    /**
     * The returned Intent is empty, so the caller learns only the result code.
     */
    void setResult() {
        Intent data = new Intent();
        int resultCode = edited ? RESULT_OK : RESULT_CANCELED;
        setResult(resultCode, data);
        finish();
    }


}
