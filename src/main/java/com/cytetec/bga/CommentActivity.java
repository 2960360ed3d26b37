/*
 * The text field is validated before sending. The form carries the post id, the saved user's id,
 * the escaped text and the parent comment id. A status-200 reply closes the screen with the
 * result; anything else leaves it open with a generic error so the text can be sent again.
 */
package com.cytetec.bga;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cytetec.bga.Interface.TaskComplete;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.ActivityCommentBinding;

import okhttp3.FormBody;
import okhttp3.Request;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONObject;

/**
 * Writes a comment on the post "id_feed", or with "isReply" a reply to the comment
 * "idComentario". It is saved as VerFeedActivity saves one (task 30); on success the screen
 * closes with RESULT_OK and "load" true.
 */
public class CommentActivity extends AppCompatActivity implements TaskComplete {
    ActivityCommentBinding binding;
    /**
     * Wait dialog created by sendComment and dismissed by TaskDone.
     */
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        setSupportActionBar(binding.toolbar16);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // isReply defaults to false, so without that extra the screen writes a comment on the post
        // itself.
        getSupportActionBar().setTitle(getIntent().getBooleanExtra("isReply", false) ? "Reply" : "Comment");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        binding.editText9.requestFocus();
        binding.button8.setOnClickListener(v -> {
            if (Utils.isValid(new EditText[]{binding.editText9}, new int[]{1}, new String[]{getString(R.string.more_characters)}))
                sendComment();
        });
    }

    private void sendComment() {
        // The text is trimmed and passed through escapeJava twice: a quote mark becomes
        // backslash-quote after the first pass, then two more backslashes are added before the
        // quote after the second.
        dialog = Utils.loadAlertDialog(this, getString(R.string.please_wait));
        dialog.show();
        // "0" as replayid marks a comment on the post itself.
        FormBody formBody = new FormBody.Builder()
                .add("id_feed", getIntent().getStringExtra("id_feed"))
                .add("iduser", Utils.getUserSaved(this).getIdUser())
                .add("comentario", StringEscapeUtils.escapeJava(StringEscapeUtils.escapeJava(binding.editText9.getText().toString().trim())))
                .add("replayid", getIntent().getBooleanExtra("isReply", false) ? getIntent().getStringExtra("idComentario") : "0")
                .build();
        Request request = new Request.Builder()
                .url("https://www.app.example/admin/api/app-bga/save-comments")
                .post(formBody)
                .build();
        // The keyboard is hidden before the request starts.
        Utils.hideKeyboard(this, true);
        // TaskDone does not check task number 30, since this is the only request.
        new Utils.MakeRequest(this, request, 30, this).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void TaskDone(String response, int code) {
        // The dialog is dismissed before parsing, so it closes on success, error and unparsable
        // replies alike.
        dialog.dismiss();
        try {
            if (new JSONObject(response).getInt("status") == 200) {
                Intent intent = new Intent();
                intent.putExtra("load", true);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // A non-200 status gives a generic error with no server message, and the typed
                // text stays.
                Utils.Toast(this, getString(R.string.error));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.Toast(this, getString(R.string.error));
        }
    }
}
