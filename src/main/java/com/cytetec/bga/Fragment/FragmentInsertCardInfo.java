/*
 * Collects card number, expiry, CVV and cardholder name, and prefills them from the card record
 * kept in the local database. The number field groups digits in fours as the user types, and the
 * expiry is picked as a month and year and written as MM/YY. On the button press the fields are
 * validated and the record is saved locally without the CVV. Only when the "ispay" argument is
 * true is the data also posted to the purchase endpoint, with request code 100. The reply comes
 * back in TaskDone, which closes the wait dialog and shows an error dialog when the reply's
 * messageType is "6".
 */
package com.cytetec.bga.Fragment;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cytetec.bga.DBSqlite.DatabaseHandler;
import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.PaymentActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.FragmentInsertCardInfoBinding;
import com.cytetec.bga.models.DadosCartao;
import com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment;

import java.util.Calendar;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FragmentInsertCardInfo extends Fragment implements TaskComplete {
    FragmentInsertCardInfoBinding view;
    /**
     * False unless the arguments say otherwise; it chooses between saving only and saving plus
     * paying.
     */
    private boolean isPay = false;
    private boolean isSetDate;
    private AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = DataBindingUtil.inflate(inflater, R.layout.fragment_insert_card_info, container, false);
        PopupMenu popup = new PopupMenu(getActivity(), view.textView17);
        MenuInflater inflater1 = popup.getMenuInflater();
        inflater1.inflate(R.menu.empty_menu, popup.getMenu());
        view.editText.addTextChangedListener(new FourDigitCardFormatWatcher());
        if (getArguments() != null)
            isPay = getArguments().getBoolean("ispay", false);
        // Pay mode needs the host to be PaymentActivity, since its action bar is replaced by this
        // layout's toolbar.
        if (isPay) {
            view.imageButton6.setText("Pay");
            view.toolbar7.setVisibility(View.VISIBLE);
            ((PaymentActivity) getActivity()).setSupportActionBar(view.toolbar7);
            ((PaymentActivity) getActivity()).getSupportActionBar().setTitle("Payment");
            ((PaymentActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((PaymentActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        // Expiry date may range from the current month to the end of the year after next
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so 11 below is December. Setting day 1 gives the first day
        // of this month as the lower limit, while the time of day stays as it was.
        today.set(year, month, 1);
        long minDate = today.getTimeInMillis();
        today.set(year + 2, 11, 31);
        long maxDate = today.getTimeInMillis();
        MonthYearPickerDialogFragment pickerDialog = MonthYearPickerDialogFragment.getInstance(month, year, minDate, maxDate);
        view.editTextdate.setOnClickListener(v -> {
            FragmentManager fm = getFragmentManager();
            pickerDialog.show(fm, null);
        });
        pickerDialog.setOnDateSetListener((year1, monthOfYear) -> {
            // monthOfYear is zero-based, so month index 2 becomes "03", and a four-digit year
            // keeps only its last two digits. The payment code later splits this MM/YY text at the
            // slash.
            view.editTextdate.setText(String.format("%s/%s", (monthOfYear + 1 < 10 ? "0" : "") + (monthOfYear + 1), String.valueOf(year1).substring(2)));
            isSetDate = true;
        });
        DatabaseHandler db = new DatabaseHandler(getActivity());
        // When no record comes back, the fields stay empty. editTextcode holds the cardholder name
        // and editTextdate2 the CVV, as the validation messages below show.
        DadosCartao dadosCartao = db.getDados();
        if (dadosCartao != null) {
            view.editText.setText(dadosCartao.getNumCarda());
            view.editTextcode.setText(dadosCartao.getNome());
            view.editTextdate.setText(dadosCartao.getExpirationdate());
        }
        view.imageButton6.setOnClickListener(v1 -> {
            // Fields, numbers and messages are matched by index, and nothing is saved or sent
            // unless Utils.isValid returns true.
            if (Utils.isValid(new EditText[]{view.editText, view.editTextdate, view.editTextdate2, view.editTextcode}, new int[]{18, 5, 3, 4}, new String[]{getString(R.string.invalid_card_number), getString(R.string.invalid_date), getString(R.string.invalid_cvv), getString(R.string.invalid_name)})) {
                String card = view.editText.getText().toString();
                String date = view.editTextdate.getText().toString();
                String cvv = view.editTextdate2.getText().toString();
                String name = view.editTextcode.getText().toString().trim();

                DadosCartao dadosCartao1 = new DadosCartao();
                dadosCartao1.setExpirationdate(date);
                dadosCartao1.setNumCarda(card);
                dadosCartao1.setIdutilizador(Utils.getUserSaved(getActivity()).getIdUser());
                dadosCartao1.setNome(name);
                // The card is saved before the mode is checked, so pay mode stores it too, even if
                // the payment later fails.
                db.setDadoscartao(dadosCartao1);
                if (isPay) {
                    dialog = Utils.loadAlertDialog(getActivity(), "Please wait");
                    dialog.show();
                    // Spaces added by the card watcher are removed, and the expiry is sent as its
                    // two parts: "03/31" gives expirymonth 03 and expiryyear 31. The amount comes
                    // from the "value" argument and is empty if that is absent.
                    RequestBody formBody = new FormBody.Builder()
                            .add("cardno", card.replace(" ", ""))
                            .add("expirymonth", date.split("/")[0])
                            .add("expiryyear", date.split("/")[1])
                            .add("cvv", cvv)
                            .add("listReserva", name)
                            .add("iduser", Utils.getUserSaved(getActivity()).getIdUser())
                            .add("amount", getArguments().getString("value", ""))
                            .build();
                    Request request = new Request.Builder().url("https://api.example/app/admin/api/main/compra").post(formBody).build();
                    Utils.MakeRequest request1 = new Utils.MakeRequest(this, request, 100, getActivity());
                    // execute() runs on AsyncTask's serial executor, unlike the thread pool used
                    // by the list requests.
                    request1.execute();
                } else {
                    Toast.makeText(getActivity(), "Data saved", Toast.LENGTH_LONG).show();
                }
            }
        });
        return view.getRoot();
    }

    @Override
    public void TaskDone(String result, int requestCode) {
        Log.e("PAYMMM", result);
        // Closing the dialog first means it goes away even when the reply cannot be parsed; it
        // stays null in save-only mode.
        if (dialog != null)
            dialog.dismiss();
        try {
            // The reply must hold a "data" object; any other shape ends in the catch with nothing
            // shown to the user.
            JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
            if (jsonObject.getString("messageType").equals("6")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(jsonObject.getString("merchantRespMerchantRef")).setTitle("Erro")
                        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // User clicked OK button
                                dialog.dismiss();
                            }
                        });
                // Create the AlertDialog
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow set in pay mode acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps the number in groups of four separated by spaces. Each change to the text re-enters
     * afterTextChanged, but after a delete or insert here the length is no longer a multiple of
     * five, so no further edit happens.
     */
    public static class FourDigitCardFormatWatcher implements TextWatcher {
        private static final char space = ' ';

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Remove spacing char
            if (s.length() > 0 && (s.length() % 5) == 0) {
                // Backspacing from "1234 5" leaves "1234 ", which has length 5 and ends in a
                // space, so the space is dropped to give "1234".
                final char c = s.charAt(s.length() - 1);
                if (space == c) {
                    s.delete(s.length() - 1, s.length());
                }
            }
            // Insert char where needed.
            if (s.length() > 0 && (s.length() % 5) == 0) {
                char c = s.charAt(s.length() - 1);
                // Only if its a digit where there should be a space we insert a space
                if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf(space)).length <= 3) {
                    // Typing the fifth digit turns "12345" into "1234 5". Once the text already
                    // has four groups, as at length 20, split gives 4 parts and no space is added.
                    s.insert(s.length() - 1, String.valueOf(space));
                }
            }
        }
    }
}
