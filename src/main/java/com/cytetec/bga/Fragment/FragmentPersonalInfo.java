/*
 * Lets the signed-in user edit gender, about text, phone, birth date and nickname. The saved user
 * is bound to the layout, and acao wires a gender popup, a date picker and the save button.
 * saveEditedUser copies the widget values into newUserInfo and compares them with a fresh read of
 * the saved user. It posts a form only when a field differs. TaskDone writes newUserInfo back to
 * shared preferences only when the body's status is 200, so a failed save leaves the stored copy
 * untouched.
 */
package com.cytetec.bga.Fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.FragmentPersonalInfoBinding;
import com.cytetec.bga.models.UserInfo;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class FragmentPersonalInfo extends Fragment implements TaskComplete {
    private FragmentPersonalInfoBinding binding;
    UserInfo userInfo;
    UserInfo newUserInfo;
    AlertDialog alertDialog;
    Calendar myCalendar;
    /**
     * Set to true once a save succeeds.
     */
    private boolean edited = false;


    public FragmentPersonalInfo() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, container, false);
        // newUserInfo is both shown by the binding and overwritten by saveEditedUser before the
        // request is sent.
        newUserInfo = Utils.getUserSaved(getActivity());
        binding.setUser(newUserInfo);
        acao();

        return binding.getRoot();
    }

    private void acao() {
        binding.textViewGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(getActivity(), view);
                popupMenu.getMenuInflater().inflate(R.menu.menu_gender, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(item -> {
                    // The label text is the only record of the chosen gender; saveEditedUser maps
                    // it back to "M", "F" or "".
                    binding.textViewGender.setText(item.getTitle());
                    return true;
                });
                popupMenu.show();
                Utils.hideKeyboard(getActivity(), true);
            }
        });
        // The calendar starts at now, so the picker first opens on today. The date listener writes
        // into it, so later it opens on the last chosen date.
        myCalendar = Calendar.getInstance();
        // A null or empty gender shows the prompt, "M" shows male, and any other value shows
        // female.
        if (newUserInfo.getGender() == null || newUserInfo.getGender().isEmpty()) {
            binding.textViewGender.setText(getString(R.string.select_a_gender));
        } else if (newUserInfo.getGender().equals("M"))
            binding.textViewGender.setText(getString(R.string.male));
        else binding.textViewGender.setText(getString(R.string.female));

        // Only null shows the prompt. An empty string shows an empty label, which is saved as ""
        // because it does not match the prompt.
        if (newUserInfo.getDataNascimento() == null) {
            binding.textViewDate.setText(getString(R.string.select_the_date_of_birth));
        } else binding.textViewDate.setText(newUserInfo.getDataNascimento());
        DatePickerDialog.OnDateSetListener date = (view1, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        };
        binding.textViewDate.setOnClickListener(view -> {

            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH));
            // The upper bound is the current time, so a birth date in the future cannot be picked.
            datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
            datePickerDialog.show();
            Utils.hideKeyboard(getActivity(), true);
        });


        binding.button5.setOnClickListener(view -> {
            saveEditedUser();

        });


    }

    private void saveEditedUser() {
        // The saved user is read again so the comparison is against the stored values.
        userInfo = Utils.getUserSaved(getActivity());
        // Gender comes from the label text. The "select a gender" prompt stays unset, as does the
        // "select the date of birth" prompt below.
        newUserInfo.setGender(binding.textViewGender.getText().toString().equals(getString(R.string.male)) ? "M" : binding.textViewGender.getText().toString().equals(getString(R.string.female)) ? "F" : "");
        // escapeJava changes special characters into escape sequences; for example, a line break
        // typed in the about box becomes a backslash followed by n.
        newUserInfo.setAbout(org.apache.commons.lang3.StringEscapeUtils.escapeJava(binding.textView16.getText().toString()));
        newUserInfo.setPhone(binding.edittextPhone.getText().toString());
        newUserInfo.setDataNascimento(binding.textViewDate.getText().toString().equals(getString(R.string.select_the_date_of_birth)) ? "" : binding.textViewDate.getText().toString());
        newUserInfo.setNickname(org.apache.commons.lang3.StringEscapeUtils.escapeJava(binding.edittextNickname.getText().toString()));

        // Every newUserInfo field was just set from a non-null string, so equals never runs on
        // null. A null stored value counts as a change: with a stored gender of null and the
        // prompt left, "" differs and the form is sent.
        if (!newUserInfo.getNickname().equals(userInfo.getNickname()) ||
                !newUserInfo.getPhone().equals(userInfo.getPhone()) ||
                !newUserInfo.getGender().equals(userInfo.getGender()) ||
                !newUserInfo.getDataNascimento().equals(userInfo.getDataNascimento()) ||
                !newUserInfo.getAbout().equals(userInfo.getAbout())
        ) {

            // The dialog is dismissed in TaskDone.
            alertDialog = Utils.loadAlertDialog(getActivity(), getString(R.string.please_wait));
            alertDialog.show();
            FormBody formBody = new FormBody.Builder()
                    .add("iduser", newUserInfo.getIdUser())
                    .add("gender", newUserInfo.getGender())
                    .add("about", newUserInfo.getAbout())
                    .add("phone", newUserInfo.getPhone())
                    .add("data_nasc", newUserInfo.getDataNascimento())
                    .add("nickname", newUserInfo.getNickname())
                    .build();
            Request request = new Request.Builder()
                    .url("https://www.api-host.example/bonakobga/admin/api/app-utilizador/edit-profile")
                    .post(formBody)
                    .build();
            // The request code -20 is never checked in TaskDone. execute runs on the default
            // AsyncTask executor.
            new Utils.MakeRequest(this::TaskDone, request, -20, getActivity()).execute();
        } else {
            // Nothing is sent when all five fields match the stored copy.
            Toast.makeText(getActivity(), "No data changed", Toast.LENGTH_LONG).show();
        }

    }

    private void updateLabel() {
        // Example: 5 March 2001 shows as "03/05/01". This label text is what saveEditedUser sends
        // as data_nasc.
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        binding.textViewDate.setText(sdf.format(myCalendar.getTime()));
    }


    @Override
    public void TaskDone(String resp, int code) {
        // alertDialog is only created in saveEditedUser, hence the null check.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        try {
            JSONObject jsonObject = new JSONObject(resp);
            // Success is the "status" field in the JSON body. A body without it throws a
            // JSONException, which the catch below turns into an error toast.
            if (jsonObject.getInt("status") == 200) {
                //save user to shared prefences
                Utils.saveUserToSharedPreferences(getActivity(), new Gson().toJson(newUserInfo));

                Utils.Toast(getActivity(), "Data saved succesfully");

                edited = true;

            } else {
                Utils.Toast(getActivity(), "Error:" + resp);

            }


        } catch (JSONException e) {
            e.printStackTrace();
            Utils.Toast(getActivity(), "Error:" + e.getMessage());
        }
        // The raw response is logged on every path.
        Log.e("RES", resp);

    }


}
